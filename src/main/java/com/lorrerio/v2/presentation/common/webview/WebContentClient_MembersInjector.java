/*
 * Sets a WebContentClient's package-visible deeplink navigation field, which
 * shouldOverrideUrlLoading uses to divert app links.
 */
package com.lorrerio.v2.presentation.common.webview;

import com.lorrerio.v2.services.navigation.DeeplinkNavigationAPI;

public final class WebContentClient_MembersInjector {
  public static void injectDeeplinkNavigationAPI(WebContentClient instance,
      DeeplinkNavigationAPI deeplinkNavigationAPI) {
    instance.deeplinkNavigationAPI = deeplinkNavigationAPI;
  }
}
