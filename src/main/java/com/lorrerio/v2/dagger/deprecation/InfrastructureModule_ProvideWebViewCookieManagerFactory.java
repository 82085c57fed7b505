/*
 * Supplies WebViewCookieManager to the graph. The module is its one input.
 */
package com.lorrerio.v2.dagger.deprecation;

import com.lorrerio.v2.infrastructure.WebViewCookieManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the WebView cookie manager.
 */
public final class InfrastructureModule_ProvideWebViewCookieManagerFactory implements Factory<WebViewCookieManager> {
  private final InfrastructureModule module;

  public InfrastructureModule_ProvideWebViewCookieManagerFactory(InfrastructureModule module) {
    this.module = module;
  }

  @Override
  public WebViewCookieManager get() {
    // Each call returns a new WebViewCookieManager, because the module method creates one with no
    // inputs.
    return provideWebViewCookieManager(module);
  }

  public static InfrastructureModule_ProvideWebViewCookieManagerFactory create(InfrastructureModule module) {
    // Static creator that takes the same argument as the constructor.
    return new InfrastructureModule_ProvideWebViewCookieManagerFactory(module);
  }

  public static WebViewCookieManager provideWebViewCookieManager(InfrastructureModule instance) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideWebViewCookieManager());
  }
}
