/*
 * Produces an Interceptor from OkHttpModule.provideLoggingInterceptor, feeding it the
 * PartnerDataProvider resolved at call time. The constructor and create only store the module and
 * the provider. No work happens until get runs and forwards to provideInstance.
 */
package com.lorrerio.v2.dagger.deprecation;

import com.lorrerio.v2.infrastructure.clients.PartnerDataProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OkHttpModule_ProvideLoggingInterceptor$app_brReleaseFactory implements Factory<Interceptor> {
  private final OkHttpModule module;

  // Resolved inside get, not in the constructor, so building this factory does not create a
  // PartnerDataProvider.
  private final Provider<PartnerDataProvider> partnerDataProvider;

  public OkHttpModule_ProvideLoggingInterceptor$app_brReleaseFactory(OkHttpModule module,
      Provider<PartnerDataProvider> partnerDataProvider) {
    this.module = module;
    this.partnerDataProvider = partnerDataProvider;
  }

  @Override
  public Interceptor get() {
    return provideInstance(module, partnerDataProvider.get());
  }

  public static OkHttpModule_ProvideLoggingInterceptor$app_brReleaseFactory create(
      OkHttpModule module, Provider<PartnerDataProvider> partnerDataProvider) {
    return new OkHttpModule_ProvideLoggingInterceptor$app_brReleaseFactory(module, partnerDataProvider);
  }

  public static Interceptor provideInstance(OkHttpModule module,
      PartnerDataProvider partnerDataProvider) {
    // A null interceptor from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideLoggingInterceptor(partnerDataProvider));
  }
}
