/*
 * Supplies the LastKnownHotelFormRepository by passing a SharedPreferences.SettingsFactory to
 * HotelsInfrastructureV2Module.provideLastKnownHotelFormRepository. The settings factory is taken
 * from its Provider only when get() runs. The static proxy holds the single module call and its
 * null check, so get() and direct callers behave the same.
 */
package com.lorrerio.v2.dagger.app.infrastructure;

import com.lorrerio.v2.hotels.v2.hotelform.domain.inrastructure.LastKnownHotelFormRepository;
import com.lorrerio.v2.infrastructure.sharedprefs.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HotelsInfrastructureV2Module_ProvideLastKnownHotelFormRepository$app_brReleaseFactory implements Factory<LastKnownHotelFormRepository> {
  private final HotelsInfrastructureV2Module module;

  /**
   * The hotel form and hotel order repository factories consume the same SettingsFactory type;
   * this factory gets its own Provider for it.
   */
  private final Provider<SharedPreferences.SettingsFactory> settingsFactoryProvider;

  public HotelsInfrastructureV2Module_ProvideLastKnownHotelFormRepository$app_brReleaseFactory(
      HotelsInfrastructureV2Module module,
      Provider<SharedPreferences.SettingsFactory> settingsFactoryProvider) {
    this.module = module;
    this.settingsFactoryProvider = settingsFactoryProvider;
  }

  @Override
  public LastKnownHotelFormRepository get() {
    // No state is kept between calls: each call resolves the settings factory anew and returns the
    // module's result for it.
    return proxyProvideLastKnownHotelFormRepository(module, settingsFactoryProvider.get());
  }

  public static HotelsInfrastructureV2Module_ProvideLastKnownHotelFormRepository$app_brReleaseFactory create(
      HotelsInfrastructureV2Module module,
      Provider<SharedPreferences.SettingsFactory> settingsFactoryProvider) {
    return new HotelsInfrastructureV2Module_ProvideLastKnownHotelFormRepository$app_brReleaseFactory(module, settingsFactoryProvider);
  }

  public static LastKnownHotelFormRepository proxyProvideLastKnownHotelFormRepository(
      HotelsInfrastructureV2Module instance, SharedPreferences.SettingsFactory settingsFactory) {
    // The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideLastKnownHotelFormRepository(settingsFactory));
  }
}
