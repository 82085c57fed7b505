/*
 * Turns an Android Context into a SharedPreferences.SettingsFactory via
 * HotelsInfrastructureV2Module.provideHotelFormSettingsFactory. The Context Provider is resolved
 * only in get(). The result has the same type that the hotel form, hotel order and last-known
 * hotel form repository factories in this package take as input.
 */
package com.lorrerio.v2.dagger.app.infrastructure;

import android.content.Context;

import com.lorrerio.v2.infrastructure.sharedprefs.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HotelsInfrastructureV2Module_ProvideHotelFormSettingsFactory$app_brReleaseFactory implements Factory<SharedPreferences.SettingsFactory> {
  private final HotelsInfrastructureV2Module module;

  /**
   * Read once per get() call; the Context it yields is passed straight to the module and not
   * stored.
   */
  private final Provider<Context> contextProvider;

  public HotelsInfrastructureV2Module_ProvideHotelFormSettingsFactory$app_brReleaseFactory(
      HotelsInfrastructureV2Module module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences.SettingsFactory get() {
    return proxyProvideHotelFormSettingsFactory(module, contextProvider.get());
  }

  public static HotelsInfrastructureV2Module_ProvideHotelFormSettingsFactory$app_brReleaseFactory create(
      HotelsInfrastructureV2Module module, Provider<Context> contextProvider) {
    // Holds references only; no Context is requested at creation time.
    return new HotelsInfrastructureV2Module_ProvideHotelFormSettingsFactory$app_brReleaseFactory(module, contextProvider);
  }

  public static SharedPreferences.SettingsFactory proxyProvideHotelFormSettingsFactory(
      HotelsInfrastructureV2Module instance, Context context) {
    // The module's factory goes through Preconditions.checkNotNullFromProvides before the consumers that read shared
    // preferences receive it.
    return Preconditions.checkNotNullFromProvides(instance.provideHotelFormSettingsFactory(context));
  }
}
