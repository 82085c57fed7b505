/*
 * Dagger factory for WebContentClient. Each get call builds a new client from the current
 * UIContext, then injects the deeplink navigation API into a field, so the constructor never
 * receives that dependency.
 */
package com.lorrerio.v2.presentation.common.webview;

import com.lorrerio.v2.presentation.shared.UIContext;
import com.lorrerio.v2.services.navigation.DeeplinkNavigationAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebContentClient_Factory implements Factory<WebContentClient> {
  private final Provider<UIContext> uiContextProvider;

  private final Provider<DeeplinkNavigationAPI> deeplinkNavigationApiProvider;

  public WebContentClient_Factory(Provider<UIContext> uiContextProvider,
      Provider<DeeplinkNavigationAPI> deeplinkNavigationApiProvider) {
    this.uiContextProvider = uiContextProvider;
    this.deeplinkNavigationApiProvider = deeplinkNavigationApiProvider;
  }

  @Override
  public WebContentClient get() {
    // Constructor injection runs first; the field injection on the next line needs an existing
    // instance to write into.
    WebContentClient instance = newInstance(uiContextProvider.get());
    WebContentClient_MembersInjector.injectDeeplinkNavigationAPI(instance, deeplinkNavigationApiProvider.get());
    return instance;
  }

  public static WebContentClient_Factory create(Provider<UIContext> uiContextProvider,
      Provider<DeeplinkNavigationAPI> deeplinkNavigationApiProvider) {
    return new WebContentClient_Factory(uiContextProvider, deeplinkNavigationApiProvider);
  }

  /**
   * Calls only the constructor, so this path skips the deeplink field injection that get performs.
   */
  public static WebContentClient newInstance(UIContext uiContext) {
    return new WebContentClient(uiContext);
  }
}
