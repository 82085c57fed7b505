/*
 * Gathers the vendor logs, the tag and screen-usage trackers, the Tom Catalyst log, Criteo, remote
 * config, the application services and the coroutine dispatchers, and hands them to
 * AnalyticModule.createAppAnalyticLog to build one AnalyticLog. The constructor only stores
 * providers and nothing is resolved until get(). get() pulls each dependency and passes them all
 * to the static provideAppAnalyticLog. That static method is the only place that calls the module,
 * so a caller already holding the values can build the log without any providers.
 */
package com.lorrerio.v2.dagger.modules;

import com.lorrerio.application.EskyApplicationServices;
import com.lorrerio.infrastructure.GenericRepository;
import com.lorrerio.service.remoteconfig.bizon.BizonRemoteConfigService;
import com.lorrerio.v2.services.analytic.FacebookLog;
import com.lorrerio.v2.services.analytic.FlurryLog;
import com.lorrerio.v2.services.analytic.GoogleAnalyticsLog;
import com.lorrerio.v2.services.analytic.ScreenManager;
import com.lorrerio.v2.services.analytic.TomCatalystLog;
import com.lorrerio.v2.services.analytic.firebaseanalytics.FirebaseAnalyticsLog;
import com.lorrerio.v2.services.analytic.general.AnalyticLog;
import com.lorrerio.v2.services.analytic.general.BaseAnalyticData;
import com.lorrerio.v2.services.analytic.ipressoAnalytics.IpressoApi;
import com.lorrerio.v2.services.analytic.screenlogger.AppElementsUsageLogger;
import com.lorrerio.v2.services.analytic.tagscollector.TagsCollector;
import com.lorrerio.v2.services.criteo.CriteoAnalytics;
import com.lorrerio.v2.utils.coroutines.ApplicationDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the app-wide AnalyticLog; all fourteen inputs are resolved on each get().
 */
public final class AnalyticModule_ProvideAppAnalyticLogFactory implements Factory<AnalyticLog> {
  /**
   * The module does the building, but the call goes to its createAppAnalyticLog, not to a method
   * named after this factory.
   */
  private final AnalyticModule module;

  /**
   * AnalyticsInfrastructureModule.provideBaseAnalyticRepository builds a repository of this type,
   * kept in shared preferences under BASE_ANALYTIC_DATA_KEY.
   */
  private final Provider<GenericRepository<BaseAnalyticData>> tagsAnalyticsProvider;

  /**
   * AnalyticsInfrastructureModule.t builds a TagsCollector from a Context and a
   * TagStateRepository.
   */
  private final Provider<TagsCollector> tagsCollectorProvider;

  private final Provider<IpressoApi> ipressoApiProvider;

  /**
   * AnalyticsInfrastructureModule builds a FirebaseAnalyticsLog from the application Context
   * alone.
   */
  private final Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider;

  private final Provider<GoogleAnalyticsLog> googleAnalyticsLogProvider;

  private final Provider<FlurryLog> flurryLogProvider;

  /**
   * AnalyticsInfrastructureModule builds this logger from a TagsCollector and a shared-preferences
   * repository of AppElementsUsage.
   */
  private final Provider<AppElementsUsageLogger> appElementsUsageLoggerProvider;

  private final Provider<ScreenManager> screenManagerProvider;

  private final Provider<FacebookLog> facebookLogProvider;

  /**
   * AnalyticsInfrastructureModule.u builds this log with a TomCatalystSessionService of its own,
   * wrapped around the session repository.
   */
  private final Provider<TomCatalystLog> tomCatalystLogProvider;

  private final Provider<EskyApplicationServices> servicesProvider;

  /**
   * AnalyticsInfrastructureModule builds this from a CrashLogger and a CriteoAnalyticsClient.
   */
  private final Provider<CriteoAnalytics> criteoAnalyticsProvider;

  private final Provider<BizonRemoteConfigService> bizonRemoteConfigServiceProvider;

  private final Provider<ApplicationDispatchers> dispatchersProvider;

