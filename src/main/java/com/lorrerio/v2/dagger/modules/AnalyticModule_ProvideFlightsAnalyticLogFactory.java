/*
 * Supplies the FlightsAnalytics binding by resolving fourteen dependencies and passing them to
 * AnalyticModule.createFlightsAnalytics. The constructor and the static create only store the
 * module and the fourteen Providers. get calls every Provider once per call and forwards the
 * values to the static provideInstance, which passes them on unchanged and turns a null result
 * into a NullPointerException. Parameter order is identical across the constructor, create, get
 * and provideInstance and matches createFlightsAnalytics, so adding or moving a dependency means
 * updating all of them together.
 */
package com.lorrerio.v2.dagger.modules;

import com.lorrerio.application.EskyApplicationServices;
import com.lorrerio.v2.advertisement.infrastructure.AdvertisingIdProvider;
import com.lorrerio.v2.services.analytic.FacebookLog;
import com.lorrerio.v2.services.analytic.TomCatalystLog;
import com.lorrerio.v2.services.analytic.firebaseanalytics.FirebaseAnalyticsLog;
import com.lorrerio.v2.services.analytic.flights.FlightsAnalytics;
import com.lorrerio.v2.services.analytic.ipressoAnalytics.IpressoApi;
import com.lorrerio.v2.services.analytic.tagscollector.TagsCollector;
import com.lorrerio.v2.services.crashlogger.CrashLogger;
import com.lorrerio.v2.services.criteo.CriteoAnalytics;
import com.lorrerio.v2.services.eventbus.GreenBus;
import com.lorrerio.v2.services.kochava.KochavaLog;
import com.lorrerio.v2.thirdparties.flights.PreferencesAirportsUsageRepository;
import com.lorrerio.v2.utils.coroutines.ApplicationDispatchers;
import com.lorrerio.v2.utils.rx.ApplicationSchedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticModule_ProvideFlightsAnalyticLogFactory implements Factory<FlightsAnalytics> {
  // The only receiver of the call in provideInstance; the factory adds no logic beyond resolving
  // and forwarding.
  private final AnalyticModule module;

  // Field names differ from the module's parameter names; facebookAnalyticsProvider feeds
  // facebookLog, for example, and the link is purely by position.
  private final Provider<FacebookLog> facebookAnalyticsProvider;

  private final Provider<TomCatalystLog> tomCatalystLogProvider;

  private final Provider<KochavaLog> kochavaLogProvider;

  private final Provider<TagsCollector> tagsCollectorProvider;

  private final Provider<GreenBus> greenBusProvider;

  private final Provider<IpressoApi> ipressoApiProvider;

  private final Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider;

  // Resolved to the whole services object, which createFlightsAnalytics hands on intact rather
  // than extracting one service from it.
  private final Provider<EskyApplicationServices> servicesProvider;

  private final Provider<PreferencesAirportsUsageRepository> airportsUsageRepositoryProvider;

  // Both this schedulers dependency and dispatchersProvider reach the module, and neither stands
  // in for the other.
  private final Provider<ApplicationSchedulers> applicationSchedulersProvider;

  private final Provider<CriteoAnalytics> criteoAnalyticsProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  // A Provider of AdvertisingIdProvider, so get() on it yields the AdvertisingIdProvider instance,
  // not an identifier value.
  private final Provider<AdvertisingIdProvider> advertisingIdProvider;

  private final Provider<ApplicationDispatchers> dispatchersProvider;

  public AnalyticModule_ProvideFlightsAnalyticLogFactory(AnalyticModule module,
      Provider<FacebookLog> facebookAnalyticsProvider,
      Provider<TomCatalystLog> tomCatalystLogProvider, Provider<KochavaLog> kochavaLogProvider,
      Provider<TagsCollector> tagsCollectorProvider, Provider<GreenBus> greenBusProvider,
      Provider<IpressoApi> ipressoApiProvider,
      Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider,
      Provider<EskyApplicationServices> servicesProvider,
      Provider<PreferencesAirportsUsageRepository> airportsUsageRepositoryProvider,
      Provider<ApplicationSchedulers> applicationSchedulersProvider,
      Provider<CriteoAnalytics> criteoAnalyticsProvider, Provider<CrashLogger> crashLoggerProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<ApplicationDispatchers> dispatchersProvider) {
    // Stores references only and calls no Provider, so building the factory never instantiates any
    // dependency.
    this.module = module;
    this.facebookAnalyticsProvider = facebookAnalyticsProvider;
    this.tomCatalystLogProvider = tomCatalystLogProvider;
    this.kochavaLogProvider = kochavaLogProvider;
    this.tagsCollectorProvider = tagsCollectorProvider;
    this.greenBusProvider = greenBusProvider;
    this.ipressoApiProvider = ipressoApiProvider;
    this.firebaseAnalyticsLogProvider = firebaseAnalyticsLogProvider;
    this.servicesProvider = servicesProvider;
    this.airportsUsageRepositoryProvider = airportsUsageRepositoryProvider;
    this.applicationSchedulersProvider = applicationSchedulersProvider;
    this.criteoAnalyticsProvider = criteoAnalyticsProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.advertisingIdProvider = advertisingIdProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public FlightsAnalytics get() {
    // Arguments are evaluated left to right, so the Providers are resolved from
    // facebookAnalyticsProvider through dispatchersProvider. If one throws, the later ones are not
    // called and no FlightsAnalytics is built.
    return provideInstance(module, facebookAnalyticsProvider.get(), tomCatalystLogProvider.get(), kochavaLogProvider.get(), tagsCollectorProvider.get(), greenBusProvider.get(), ipressoApiProvider.get(), firebaseAnalyticsLogProvider.get(), servicesProvider.get(), airportsUsageRepositoryProvider.get(), applicationSchedulersProvider.get(), criteoAnalyticsProvider.get(), crashLoggerProvider.get(), advertisingIdProvider.get(), dispatchersProvider.get());
  }

  public static AnalyticModule_ProvideFlightsAnalyticLogFactory create(AnalyticModule module,
      Provider<FacebookLog> facebookAnalyticsProvider,
      Provider<TomCatalystLog> tomCatalystLogProvider, Provider<KochavaLog> kochavaLogProvider,
      Provider<TagsCollector> tagsCollectorProvider, Provider<GreenBus> greenBusProvider,
      Provider<IpressoApi> ipressoApiProvider,
      Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider,
      Provider<EskyApplicationServices> servicesProvider,
      Provider<PreferencesAirportsUsageRepository> airportsUsageRepositoryProvider,
      Provider<ApplicationSchedulers> applicationSchedulersProvider,
      Provider<CriteoAnalytics> criteoAnalyticsProvider, Provider<CrashLogger> crashLoggerProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<ApplicationDispatchers> dispatchersProvider) {
    // Equivalent to calling the constructor, with the arguments passed straight through in the
    // same order.
    return new AnalyticModule_ProvideFlightsAnalyticLogFactory(module, facebookAnalyticsProvider, tomCatalystLogProvider, kochavaLogProvider, tagsCollectorProvider, greenBusProvider, ipressoApiProvider, firebaseAnalyticsLogProvider, servicesProvider, airportsUsageRepositoryProvider, applicationSchedulersProvider, criteoAnalyticsProvider, crashLoggerProvider, advertisingIdProvider, dispatchersProvider);
  }

  // Usable without a factory instance when the values are already at hand; the parameters hold
  // resolved objects despite their Provider suffix.
  public static FlightsAnalytics provideInstance(AnalyticModule module,
      FacebookLog facebookAnalyticsProvider, TomCatalystLog tomCatalystLogProvider,
      KochavaLog kochavaLogProvider, TagsCollector tagsCollectorProvider,
      GreenBus greenBusProvider, IpressoApi ipressoApiProvider,
      FirebaseAnalyticsLog firebaseAnalyticsLogProvider, EskyApplicationServices servicesProvider,
      PreferencesAirportsUsageRepository airportsUsageRepositoryProvider,
      ApplicationSchedulers applicationSchedulersProvider, CriteoAnalytics criteoAnalyticsProvider,
      CrashLogger crashLoggerProvider, AdvertisingIdProvider advertisingIdProvider,
      ApplicationDispatchers dispatchersProvider) {
    // Forwards in the order createFlightsAnalytics declares, which differs from the
    // FlightsAnalyticLog constructor order; services is moved inside the module, not here.
    return Preconditions.checkNotNullFromProvides(module.createFlightsAnalytics(facebookAnalyticsProvider, tomCatalystLogProvider, kochavaLogProvider, tagsCollectorProvider, greenBusProvider, ipressoApiProvider, firebaseAnalyticsLogProvider, servicesProvider, airportsUsageRepositoryProvider, applicationSchedulersProvider, criteoAnalyticsProvider, crashLoggerProvider, advertisingIdProvider, dispatchersProvider));
  }
}
