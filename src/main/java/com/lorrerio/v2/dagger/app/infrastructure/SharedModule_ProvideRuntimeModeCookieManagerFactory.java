/*
 * Supplies the RuntimeModeCookieManager: get() first obtains a WebCookieManager from its provider,
 * then the static method passes it to SharedModule, which builds the runtime-mode manager over it,
 * and a null result is rejected. The web cookie manager therefore has to be resolvable in the
 * graph before this one can be built.
 */
package com.lorrerio.v2.dagger.app.infrastructure;

import com.lorrerio.v2.services.cookiemanager.RuntimeModeCookieManager;
import com.lorrerio.v2.services.cookiemanager.WebCookieManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the runtime mode cookie manager, built over the web cookie manager.
 */
public final class SharedModule_ProvideRuntimeModeCookieManagerFactory implements Factory<RuntimeModeCookieManager> {
  private final SharedModule module;

  private final Provider<WebCookieManager> webCookieManagerProvider;

  public SharedModule_ProvideRuntimeModeCookieManagerFactory(SharedModule module, Provider<WebCookieManager> webCookieManagerProvider) {
    this.module = module;
    this.webCookieManagerProvider = webCookieManagerProvider;
  }

  @Override
  public RuntimeModeCookieManager get() {
    // The WebCookieManager is requested anew on every get(), so each runtime-mode manager is built
    // over whatever that provider returns at that moment.
    return provideRuntimeModeCookieManager(module, webCookieManagerProvider.get());
  }

  public static SharedModule_ProvideRuntimeModeCookieManagerFactory create(SharedModule module, Provider<WebCookieManager> webCookieManagerProvider) {
    return new SharedModule_ProvideRuntimeModeCookieManagerFactory(module, webCookieManagerProvider);
  }

  public static RuntimeModeCookieManager provideRuntimeModeCookieManager(SharedModule instance, WebCookieManager webCookieManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideRuntimeModeCookieManager(webCookieManager));
  }
}
