/*
 * Supplies a ChuckerInterceptor by passing an Android Context from its provider to
 * KtorFeaturesModule.provideChuckerInterceptor on every get(). The static method rejects a null
 * result.
 */
package com.lorrerio.v2.dagger.deprecation;

import android.content.Context;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KtorFeaturesModule_ProvideChuckerInterceptor$app_brReleaseFactory implements Factory<ChuckerInterceptor> {
  private final KtorFeaturesModule module;

  private final Provider<Context> contextProvider;

  public KtorFeaturesModule_ProvideChuckerInterceptor$app_brReleaseFactory(
      KtorFeaturesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChuckerInterceptor get() {
    // The context provider is resolved on each call; the factory holds no cached interceptor.
    return provideChuckerInterceptor(module, contextProvider.get());
  }

  public static KtorFeaturesModule_ProvideChuckerInterceptor$app_brReleaseFactory create(
      KtorFeaturesModule module, Provider<Context> contextProvider) {
    return new KtorFeaturesModule_ProvideChuckerInterceptor$app_brReleaseFactory(module, contextProvider);
  }

  public static ChuckerInterceptor provideChuckerInterceptor(KtorFeaturesModule instance,
      Context context) {
    // Preconditions.checkNotNullFromProvides throws rather than returning a null interceptor.
    return Preconditions.checkNotNullFromProvides(instance.provideChuckerInterceptor(context));
  }
}
