/*
 * Supplies a TomCatalystSessionService from the module's x, given a repository of
 * TomCatalystSession values resolved through a Provider. get fetches the repository and forwards
 * to the static provideChecked, so both entry points end in Dagger's non-null check. The same
 * repository type also feeds the TomCatalystLog factory, and the resulting service type is a
 * dependency of the TomCatalystService and user-zone analytic factories.
 */
package com.lorrerio.v2.dagger.modules;

import com.lorrerio.infrastructure.GenericRepositoryKotlin;
import com.lorrerio.v2.services.tomCatalyst.TomCatalystSession;
import com.lorrerio.v2.services.tomCatalyst.TomCatalystSessionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsInfrastructureModule_ProvideTomCatalystSessionService$app_brReleaseFactory implements Factory<TomCatalystSessionService> {
  private final AnalyticsInfrastructureModule module;

  private final Provider<GenericRepositoryKotlin<TomCatalystSession>> repositoryProvider;

  public AnalyticsInfrastructureModule_ProvideTomCatalystSessionService$app_brReleaseFactory(
      AnalyticsInfrastructureModule module,
      Provider<GenericRepositoryKotlin<TomCatalystSession>> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TomCatalystSessionService get() {
    // The repository is obtained and x runs on every call; nothing is memoized here.
    return provideChecked(module, repositoryProvider.get());
  }

  public static AnalyticsInfrastructureModule_ProvideTomCatalystSessionService$app_brReleaseFactory create(
      AnalyticsInfrastructureModule module,
      Provider<GenericRepositoryKotlin<TomCatalystSession>> repositoryProvider) {
    // Keeps the references only; the repository provider is not touched yet.
    return new AnalyticsInfrastructureModule_ProvideTomCatalystSessionService$app_brReleaseFactory(module, repositoryProvider);
  }

  /**
   * Direct form that forwards the repository to x and passes the result through Preconditions.checkNotNullFromProvides.
   */
  public static TomCatalystSessionService provideChecked(AnalyticsInfrastructureModule module,
      GenericRepositoryKotlin<TomCatalystSession> repository) {
    return Preconditions.checkNotNullFromProvides(module.x(repository));
  }
}
