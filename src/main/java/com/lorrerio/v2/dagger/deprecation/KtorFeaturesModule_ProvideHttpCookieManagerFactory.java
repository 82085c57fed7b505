/*
 * Supplies an HttpCookieManager by passing the cookie storage from its provider to the module's
 * provideHttpCookieManager. The instance path resolves the storage for each request, while the
 * static provideHttpCookieManager lets a caller that already holds a storage build the manager
 * directly.
 */
package com.lorrerio.v2.dagger.deprecation;

import com.lorrerio.v2.infrastructure.clients.cookie.HttpCookieManager;
import com.lorrerio.v2.infrastructure.clients.ktor.KtorCustomCookieStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the HTTP cookie manager over the Ktor cookie storage.
 */
public final class KtorFeaturesModule_ProvideHttpCookieManagerFactory implements Factory<HttpCookieManager> {
  private final KtorFeaturesModule module;

  private final Provider<KtorCustomCookieStorage> cookieStorageProvider;

  public KtorFeaturesModule_ProvideHttpCookieManagerFactory(KtorFeaturesModule module, Provider<KtorCustomCookieStorage> cookieStorageProvider) {
    this.module = module;
    this.cookieStorageProvider = cookieStorageProvider;
  }

  @Override
  public HttpCookieManager get() {
    // The storage is fetched on every call and no result is kept, so each get() asks the module
    // for a new manager.
    return provideHttpCookieManager(module, cookieStorageProvider.get());
  }

  public static KtorFeaturesModule_ProvideHttpCookieManagerFactory create(KtorFeaturesModule module, Provider<KtorCustomCookieStorage> cookieStorageProvider) {
    return new KtorFeaturesModule_ProvideHttpCookieManagerFactory(module, cookieStorageProvider);
  }

  public static HttpCookieManager provideHttpCookieManager(KtorFeaturesModule instance, KtorCustomCookieStorage cookieStorage) {
    // If the module method returns null, a NullPointerException is thrown here instead of the null
    // reaching the class being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpCookieManager(cookieStorage));
  }
}
