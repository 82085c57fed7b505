/*
 * Supplies a HotelOrderRepository built by
 * HotelsInfrastructureV2Module.provideHotelOrderRepository from a
 * SharedPreferences.SettingsFactory. The factory keeps the module and a Provider for that settings
 * factory and resolves it in get(). It routes through the static proxy, so the module call and its
 * null check live in one place.
 */
package com.lorrerio.v2.dagger.app.infrastructure;

import com.lorrerio.v2.hotels.v2.booking.infrastructure.HotelOrderRepository;
import com.lorrerio.v2.infrastructure.sharedprefs.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HotelsInfrastructureV2Module_ProvideHotelOrderRepository$app_brReleaseFactory implements Factory<HotelOrderRepository> {
  private final HotelsInfrastructureV2Module module;

  /**
   * Resolved lazily; if this Provider throws, the module method is never called.
   */
  private final Provider<SharedPreferences.SettingsFactory> settingsFactoryProvider;

  public HotelsInfrastructureV2Module_ProvideHotelOrderRepository$app_brReleaseFactory(
      HotelsInfrastructureV2Module module,
      Provider<SharedPreferences.SettingsFactory> settingsFactoryProvider) {
    this.module = module;
    this.settingsFactoryProvider = settingsFactoryProvider;
  }

  @Override
  public HotelOrderRepository get() {
    // Each call asks for a settings factory and a repository again; this class reuses nothing from
    // a previous call.
    return proxyProvideHotelOrderRepository(module, settingsFactoryProvider.get());
  }

  public static HotelsInfrastructureV2Module_ProvideHotelOrderRepository$app_brReleaseFactory create(
      HotelsInfrastructureV2Module module,
      Provider<SharedPreferences.SettingsFactory> settingsFactoryProvider) {
    return new HotelsInfrastructureV2Module_ProvideHotelOrderRepository$app_brReleaseFactory(module, settingsFactoryProvider);
  }

  public static HotelOrderRepository proxyProvideHotelOrderRepository(
      HotelsInfrastructureV2Module instance, SharedPreferences.SettingsFactory settingsFactory) {
    // The module's repository passes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideHotelOrderRepository(settingsFactory));
  }
}
