/*
 * Builds a DealsEventsLogger for the dependency graph by pulling a GreenBus, FlightsAnalytics,
 * DealsClient and EskyApplicationServices from their Providers and handing them to LoggersModule.
 * The get path and the static provideDealsEventsLogger share one route: get resolves each
 * dependency, then delegates to the static method, which calls the module. No result is cached
 * here, so each get call asks the module again.
 */
package com.lorrerio.v2.dagger.app.services;

import com.lorrerio.application.EskyApplicationServices;
import com.lorrerio.core.flights.deals.DealsClient;
import com.lorrerio.v2.services.analytic.flights.DealsEventsLogger;
import com.lorrerio.v2.services.analytic.flights.FlightsAnalytics;
import com.lorrerio.v2.services.eventbus.GreenBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoggersModule_ProvideDealsEventsLogger$app_brReleaseFactory implements Factory<DealsEventsLogger> {
  /**
   * Module instance whose provideDealsEventsLogger does the actual construction; the same module
   * object is reused by every get call.
   */
  private final LoggersModule module;

  private final Provider<GreenBus> greenBusProvider;

  private final Provider<FlightsAnalytics> flightsAnalyticsProvider;

  private final Provider<DealsClient> dealsClientProvider;

  private final Provider<EskyApplicationServices> servicesProvider;

  public LoggersModule_ProvideDealsEventsLogger$app_brReleaseFactory(LoggersModule module,
      Provider<GreenBus> greenBusProvider, Provider<FlightsAnalytics> flightsAnalyticsProvider,
      Provider<DealsClient> dealsClientProvider,
      Provider<EskyApplicationServices> servicesProvider) {
    this.module = module;
    this.greenBusProvider = greenBusProvider;
    this.flightsAnalyticsProvider = flightsAnalyticsProvider;
    this.dealsClientProvider = dealsClientProvider;
    this.servicesProvider = servicesProvider;
  }

  @Override
  public DealsEventsLogger get() {
    // Providers are resolved left to right in the order the module method expects them, on each
    // call, so any scoping comes from the Providers themselves, not from this factory.
    return provideDealsEventsLogger(module, greenBusProvider.get(), flightsAnalyticsProvider.get(), dealsClientProvider.get(), servicesProvider.get());
  }

  public static LoggersModule_ProvideDealsEventsLogger$app_brReleaseFactory create(
      LoggersModule module, Provider<GreenBus> greenBusProvider,
      Provider<FlightsAnalytics> flightsAnalyticsProvider,
      Provider<DealsClient> dealsClientProvider, Provider<EskyApplicationServices> servicesProvider) {
    return new LoggersModule_ProvideDealsEventsLogger$app_brReleaseFactory(module, greenBusProvider, flightsAnalyticsProvider, dealsClientProvider, servicesProvider);
  }

  public static DealsEventsLogger provideDealsEventsLogger(LoggersModule instance, GreenBus greenBus,
      FlightsAnalytics flightsAnalytics, DealsClient client,
      EskyApplicationServices services) {
    // Preconditions.checkNotNullFromProvides wraps the module's result, so a null from provideDealsEventsLogger is
    // handled there instead of being passed on to an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideDealsEventsLogger(greenBus, flightsAnalytics, client, services));
  }
}
