/*
 * Produces the EntityRepository<String, HotelForm> that
 * HotelsInfrastructureV2Module.provideHotelFormRepository builds from a ClockProvider and a
 * SharedPreferences.SettingsFactory. Both inputs are held as Providers and resolved inside get(),
 * clock first and settings factory second. They are then forwarded to the static proxy, which
 * calls the module and rejects a null result.
 */
package com.lorrerio.v2.dagger.app.infrastructure;

import com.lorrerio.infrastructure.EntityRepository;
import com.lorrerio.v2.hotels.v2.hotelform.domain.capabilities.HotelForm;
import com.lorrerio.v2.infrastructure.sharedprefs.SharedPreferences;
import com.lorrerio.v2.services.clock.ClockProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HotelsInfrastructureV2Module_ProvideHotelFormRepository$app_brReleaseFactory implements Factory<EntityRepository<String, HotelForm>> {
  private final HotelsInfrastructureV2Module module;

  private final Provider<ClockProvider> clockProvider;

  /**
   * Holds the same SettingsFactory type that the hotel-form settings factory in this package
   * creates from a Context.
   */
  private final Provider<SharedPreferences.SettingsFactory> settingsFactoryProvider;

  public HotelsInfrastructureV2Module_ProvideHotelFormRepository$app_brReleaseFactory(
      HotelsInfrastructureV2Module module, Provider<ClockProvider> clockProvider,
      Provider<SharedPreferences.SettingsFactory> settingsFactoryProvider) {
    this.module = module;
    this.clockProvider = clockProvider;
    this.settingsFactoryProvider = settingsFactoryProvider;
  }

  @Override
  public EntityRepository<String, HotelForm> get() {
    // Resolves everything afresh on each call: neither the provider values nor the repository are
    // kept, so repeated get() calls may yield distinct repositories if the module builds new ones.
    return proxyProvideHotelFormRepository(module, clockProvider.get(), settingsFactoryProvider.get());
  }

  public static HotelsInfrastructureV2Module_ProvideHotelFormRepository$app_brReleaseFactory create(
      HotelsInfrastructureV2Module module, Provider<ClockProvider> clockProvider,
      Provider<SharedPreferences.SettingsFactory> settingsFactoryProvider) {
    return new HotelsInfrastructureV2Module_ProvideHotelFormRepository$app_brReleaseFactory(module, clockProvider, settingsFactoryProvider);
  }

  public static EntityRepository<String, HotelForm> proxyProvideHotelFormRepository(
      HotelsInfrastructureV2Module instance, ClockProvider clockProvider,
      SharedPreferences.SettingsFactory settingsFactory) {
    // Arguments go to the module in its declared parameter order, and the result passes through
    // Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideHotelFormRepository(clockProvider, settingsFactory));
  }
}
