/*
 * Supplies an OldBookingUrlLocalDataStore built by InfrastructureModule from partner data, the
 * environment and the application type. get() resolves those three providers in that order on
 * every call. It passes the results through the static provideOldBookingUrlLocalDataStore, which
 * wraps the module call in a null check. Unlike the new booking URL remote data source, this one
 * takes no HttpClient and no cookie manager.
 */
package com.lorrerio.v2.dagger.deprecation;

import com.lorrerio.infrastructure.environment.EnvironmentProvider;
import com.lorrerio.v2.infrastructure.ApplicationTypeProvider;
import com.lorrerio.v2.infrastructure.clients.PartnerDataProvider;
import com.lorrerio.v2.infrastructure.hotels.booking.OldBookingUrlLocalDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfrastructureModule_ProvideOldBookingUrlLocalDataStoreFactory implements Factory<OldBookingUrlLocalDataStore> {
  private final InfrastructureModule module;

  private final Provider<PartnerDataProvider> partnerDataProvider;

  private final Provider<EnvironmentProvider> environmentProvider;

  /**
   * The application type is the third argument in every call chain here; the constructor, create,
   * get and the static method all keep it in that position.
   */
  private final Provider<ApplicationTypeProvider> applicationTypeProvider;

  public InfrastructureModule_ProvideOldBookingUrlLocalDataStoreFactory(
      InfrastructureModule module, Provider<PartnerDataProvider> partnerDataProvider,
      Provider<EnvironmentProvider> environmentProvider,
      Provider<ApplicationTypeProvider> applicationTypeProvider) {
    this.module = module;
    this.partnerDataProvider = partnerDataProvider;
    this.environmentProvider = environmentProvider;
    this.applicationTypeProvider = applicationTypeProvider;
  }

  @Override
  public OldBookingUrlLocalDataStore get() {
    // Nothing is cached: each get() queries all three providers and calls the module again.
    return provideOldBookingUrlLocalDataStore(module, partnerDataProvider.get(), environmentProvider.get(), applicationTypeProvider.get());
  }

  public static InfrastructureModule_ProvideOldBookingUrlLocalDataStoreFactory create(
      InfrastructureModule module, Provider<PartnerDataProvider> partnerDataProvider,
      Provider<EnvironmentProvider> environmentProvider,
      Provider<ApplicationTypeProvider> applicationTypeProvider) {
    // Static entry point that just forwards to the constructor; no provider is resolved yet.
    return new InfrastructureModule_ProvideOldBookingUrlLocalDataStoreFactory(module, partnerDataProvider, environmentProvider, applicationTypeProvider);
  }

  public static OldBookingUrlLocalDataStore provideOldBookingUrlLocalDataStore(
      InfrastructureModule instance, PartnerDataProvider partnerDataProvider,
      EnvironmentProvider environmentProvider, ApplicationTypeProvider applicationTypeProvider) {
    // The module result passes through Preconditions.checkNotNullFromProvides, which throws on null.
    return Preconditions.checkNotNullFromProvides(instance.provideOldBookingUrlLocalDataStore(partnerDataProvider, environmentProvider, applicationTypeProvider));
  }
}
