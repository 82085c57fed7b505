/*
 * Supplies AdvertisementConfigProvider to the graph. get() opens the application-type Provider and
 * passes the value to InfrastructureModule.provideAdvertisementConfigProvider.
 */
package com.lorrerio.v2.dagger.deprecation;

import com.lorrerio.v2.advertisement.infrastructure.AdvertisementConfigProvider;
import com.lorrerio.v2.infrastructure.ApplicationTypeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the advertisement config provider.
 */
public final class InfrastructureModule_ProvideAdvertisementConfigProviderFactory implements Factory<AdvertisementConfigProvider> {
  private final InfrastructureModule module;

  /**
   * Opened on each get(), so the application type provider used is whichever one the graph returns
   * at that moment.
   */
  private final Provider<ApplicationTypeProvider> applicationTypeProviderProvider;

  public InfrastructureModule_ProvideAdvertisementConfigProviderFactory(InfrastructureModule module, Provider<ApplicationTypeProvider> applicationTypeProviderProvider) {
    this.module = module;
    this.applicationTypeProviderProvider = applicationTypeProviderProvider;
  }

  @Override
  public AdvertisementConfigProvider get() {
    // Each call builds a new AdvertisementConfigProvider. This factory keeps no instance.
    return provideAdvertisementConfigProvider(module, applicationTypeProviderProvider.get());
  }

  public static InfrastructureModule_ProvideAdvertisementConfigProviderFactory create(InfrastructureModule module, Provider<ApplicationTypeProvider> applicationTypeProviderProvider) {
    return new InfrastructureModule_ProvideAdvertisementConfigProviderFactory(module, applicationTypeProviderProvider);
  }

  /**
   * Static form for callers that already hold the module and an ApplicationTypeProvider.
   */
  public static AdvertisementConfigProvider provideAdvertisementConfigProvider(InfrastructureModule instance, ApplicationTypeProvider applicationTypeProvider) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAdvertisementConfigProvider(applicationTypeProvider));
  }
}
