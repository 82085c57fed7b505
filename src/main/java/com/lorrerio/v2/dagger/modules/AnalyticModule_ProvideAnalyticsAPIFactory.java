/*
 * Supplies the AnalyticsAPI binding by resolving the five category loggers and handing them to
 * AnalyticModule.createAnalyticsAPI. The module and all five Providers are fixed at construction,
 * through either the constructor or the equivalent static create, and nothing runs until get. get
 * resolves the loggers in a fixed order and passes them to the static provideInstance.
 * provideInstance delegates to the module and rejects a null result.
 */
package com.lorrerio.v2.dagger.modules;

import com.lorrerio.v2.services.analytic.AnalyticsAPI;
import com.lorrerio.v2.services.analytic.flights.FlightsAnalytics;
import com.lorrerio.v2.services.analytic.general.AnalyticLog;
import com.lorrerio.v2.services.analytic.hotels.HotelsAnalyticLog;
import com.lorrerio.v2.services.analytic.insurance.InsuranceAnalyticLog;
import com.lorrerio.v2.services.analytic.userzone.UserZoneAnalyticLog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticModule_ProvideAnalyticsAPIFactory implements Factory<AnalyticsAPI> {
  // The factory only forwards to this instance; all construction logic lives in its
  // createAnalyticsAPI.
  private final AnalyticModule module;

  private final Provider<UserZoneAnalyticLog> userZoneAnalyticLogProvider;

  private final Provider<HotelsAnalyticLog> hotelsAnalyticLogProvider;

  private final Provider<FlightsAnalytics> flightsAnalyticsProvider;

  private final Provider<InsuranceAnalyticLog> insuranceAnalyticLogProvider;

  private final Provider<AnalyticLog> analyticLogProvider;

  public AnalyticModule_ProvideAnalyticsAPIFactory(AnalyticModule module,
      Provider<UserZoneAnalyticLog> userZoneAnalyticLogProvider,
      Provider<HotelsAnalyticLog> hotelsAnalyticLogProvider,
      Provider<FlightsAnalytics> flightsAnalyticsProvider,
      Provider<InsuranceAnalyticLog> insuranceAnalyticLogProvider,
      Provider<AnalyticLog> analyticLogProvider) {
    this.module = module;
    this.userZoneAnalyticLogProvider = userZoneAnalyticLogProvider;
    this.hotelsAnalyticLogProvider = hotelsAnalyticLogProvider;
    this.flightsAnalyticsProvider = flightsAnalyticsProvider;
    this.insuranceAnalyticLogProvider = insuranceAnalyticLogProvider;
    this.analyticLogProvider = analyticLogProvider;
  }

  @Override
  public AnalyticsAPI get() {
    // Providers are resolved left to right: user zone, hotels, flights, insurance, then general.
    // Each get resolves all five again, so the returned AnalyticsAPI holds whichever instances
    // this particular call received.
    return provideInstance(module, userZoneAnalyticLogProvider.get(), hotelsAnalyticLogProvider.get(), flightsAnalyticsProvider.get(), insuranceAnalyticLogProvider.get(), analyticLogProvider.get());
  }

  public static AnalyticModule_ProvideAnalyticsAPIFactory create(AnalyticModule module,
      Provider<UserZoneAnalyticLog> userZoneAnalyticLogProvider,
      Provider<HotelsAnalyticLog> hotelsAnalyticLogProvider,
      Provider<FlightsAnalytics> flightsAnalyticsProvider,
      Provider<InsuranceAnalyticLog> insuranceAnalyticLogProvider,
      Provider<AnalyticLog> analyticLogProvider) {
    return new AnalyticModule_ProvideAnalyticsAPIFactory(module, userZoneAnalyticLogProvider, hotelsAnalyticLogProvider, flightsAnalyticsProvider, insuranceAnalyticLogProvider, analyticLogProvider);
  }

  // Despite their Provider suffix, these parameters are already-resolved loggers. They are passed
  // in the order createAnalyticsAPI declares, and a null from it throws NullPointerException.
  public static AnalyticsAPI provideInstance(AnalyticModule module,
      UserZoneAnalyticLog userZoneAnalyticLogProvider,
      HotelsAnalyticLog hotelsAnalyticLogProvider, FlightsAnalytics flightsAnalyticsProvider,
      InsuranceAnalyticLog insuranceAnalyticLogProvider, AnalyticLog analyticLogProvider) {
    return Preconditions.checkNotNullFromProvides(module.createAnalyticsAPI(userZoneAnalyticLogProvider, hotelsAnalyticLogProvider, flightsAnalyticsProvider, insuranceAnalyticLogProvider, analyticLogProvider));
  }
}
