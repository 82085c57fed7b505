/*
 * Produces the Ktor HttpClient from partner data, a set of KtorFeatureInstaller objects and a
 * ChuckerInterceptor, delegating to KtorFeaturesModule.provideKtorClient. get() resolves the three
 * providers in that order on every call. It routes the results through the static
 * provideKtorClient, which rejects a null client. The HttpClient type bound here is the one the
 * InfrastructureModule factories in this package consume.
 * KtorFeaturesModule_ProvideFeaturesFactory produces KtorFeatureInstaller, the element type of the
 * set taken here.
 */
package com.lorrerio.v2.dagger.deprecation;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.lorrerio.v2.infrastructure.clients.PartnerDataProvider;
import com.lorrerio.v2.infrastructure.clients.ktor.KtorFeatureInstaller;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.HttpClient;

import java.util.Set;

import javax.inject.Provider;

public final class KtorFeaturesModule_ProvideKtorClient$app_brReleaseFactory implements Factory<HttpClient> {
  private final KtorFeaturesModule module;

  private final Provider<PartnerDataProvider> partnerDataProvider;

  /**
   * A whole Set is injected rather than single installers, so any number of installers, including
   * none, reaches the module in one call.
   */
  private final Provider<Set<KtorFeatureInstaller>> ktorFeatureInstallersProvider;

  private final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  public KtorFeaturesModule_ProvideKtorClient$app_brReleaseFactory(KtorFeaturesModule module,
      Provider<PartnerDataProvider> partnerDataProvider,
      Provider<Set<KtorFeatureInstaller>> ktorFeatureInstallersProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    this.module = module;
    this.partnerDataProvider = partnerDataProvider;
    this.ktorFeatureInstallersProvider = ktorFeatureInstallersProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
  }

  @Override
  public HttpClient get() {
    return provideKtorClient(module, partnerDataProvider.get(), ktorFeatureInstallersProvider.get(), chuckerInterceptorProvider.get());
  }

  public static KtorFeaturesModule_ProvideKtorClient$app_brReleaseFactory create(
      KtorFeaturesModule module, Provider<PartnerDataProvider> partnerDataProvider,
      Provider<Set<KtorFeatureInstaller>> ktorFeatureInstallersProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    return new KtorFeaturesModule_ProvideKtorClient$app_brReleaseFactory(module, partnerDataProvider, ktorFeatureInstallersProvider, chuckerInterceptorProvider);
  }

  public static HttpClient provideKtorClient(KtorFeaturesModule instance,
      PartnerDataProvider partnerDataProvider, Set<KtorFeatureInstaller> ktorFeatureInstallers,
      ChuckerInterceptor chuckerInterceptor) {
    // Preconditions.checkNotNullFromProvides throws when the module returns null, so a missing
    // client fails here rather than inside a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideKtorClient(partnerDataProvider, ktorFeatureInstallers, chuckerInterceptor));
  }
}
