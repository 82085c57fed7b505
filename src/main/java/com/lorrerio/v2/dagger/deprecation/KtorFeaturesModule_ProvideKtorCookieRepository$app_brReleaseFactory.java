/*
 * Supplies the cookie repository, a GenericRepositoryKotlin over sets of Ktor cookies, directly
 * from KtorFeaturesModule.provideKtorCookieRepository, which takes no arguments.
 */
package com.lorrerio.v2.dagger.deprecation;

import com.lorrerio.infrastructure.GenericRepositoryKotlin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.http.Cookie;

import java.util.Set;

public final class KtorFeaturesModule_ProvideKtorCookieRepository$app_brReleaseFactory implements Factory<GenericRepositoryKotlin<Set<Cookie>>> {
  private final KtorFeaturesModule module;

  public KtorFeaturesModule_ProvideKtorCookieRepository$app_brReleaseFactory(
      KtorFeaturesModule module) {
    this.module = module;
  }

  @Override
  public GenericRepositoryKotlin<Set<Cookie>> get() {
    // With no dependencies, get() only calls the module through the static method, which throws if
    // the module returns null. Nothing is cached.
    return provideKtorCookieRepository(module);
  }

  public static KtorFeaturesModule_ProvideKtorCookieRepository$app_brReleaseFactory create(
      KtorFeaturesModule module) {
    // The module is the only state; create just forwards it to the constructor.
    return new KtorFeaturesModule_ProvideKtorCookieRepository$app_brReleaseFactory(module);
  }

  public static GenericRepositoryKotlin<Set<Cookie>> provideKtorCookieRepository(
      KtorFeaturesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideKtorCookieRepository());
  }
}
