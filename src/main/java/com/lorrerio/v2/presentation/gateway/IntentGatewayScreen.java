package com.lorrerio.v2.presentation.gateway;

import android.content.res.Resources;
import android.net.Uri;

import com.lorrerio.R;
import com.lorrerio.v2.services.navigation.DeeplinkNavigationAPI;

/**
 * The gateway screen that links coming from outside the app (web links, notifications) pass
 * through: it opens the screen a link points to, or tells the user that the link leads nowhere.
 */
public interface IntentGatewayScreen {

    /**
     * What the gateway does with a link and what it says when the link leads nowhere.
     */
    class Model {
        private final DeeplinkNavigationAPI navigationAPI;
        private final Resources resources;

        public Model(DeeplinkNavigationAPI navigationAPI, Resources resources) {
            this.navigationAPI = navigationAPI;
            this.resources = resources;
        }

        /** Opens the screen {@code link} points to; false when there is no link or no screen for it. */
        public boolean open(Uri link) {
            // A null link short-circuits, so navigate is never called with null.
            return link != null && navigationAPI.navigate(link);
        }

        public String errorHeader() {
            // The text is read from resources at each call, so it follows the current locale.
            return resources.getString(R.string.intent_gateway_error_header);
        }

        public String errorDescription() {
            return resources.getString(R.string.intent_gateway_error_description);
        }
    }
}
