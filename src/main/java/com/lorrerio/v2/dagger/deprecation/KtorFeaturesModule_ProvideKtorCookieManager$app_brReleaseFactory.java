/*
 * Supplies a KtorCustomCookieStorage by wrapping a GenericRepositoryKotlin of cookie sets through
 * KtorFeaturesModule.provideKtorCookieManager. get() resolves the repository provider on each call
 * and forwards the result through the static method. The result type is the same
 * KtorCustomCookieStorage that KtorFeaturesModule_ProvideFeaturesFactory takes as a dependency.
 */
package com.lorrerio.v2.dagger.deprecation;

import com.lorrerio.infrastructure.GenericRepositoryKotlin;
import com.lorrerio.v2.infrastructure.clients.ktor.KtorCustomCookieStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.http.Cookie;

import java.util.Set;

import javax.inject.Provider;

public final class KtorFeaturesModule_ProvideKtorCookieManager$app_brReleaseFactory implements Factory<KtorCustomCookieStorage> {
  private final KtorFeaturesModule module;

  /**
   * The element type is Set<Cookie>, which matches what
   * KtorFeaturesModule_ProvideKtorCookieRepository supplies.
   */
  private final Provider<GenericRepositoryKotlin<Set<Cookie>>> cookieRepositoryProvider;

  public KtorFeaturesModule_ProvideKtorCookieManager$app_brReleaseFactory(
      KtorFeaturesModule module,
      Provider<GenericRepositoryKotlin<Set<Cookie>>> cookieRepositoryProvider) {
    this.module = module;
    this.cookieRepositoryProvider = cookieRepositoryProvider;
  }

  @Override
  public KtorCustomCookieStorage get() {
    // No storage is kept between calls; each get() repeats the repository lookup and the module
    // call.
    return provideKtorCookieManager(module, cookieRepositoryProvider.get());
  }

  public static KtorFeaturesModule_ProvideKtorCookieManager$app_brReleaseFactory create(
      KtorFeaturesModule module,
      Provider<GenericRepositoryKotlin<Set<Cookie>>> cookieRepositoryProvider) {
    return new KtorFeaturesModule_ProvideKtorCookieManager$app_brReleaseFactory(module, cookieRepositoryProvider);
  }

  public static KtorCustomCookieStorage provideKtorCookieManager(KtorFeaturesModule instance,
      GenericRepositoryKotlin<Set<Cookie>> cookieRepository) {
    // Preconditions.checkNotNullFromProvides rejects a null storage result.
    return Preconditions.checkNotNullFromProvides(instance.provideKtorCookieManager(cookieRepository));
  }
}
