/*
 * Builds a KtorFeatureInstaller from a String and a KtorCustomCookieStorage through
 * KtorFeaturesModule.provideFeatureInstaller. get() resolves the String provider and then the
 * cookie storage provider on every call. It passes both through the static
 * provideFeatureInstaller, which rejects a null installer. Only the final module and provider
 * references are kept.
 */
package com.lorrerio.v2.dagger.deprecation;

import com.lorrerio.v2.infrastructure.clients.ktor.KtorCustomCookieStorage;
import com.lorrerio.v2.infrastructure.clients.ktor.KtorFeatureInstaller;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KtorFeaturesModule_ProvideFeaturesFactory implements Factory<KtorFeatureInstaller> {
  private final KtorFeaturesModule module;

  /**
   * Its value is passed on as the module's baseUrl parameter; the factory neither checks nor
   * alters it.
   */
  private final Provider<String> stringProvider;

  private final Provider<KtorCustomCookieStorage> ktorCustomCookieStorageProvider;

  public KtorFeaturesModule_ProvideFeaturesFactory(KtorFeaturesModule module,
      Provider<String> stringProvider,
      Provider<KtorCustomCookieStorage> ktorCustomCookieStorageProvider) {
    this.module = module;
    this.stringProvider = stringProvider;
    this.ktorCustomCookieStorageProvider = ktorCustomCookieStorageProvider;
  }

  @Override
  public KtorFeatureInstaller get() {
    return provideFeatureInstaller(module, stringProvider.get(), ktorCustomCookieStorageProvider.get());
  }

  public static KtorFeaturesModule_ProvideFeaturesFactory create(KtorFeaturesModule module,
      Provider<String> stringProvider,
      Provider<KtorCustomCookieStorage> ktorCustomCookieStorageProvider) {
    // Forwards to the constructor without resolving either provider.
    return new KtorFeaturesModule_ProvideFeaturesFactory(module, stringProvider, ktorCustomCookieStorageProvider);
  }

  public static KtorFeatureInstaller provideFeatureInstaller(KtorFeaturesModule instance,
      String baseUrl, KtorCustomCookieStorage ktorCustomCookieStorage) {
    // Preconditions.checkNotNullFromProvides throws if the module returns no installer.
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureInstaller(baseUrl, ktorCustomCookieStorage));
  }
}
