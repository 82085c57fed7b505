/*
 * Turns FlightOffersModule's calendar config method into a Factory: get() pulls a
 * PartnerConfigProvider from the injected provider and passes it with the module to the static
 * provideCalendarConfig. Nothing is cached, so every get() calls the module again and may produce
 * a new CalendarConfig.
 */
package com.lorrerio.v2.presentation.flights.offers.screen;

import com.lorrerio.markets.infrastructure.PartnerConfigProvider;
import com.lorrerio.v2.presentation.qsf.calendar.component.CalendarConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlightOffersModule_ProvideCalendarConfig$app_brReleaseFactory implements Factory<CalendarConfig> {
  private final FlightOffersModule module;

  private final Provider<PartnerConfigProvider> partnerConfigProvider;

  public FlightOffersModule_ProvideCalendarConfig$app_brReleaseFactory(FlightOffersModule module,
      Provider<PartnerConfigProvider> partnerConfigProvider) {
    this.module = module;
    this.partnerConfigProvider = partnerConfigProvider;
  }

  public static FlightOffersModule_ProvideCalendarConfig$app_brReleaseFactory create(
      FlightOffersModule module, Provider<PartnerConfigProvider> partnerConfigProvider) {
    return new FlightOffersModule_ProvideCalendarConfig$app_brReleaseFactory(module, partnerConfigProvider);
  }

  public static CalendarConfig provideCalendarConfig(FlightOffersModule instance,
      PartnerConfigProvider partnerConfigProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null config.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarConfig$app_brRelease(partnerConfigProvider));
  }

  @Override
  public CalendarConfig get() {
    return provideCalendarConfig(module, partnerConfigProvider.get());
  }
}