  /**
   * The constructor only stores the providers. Every parameter has a distinct type, so passing two
   * of them in the wrong order fails to compile instead of silently swapping dependencies.
   */
  public AnalyticModule_ProvideAppAnalyticLogFactory(AnalyticModule module, Provider<GenericRepository<BaseAnalyticData>> tagsAnalyticsProvider, Provider<TagsCollector> tagsCollectorProvider, Provider<IpressoApi> ipressoApiProvider, Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider, Provider<GoogleAnalyticsLog> googleAnalyticsLogProvider, Provider<FlurryLog> flurryLogProvider, Provider<AppElementsUsageLogger> appElementsUsageLoggerProvider, Provider<ScreenManager> screenManagerProvider, Provider<FacebookLog> facebookLogProvider, Provider<TomCatalystLog> tomCatalystLogProvider, Provider<EskyApplicationServices> servicesProvider, Provider<CriteoAnalytics> criteoAnalyticsProvider, Provider<BizonRemoteConfigService> bizonRemoteConfigServiceProvider, Provider<ApplicationDispatchers> dispatchersProvider) {
    this.module = module;
    this.tagsAnalyticsProvider = tagsAnalyticsProvider;
    this.tagsCollectorProvider = tagsCollectorProvider;
    this.ipressoApiProvider = ipressoApiProvider;
    this.firebaseAnalyticsLogProvider = firebaseAnalyticsLogProvider;
    this.googleAnalyticsLogProvider = googleAnalyticsLogProvider;
    this.flurryLogProvider = flurryLogProvider;
    this.appElementsUsageLoggerProvider = appElementsUsageLoggerProvider;
    this.screenManagerProvider = screenManagerProvider;
    this.facebookLogProvider = facebookLogProvider;
    this.tomCatalystLogProvider = tomCatalystLogProvider;
    this.servicesProvider = servicesProvider;
    this.criteoAnalyticsProvider = criteoAnalyticsProvider;
    this.bizonRemoteConfigServiceProvider = bizonRemoteConfigServiceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AnalyticLog get() {
    // Java evaluates these arguments left to right, so the providers are asked in parameter order.
    // If one throws, the later providers are not called and the module is never reached.
    return provideAppAnalyticLog(module, tagsAnalyticsProvider.get(), tagsCollectorProvider.get(), ipressoApiProvider.get(), firebaseAnalyticsLogProvider.get(), googleAnalyticsLogProvider.get(), flurryLogProvider.get(), appElementsUsageLoggerProvider.get(), screenManagerProvider.get(), facebookLogProvider.get(), tomCatalystLogProvider.get(), servicesProvider.get(), criteoAnalyticsProvider.get(), bizonRemoteConfigServiceProvider.get(), dispatchersProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it keeps no instance, so each call returns a new
   * factory.
   */
  public static AnalyticModule_ProvideAppAnalyticLogFactory create(AnalyticModule module, Provider<GenericRepository<BaseAnalyticData>> tagsAnalyticsProvider, Provider<TagsCollector> tagsCollectorProvider, Provider<IpressoApi> ipressoApiProvider, Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider, Provider<GoogleAnalyticsLog> googleAnalyticsLogProvider, Provider<FlurryLog> flurryLogProvider, Provider<AppElementsUsageLogger> appElementsUsageLoggerProvider, Provider<ScreenManager> screenManagerProvider, Provider<FacebookLog> facebookLogProvider, Provider<TomCatalystLog> tomCatalystLogProvider, Provider<EskyApplicationServices> servicesProvider, Provider<CriteoAnalytics> criteoAnalyticsProvider, Provider<BizonRemoteConfigService> bizonRemoteConfigServiceProvider, Provider<ApplicationDispatchers> dispatchersProvider) {
    return new AnalyticModule_ProvideAppAnalyticLogFactory(module, tagsAnalyticsProvider, tagsCollectorProvider, ipressoApiProvider, firebaseAnalyticsLogProvider, googleAnalyticsLogProvider, flurryLogProvider, appElementsUsageLoggerProvider, screenManagerProvider, facebookLogProvider, tomCatalystLogProvider, servicesProvider, criteoAnalyticsProvider, bizonRemoteConfigServiceProvider, dispatchersProvider);
  }

  public static AnalyticLog provideAppAnalyticLog(AnalyticModule instance, GenericRepository<BaseAnalyticData> tagsAnalytics, TagsCollector tagsCollector, IpressoApi ipressoApi, FirebaseAnalyticsLog firebaseAnalyticsLog, GoogleAnalyticsLog googleAnalyticsLog, FlurryLog flurryLog, AppElementsUsageLogger appElementsUsageLogger, ScreenManager screenManager, FacebookLog facebookLog, TomCatalystLog tomCatalystLog, EskyApplicationServices services, CriteoAnalytics criteoAnalytics, BizonRemoteConfigService bizonRemoteConfigService, ApplicationDispatchers dispatchers) {
    // Arguments reach createAppAnalyticLog in the same order as this method's parameters. A null
    // result throws NullPointerException here instead of reaching the class being injected.
    return Preconditions.checkNotNullFromProvides(instance.createAppAnalyticLog(tagsAnalytics, tagsCollector, ipressoApi, firebaseAnalyticsLog, googleAnalyticsLog, flurryLog, appElementsUsageLogger, screenManager, facebookLog, tomCatalystLog, services, criteoAnalytics, bizonRemoteConfigService, dispatchers));
  }
}
