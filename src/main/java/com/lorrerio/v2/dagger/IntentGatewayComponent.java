package com.lorrerio.v2.dagger;

import com.lorrerio.v2.presentation.gateway.IntentGatewayActivity;

/** Component of the deeplink gateway; its inject also fills the BaseActivity fields. */
public interface IntentGatewayComponent extends BaseActivityComponent {
    /**
     * Dagger injects by the declared type, so pass the gateway itself.
     */
    void inject(IntentGatewayActivity activity);
}
