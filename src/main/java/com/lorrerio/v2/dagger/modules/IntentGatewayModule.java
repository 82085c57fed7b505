package com.lorrerio.v2.dagger.modules;

import android.content.res.Resources;

import com.lorrerio.v2.presentation.gateway.IntentGatewayScreen;
import com.lorrerio.v2.services.navigation.DeeplinkNavigationAPI;

/**
 * Provides the model of the intent gateway screen. b is the name the generated factory calls.
 */
public class IntentGatewayModule {

    /** IntentGatewayScreen.Model. */
    public IntentGatewayScreen.Model b(DeeplinkNavigationAPI api, Resources resources) {
        // Each call builds a new Model over the deeplink API and resources. The module keeps
        // nothing.
        return new IntentGatewayScreen.Model(api, resources);
    }
}
