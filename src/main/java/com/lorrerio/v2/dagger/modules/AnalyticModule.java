/*
 * Assembles the app's analytics objects, with each method wrapping its parameters into a concrete
 * logger. createAnalyticsAPI bundles the user zone, hotels, flights, insurance and general loggers
 * behind one AnalyticsAPI. The five types the other methods return are exactly the types
 * createAnalyticsAPI takes. Several methods pass their arguments to constructors in a different
 * order from their own parameter lists, so check each constructor's order when changing a
 * signature.
 */
package com.lorrerio.v2.dagger.modules;

import com.lorrerio.application.EskyApplicationServices;
import com.lorrerio.infrastructure.GenericRepository;
import com.lorrerio.service.audit.AuditLog;
import com.lorrerio.service.remoteconfig.bizon.BizonRemoteConfigService;
import com.lorrerio.v2.advertisement.infrastructure.AdvertisingIdProvider;
import com.lorrerio.v2.services.analytic.AnalyticsAPI;
import com.lorrerio.v2.services.analytic.FacebookLog;
import com.lorrerio.v2.services.analytic.FlurryLog;
import com.lorrerio.v2.services.analytic.GoogleAnalyticsLog;
import com.lorrerio.v2.services.analytic.ScreenManager;
import com.lorrerio.v2.services.analytic.TomCatalystLog;
import com.lorrerio.v2.services.analytic.firebaseanalytics.FirebaseAnalyticsLog;
import com.lorrerio.v2.services.analytic.flights.FlightsAnalyticLog;
import com.lorrerio.v2.services.analytic.flights.FlightsAnalytics;
import com.lorrerio.v2.services.analytic.general.AnalyticLog;
import com.lorrerio.v2.services.analytic.general.AppAnalyticLog;
import com.lorrerio.v2.services.analytic.general.BaseAnalyticData;
import com.lorrerio.v2.services.analytic.hotels.HotelsAnalyticLog;
import com.lorrerio.v2.services.analytic.hotels.v2.EskyHotelsAnalyticLog;
import com.lorrerio.v2.services.analytic.hotels.v2.HotelsTomCatalystLogV2;
import com.lorrerio.v2.services.analytic.insurance.EskyInsuranceAnalyticLog;
import com.lorrerio.v2.services.analytic.insurance.InsuranceAnalyticLog;
import com.lorrerio.v2.services.analytic.insurance.InsuranceTomCatalystAnalytic;
import com.lorrerio.v2.services.analytic.ipressoAnalytics.IpressoApi;
import com.lorrerio.v2.services.analytic.screenlogger.AppElementsUsageLogger;
import com.lorrerio.v2.services.analytic.tagscollector.TagsCollector;
import com.lorrerio.v2.services.analytic.userzone.EskyUserZoneAnalyticLog;
import com.lorrerio.v2.services.analytic.userzone.UserZoneAnalyticLog;
import com.lorrerio.v2.services.analytic.userzone.UserZoneTomCatalystAnalytic;
import com.lorrerio.v2.services.crashlogger.CrashLogger;
import com.lorrerio.v2.services.criteo.CriteoAnalytics;
import com.lorrerio.v2.services.eventbus.GreenBus;
import com.lorrerio.v2.services.kochava.KochavaLog;
import com.lorrerio.v2.thirdparties.flights.PreferencesAirportsUsageRepository;
import com.lorrerio.v2.utils.coroutines.ApplicationDispatchers;
import com.lorrerio.v2.utils.rx.ApplicationSchedulers;

/**
 * Holds no fields, so every method builds a new object from its arguments alone and results differ
 * only by what the caller passes.
 */
public class AnalyticModule {

    /**
     * Returns a view over exactly the five instances given, and nothing is created or looked up
     * later; two calls to userZoneAnalyticLog() on the result return the same object.
     */
    AnalyticsAPI createAnalyticsAPI(final UserZoneAnalyticLog userZoneAnalyticLog,
                                    final HotelsAnalyticLog hotelsAnalyticLog,
                                    final FlightsAnalytics flightsAnalytics,
                                    final InsuranceAnalyticLog insuranceAnalyticLog,
                                    final AnalyticLog analyticLog) {
        // The anonymous class captures the final parameters, so the loggers are fixed when this
        // method runs and cannot be swapped afterwards.
        return new AnalyticsAPI() {

            @Override
            public UserZoneAnalyticLog userZoneAnalyticLog() {
                return userZoneAnalyticLog;
            }

            @Override
            public HotelsAnalyticLog hotelsAnalyticLog() {
                return hotelsAnalyticLog;
            }

            @Override
            public FlightsAnalytics flightsAnalytics() {
                return flightsAnalytics;
            }

            @Override
            public AnalyticLog analyticLog() {
                return analyticLog;
            }

            @Override
            public InsuranceAnalyticLog insuranceAnalyticLog() {
                return insuranceAnalyticLog;
            }
        };
    }

