/*
 * Supplies a TomCatalystLog from the module's u, fed with a TomCatalystService, a repository of
 * TomCatalystSession values and a FlavorVariantProvider. The three dependencies sit behind
 * Provider fields and are resolved only when get runs. get then delegates to the static
 * provideChecked, so the instance path and the direct path share the same Dagger non-null check.
 * Nothing is cached, so each get resolves every dependency again and calls u again.
 */
package com.lorrerio.v2.dagger.modules;

import com.lorrerio.infrastructure.GenericRepositoryKotlin;
import com.lorrerio.service.flavorvariant.FlavorVariantProvider;
import com.lorrerio.v2.services.analytic.TomCatalystLog;
import com.lorrerio.v2.services.tomCatalyst.TomCatalystService;
import com.lorrerio.v2.services.tomCatalyst.TomCatalystSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsInfrastructureModule_ProvideTomCatalystLog$app_brReleaseFactory implements Factory<TomCatalystLog> {
  private final AnalyticsInfrastructureModule module;

  private final Provider<TomCatalystService> serviceProvider;

  /**
   * Only a provider of GenericRepositoryKotlin of TomCatalystSession fits here; the
   * session-service factory takes a provider of this same type.
   */
  private final Provider<GenericRepositoryKotlin<TomCatalystSession>> repositoryProvider;

  private final Provider<FlavorVariantProvider> flavorVariantProvider;

  public AnalyticsInfrastructureModule_ProvideTomCatalystLog$app_brReleaseFactory(
      AnalyticsInfrastructureModule module, Provider<TomCatalystService> serviceProvider,
      Provider<GenericRepositoryKotlin<TomCatalystSession>> repositoryProvider,
      Provider<FlavorVariantProvider> flavorVariantProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.repositoryProvider = repositoryProvider;
    this.flavorVariantProvider = flavorVariantProvider;
  }

  @Override
  public TomCatalystLog get() {
    // Resolution order is service, repository, flavor variant, matching u's parameter order; an
    // exception from any provider aborts before u runs.
    return provideChecked(module, serviceProvider.get(), repositoryProvider.get(), flavorVariantProvider.get());
  }

  public static AnalyticsInfrastructureModule_ProvideTomCatalystLog$app_brReleaseFactory create(
      AnalyticsInfrastructureModule module, Provider<TomCatalystService> serviceProvider,
      Provider<GenericRepositoryKotlin<TomCatalystSession>> repositoryProvider,
      Provider<FlavorVariantProvider> flavorVariantProvider) {
    // Only stores references; nothing is resolved here.
    return new AnalyticsInfrastructureModule_ProvideTomCatalystLog$app_brReleaseFactory(module, serviceProvider, repositoryProvider, flavorVariantProvider);
  }

  /**
   * Direct form that forwards to u with the same three dependencies. The result passes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static TomCatalystLog provideChecked(AnalyticsInfrastructureModule module,
      TomCatalystService service, GenericRepositoryKotlin<TomCatalystSession> repository,
      FlavorVariantProvider flavorVariantProvider) {
    return Preconditions.checkNotNullFromProvides(module.u(service, repository, flavorVariantProvider));
  }
}
