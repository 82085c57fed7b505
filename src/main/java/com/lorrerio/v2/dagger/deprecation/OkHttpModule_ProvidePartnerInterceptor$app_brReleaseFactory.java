/*
 * Produces an Interceptor via OkHttpModule.providePartnerInterceptor, using the same
 * PartnerDataProvider dependency type as the logging interceptor factory. get resolves the
 * dependency and forwards it to the static provideInstance, which null-checks the module's result.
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
public final class OkHttpModule_ProvidePartnerInterceptor$app_brReleaseFactory implements Factory<Interceptor> {
  private final OkHttpModule module;

  private final Provider<PartnerDataProvider> partnerDataProvider;

  public OkHttpModule_ProvidePartnerInterceptor$app_brReleaseFactory(OkHttpModule module,
      Provider<PartnerDataProvider> partnerDataProvider) {
    this.module = module;
    this.partnerDataProvider = partnerDataProvider;
  }

  @Override
  public Interceptor get() {
    // Each get makes a new call to providePartnerInterceptor; whether the same interceptor comes
    // back depends on the module and the supplied provider.
    return provideInstance(module, partnerDataProvider.get());
  }

  public static OkHttpModule_ProvidePartnerInterceptor$app_brReleaseFactory create(
      OkHttpModule module, Provider<PartnerDataProvider> partnerDataProvider) {
    return new OkHttpModule_ProvidePartnerInterceptor$app_brReleaseFactory(module, partnerDataProvider);
  }

  public static Interceptor provideInstance(OkHttpModule module,
      PartnerDataProvider partnerDataProvider) {
    // checkNotNullFromProvides throws NullPointerException when the module method yields null.
    return Preconditions.checkNotNullFromProvides(module.providePartnerInterceptor(partnerDataProvider));
  }
}
