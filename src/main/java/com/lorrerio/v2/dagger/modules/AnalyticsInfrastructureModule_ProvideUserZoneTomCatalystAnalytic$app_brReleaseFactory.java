/*
 * Supplies a UserZoneTomCatalystAnalytic from the module's y, combining a TomCatalystService, a
 * repository of BaseAnalyticData and a TomCatalystSessionService. All three come through Provider
 * fields and are resolved only inside get, which forwards to the static provideChecked, so both
 * paths share Dagger's non-null check. Its provider types match the outputs of the
 * TomCatalystService and TomCatalystSessionService factories, which, being Factory instances, can
 * be passed in directly.
 */
package com.lorrerio.v2.dagger.modules;

import com.lorrerio.infrastructure.GenericRepository;
import com.lorrerio.v2.services.analytic.general.BaseAnalyticData;
import com.lorrerio.v2.services.analytic.userzone.UserZoneTomCatalystAnalytic;
import com.lorrerio.v2.services.tomCatalyst.TomCatalystService;
import com.lorrerio.v2.services.tomCatalyst.TomCatalystSessionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsInfrastructureModule_ProvideUserZoneTomCatalystAnalytic$app_brReleaseFactory implements Factory<UserZoneTomCatalystAnalytic> {
  private final AnalyticsInfrastructureModule module;

  private final Provider<TomCatalystService> serviceProvider;

  /**
   * This repository is a GenericRepository, not the GenericRepositoryKotlin used for sessions
   * elsewhere, so the two bindings are distinct types and cannot be swapped.
   */
  private final Provider<GenericRepository<BaseAnalyticData>> repositoryProvider;

  private final Provider<TomCatalystSessionService> sessionServiceProvider;

  public AnalyticsInfrastructureModule_ProvideUserZoneTomCatalystAnalytic$app_brReleaseFactory(
      AnalyticsInfrastructureModule module, Provider<TomCatalystService> serviceProvider,
      Provider<GenericRepository<BaseAnalyticData>> repositoryProvider,
      Provider<TomCatalystSessionService> sessionServiceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.repositoryProvider = repositoryProvider;
    this.sessionServiceProvider = sessionServiceProvider;
  }

  @Override
  public UserZoneTomCatalystAnalytic get() {
    // Dependencies are resolved in the order service, repository, session service; a throwing
    // provider stops the rest and y is not called.
    return provideChecked(module, serviceProvider.get(), repositoryProvider.get(), sessionServiceProvider.get());
  }

  public static AnalyticsInfrastructureModule_ProvideUserZoneTomCatalystAnalytic$app_brReleaseFactory create(
      AnalyticsInfrastructureModule module, Provider<TomCatalystService> serviceProvider,
      Provider<GenericRepository<BaseAnalyticData>> repositoryProvider,
      Provider<TomCatalystSessionService> sessionServiceProvider) {
    // Stores references; resolution waits for get.
    return new AnalyticsInfrastructureModule_ProvideUserZoneTomCatalystAnalytic$app_brReleaseFactory(module, serviceProvider, repositoryProvider, sessionServiceProvider);
  }

  /**
   * Direct form forwarding to y. The result passes through Preconditions.checkNotNullFromProvides.
   */
  public static UserZoneTomCatalystAnalytic provideChecked(AnalyticsInfrastructureModule module,
      TomCatalystService service, GenericRepository<BaseAnalyticData> repository,
      TomCatalystSessionService sessionService) {
    return Preconditions.checkNotNullFromProvides(module.y(service, repository, sessionService));
  }
}
