package com.lorrerio.v2.dagger.app;

import android.content.Context;

import com.lorrerio.v2.presentation.shared.UIContext;
import com.lorrerio.v2.services.eventbus.GreenBus;
import com.lorrerio.v2.services.navigation.AndroidDeeplinkNavigation;
import com.lorrerio.v2.services.navigation.DeeplinkNavigationAPI;

/**
 * Provides deeplink navigation: links open the app's own screens from the application context, and
 * links no screen handles are reported to the UI context's crash logger. The navigation also takes
 * the navigation commands posted on the GreenBus.
 */
public final class NavigationModule {

    /**
     * Nothing here unregisters the navigation, so it stays subscribed as long as the bus holds it.
     */
    DeeplinkNavigationAPI createNavigationApi(GreenBus greenBus, Context context, UIContext uiContext) {
        AndroidDeeplinkNavigation navigation = new AndroidDeeplinkNavigation(context, uiContext.crashLogger());
        // Registering makes the navigation receive the commands posted on the bus.
        greenBus.register(navigation);
        return navigation;
    }
}