    UserZoneAnalyticLog createUserZoneAnalyticLog(final UserZoneTomCatalystAnalytic aTomCatalyst,
                                                  final CrashLogger crashLogger) {
        // Arguments go to the constructor in this method's own order: catalyst analytic first,
        // crash logger second.
        return new EskyUserZoneAnalyticLog(aTomCatalyst, crashLogger);
    }

    InsuranceAnalyticLog createInsuranceAnalyticLog(
            InsuranceTomCatalystAnalytic analytic,
            CrashLogger crashLogger, FirebaseAnalyticsLog firebaseAnalyticsLog) {
        // The constructor takes the Firebase log before the crash logger, the reverse of this
        // method's parameter order; keep that swap if either signature changes.
        return new EskyInsuranceAnalyticLog(analytic, firebaseAnalyticsLog, crashLogger);
    }

    HotelsAnalyticLog createHotelAnalyticLogV2(HotelsTomCatalystLogV2 logV2,
                                               CrashLogger crashLogger,
                                               AuditLog auditLog) {
        // As with insurance, the audit log goes to the constructor before the crash logger,
        // although this method declares them the other way round.
        return new EskyHotelsAnalyticLog(logV2, auditLog, crashLogger);
    }

    /**
     * Builds the general AnalyticLog from fourteen collaborators, all passed straight through
     * except services.
     */
    AnalyticLog createAppAnalyticLog(GenericRepository<BaseAnalyticData> tagsAnalytics,
                                     TagsCollector tagsCollector,
                                     IpressoApi iriDiumWebTrackerApi,
                                     FirebaseAnalyticsLog firebaseAnalytics,
                                     GoogleAnalyticsLog googleAnalytics,
                                     FlurryLog flurryLog,
                                     AppElementsUsageLogger appElementsUsageLogger,
                                     ScreenManager screenManager,
                                     FacebookLog facebookLog,
                                     TomCatalystLog tomCatalystLog,
                                     EskyApplicationServices services,
                                     CriteoAnalytics criteoAnalytics,
                                     BizonRemoteConfigService bizonRemoteConfigService,
                                     ApplicationDispatchers dispatchers) {
        // Arguments keep the parameter order, but services itself is not passed: only
        // services.analyticsService(), called once here, reaches AppAnalyticLog in its place.
        return new AppAnalyticLog(
                tagsAnalytics,
                tagsCollector,
                iriDiumWebTrackerApi,
                firebaseAnalytics,
                googleAnalytics,
                flurryLog,
                appElementsUsageLogger,
                screenManager,
                facebookLog,
                tomCatalystLog,
                services.analyticsService(),
                criteoAnalytics,
                bizonRemoteConfigService,
                dispatchers);
    }

    /**
     * Takes fourteen collaborators and wraps them into a FlightsAnalyticLog.
     */
    FlightsAnalytics createFlightsAnalytics(FacebookLog facebookLog,
                                            TomCatalystLog tomCatalystLog,
                                            KochavaLog kochavaLog,
                                            TagsCollector tagsCollector,
                                            GreenBus greenBus,
                                            IpressoApi ipressoApi,
                                            FirebaseAnalyticsLog firebaseAnalyticsLog,
                                            EskyApplicationServices services,
                                            PreferencesAirportsUsageRepository airportsUsageRepository,
                                            ApplicationSchedulers schedulers,
                                            CriteoAnalytics criteoAnalytics,
                                            CrashLogger crashLogger,
                                            AdvertisingIdProvider advertisingIdProvider,
                                            ApplicationDispatchers dispatchers) {
        // Unlike createAppAnalyticLog, this passes the whole services object, and moves it behind
        // airportsUsageRepository and schedulers. The first seven and last four arguments keep the
        // parameter order.
        return new FlightsAnalyticLog(
                facebookLog,
                tomCatalystLog,
                kochavaLog,
                tagsCollector,
                greenBus,
                ipressoApi,
                firebaseAnalyticsLog,
                airportsUsageRepository,
                schedulers,
                services,
                criteoAnalytics,
                crashLogger,
                advertisingIdProvider,
                dispatchers);
    }
}
