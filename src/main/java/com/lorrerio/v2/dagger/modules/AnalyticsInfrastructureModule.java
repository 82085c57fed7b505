/*
 * Constructs the analytics objects from their collaborators; each method returns a new instance on
 * every call, and the only state the module keeps is the environment provider given at
 * construction. The Tom Catalyst service, session service and log are built over the session
 * repository and event-to-session map provided here. The hotels, insurance and user-zone analytics
 * each take that service, the BaseAnalyticData repository and a session service. The iPresso
 * objects chain from the endpoints provider, through the activities logger, to IpressoApi. Two
 * repositories persist to SharedPreferences under the constants declared at the top.
 */
package com.lorrerio.v2.dagger.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorrerio.infrastructure.GenericRepository;
import com.lorrerio.infrastructure.GenericRepositoryKotlin;
import com.lorrerio.infrastructure.InMemoryRepository;
import com.lorrerio.infrastructure.SharedPreferencesGenericRepository;
import com.lorrerio.infrastructure.environment.EnvironmentProvider;
import com.lorrerio.service.flavorvariant.FlavorVariantProvider;
import com.lorrerio.v2.advertisement.infrastructure.AdvertisingIdProvider;
import com.lorrerio.v2.services.analytic.FacebookLog;
import com.lorrerio.v2.services.analytic.FlurryLog;
import com.lorrerio.v2.services.analytic.GoogleAnalyticsLog;
import com.lorrerio.v2.services.analytic.ScreenManager;
import com.lorrerio.v2.services.analytic.TomCatalystLog;
import com.lorrerio.v2.services.analytic.firebaseanalytics.FirebaseAnalyticsLog;
import com.lorrerio.v2.services.analytic.general.BaseAnalyticData;
import com.lorrerio.v2.services.analytic.hotels.v2.HotelsTomCatalystLogV2;
import com.lorrerio.v2.services.analytic.insurance.InsuranceTomCatalystAnalytic;
import com.lorrerio.v2.services.analytic.ipressoAnalytics.IpressoApi;
import com.lorrerio.v2.services.analytic.screenlogger.AppElementsUsage;
import com.lorrerio.v2.services.analytic.screenlogger.AppElementsUsageLogger;
import com.lorrerio.v2.services.analytic.tagscollector.TagStateRepository;
import com.lorrerio.v2.services.analytic.tagscollector.TagsCollector;
import com.lorrerio.v2.services.analytic.userzone.UserZoneTomCatalystAnalytic;
import com.lorrerio.v2.services.crashlogger.CrashLogger;
import com.lorrerio.v2.services.criteo.CriteoAnalytics;
import com.lorrerio.v2.services.criteo.CriteoAnalyticsClient;
import com.lorrerio.v2.services.eventbus.GreenBus;
import com.lorrerio.v2.services.kochava.KochavaLog;
import com.lorrerio.v2.services.tomCatalyst.EventCode;
import com.lorrerio.v2.services.tomCatalyst.SessionId;
import com.lorrerio.v2.services.tomCatalyst.TomCatalystService;
import com.lorrerio.v2.services.tomCatalyst.TomCatalystSession;
import com.lorrerio.v2.services.tomCatalyst.TomCatalystSessionService;
import com.lorrerio.v2.thirdparties.flights.PreferencesAirportsUsageRepository;
import com.lorrerio.v2.thirdparties.ipresso.IpressoActivitiesLogger;
import com.lorrerio.v2.thirdparties.ipresso.connectivity.IpressoEndpointsProvider;

import java.util.HashMap;

import io.ktor.client.HttpClient;

/**
 * Builds the analytics infrastructure: the vendor logs (stand-ins here), the app's own analytics
 * backend client (Tom Catalyst) with its session, iPresso, Criteo, the tags collector and the
 * repositories the analytics keep their state in. The backend clients (Tom Catalyst, iPresso)
 * reach the API host of the app's endpoint setting through the environment provider (the app's
 * EndpointProvider). The one-letter methods are the names the generated factories call; each says
 * what it provides.
 */
public class AnalyticsInfrastructureModule {
    /**
     * Only provideAppElementsUsageRepository uses this file name. A different name opens a
     * different, empty file, so usage stored under the old name would no longer be read.
     */
    static final String APP_ELEMENTS_USAGE_PREFERENCES = "com.lorrerio.v2.services.analytic.screenlogger.APP_ELEMENTS_USAGE";
    /**
     * Key of the serialized AppElementsUsage inside that file.
     */
    static final String APP_ELEMENTS_USAGE_KEY = "app_elements_usage";
    /**
     * Key of the serialized BaseAnalyticData inside whatever SharedPreferences
     * provideBaseAnalyticRepository receives. That file is not private to this module, so the key
     * must not collide with other keys written there.
     */
    static final String BASE_ANALYTIC_DATA_KEY = "com.lorrerio.v2.services.analytic.general.BASE_ANALYTIC_DATA";

    /**
     * Read only by p and v, so the iPresso endpoints and the Tom Catalyst service both get the
     * instance passed to the constructor.
     */
    private final EnvironmentProvider environmentProvider;

    public AnalyticsInfrastructureModule(EnvironmentProvider environmentProvider) {
        this.environmentProvider = environmentProvider;
    }

    public AdvertisingIdProvider provideAdvertisingIdProvider(Context context, CrashLogger crashLogger) {
        return new AdvertisingIdProvider(context, crashLogger);
    }

    public CriteoAnalytics provideCriteoAnalyticsService(CrashLogger crashLogger, CriteoAnalyticsClient client) {
        return new CriteoAnalytics(crashLogger, client);
    }

    public PreferencesAirportsUsageRepository providePreferencesAirportsUsageRepository(Context context,
                                                                                        CrashLogger crashLogger) {
        return new PreferencesAirportsUsageRepository(context, crashLogger);
    }

    public AppElementsUsageLogger provideAppElementUsageLogger(TagsCollector tagsCollector,
                                                               GenericRepository<AppElementsUsage> repository) {
        return new AppElementsUsageLogger(tagsCollector, repository);
    }

    public GenericRepository<AppElementsUsage> provideAppElementsUsageRepository(Context context) {
        // Opens the dedicated file with MODE_PRIVATE, so only this app can read it. Android
        // returns the same SharedPreferences object for the same name within a process, so
        // repeated calls still write to one file.
        return new SharedPreferencesGenericRepository<>(
                context.getSharedPreferences(APP_ELEMENTS_USAGE_PREFERENCES, Context.MODE_PRIVATE),
                APP_ELEMENTS_USAGE_KEY,
                AppElementsUsage.Companion.serializer());
    }

    public GenericRepository<BaseAnalyticData> provideBaseAnalyticRepository(SharedPreferences sharedPreferences) {
        // Unlike the app-elements repository, this one writes into the SharedPreferences it is
        // given rather than opening its own file, so its data sits beside whatever else uses that
        // file.
        return new SharedPreferencesGenericRepository<>(sharedPreferences, BASE_ANALYTIC_DATA_KEY,
                BaseAnalyticData.Companion.serializer());
    }

    public FacebookLog provideFacebookLog() {
        return new FacebookLog();
    }

    public FirebaseAnalyticsLog provideFirebaseAnalyticsLog(Context context) {
        return new FirebaseAnalyticsLog(context);
    }

    public FlurryLog provideFlurryLog() {
        return new FlurryLog();
    }

    public GoogleAnalyticsLog provideGoogleAnalyticsLog() {
        return new GoogleAnalyticsLog();
    }

    public HotelsTomCatalystLogV2 provideHotelsTomCatalystLogV2(TomCatalystService tomCatalystService,
                                                                GenericRepository<BaseAnalyticData> repository,
                                                                TomCatalystSessionService sessionService) {
        // Takes the same three inputs as provideInsuranceTomCatalystAnalytic and y: the Tom
        // Catalyst service, the BaseAnalyticData repository and a session service passed in from
        // outside.
        return new HotelsTomCatalystLogV2(tomCatalystService, repository, sessionService);
    }

    public InsuranceTomCatalystAnalytic provideInsuranceTomCatalystAnalytic(TomCatalystService tomCatalystService,
                                                                            GenericRepository<BaseAnalyticData> repository,
                                                                            TomCatalystSessionService sessionService) {
        return new InsuranceTomCatalystAnalytic(tomCatalystService, repository, sessionService);
    }

    /** Tom Catalyst: which session each once-per-session event was last sent in. */
    public HashMap<EventCode, SessionId> provideEventSessionStore() {
        // Returns a new, empty map on every call, so events are tracked across callers only when
        // the same map reaches each of them. v hands this map to TomCatalystService.
        return new HashMap<>();
    }

    /** Tom Catalyst: the current session, kept for the life of the process. */
    public GenericRepositoryKotlin<TomCatalystSession> provideTomCatalystSessionRepository() {
        // Each call makes a fresh, empty InMemoryRepository, and a session saved in one instance
        // is not visible in another. u and x therefore see the same session only when they are
        // given the same repository.
        return new InMemoryRepository<>();
    }

    /** IpressoApi. */
    public IpressoApi n(IpressoActivitiesLogger logger, GreenBus bus, Context context) {
        return new IpressoApi(logger, bus, context);
    }

    /** IpressoActivitiesLogger (the iPresso connection). */
    public IpressoActivitiesLogger o(IpressoEndpointsProvider endpointsProvider, HttpClient client) {
        // Combines the endpoints from p with the Ktor HttpClient passed in; v also takes an
        // HttpClient.
        return new IpressoActivitiesLogger(endpointsProvider, client);
    }

    /** IpressoEndpointsProvider. */
    public IpressoEndpointsProvider p() {
        // Passes the module's environment provider, so the endpoints follow whatever provider the
        // module was constructed with.
        return new IpressoEndpointsProvider(environmentProvider);
    }

    /** KochavaLog. */
    public KochavaLog q() {
        return new KochavaLog();
    }

    /** ScreenManager. */
    public ScreenManager r() {
        return new ScreenManager();
    }

    /** TagStateRepository. */
    public TagStateRepository s(Context context) {
        return new TagStateRepository(context);
    }

    /** TagsCollector. */
    public TagsCollector t(Context context, TagStateRepository tagStateRepository) {
        // Takes the TagStateRepository built by s; both objects also need a Context.
        return new TagsCollector(context, tagStateRepository);
    }

    /** TomCatalystLog; its session service reads the same session repository as the service's. */
    public TomCatalystLog u(TomCatalystService service, GenericRepositoryKotlin<TomCatalystSession> repository,
                            FlavorVariantProvider flavorVariantProvider) {
        // Unlike the hotels, insurance and user-zone analytics, this log receives no session
        // service. It wraps the repository in a TomCatalystSessionService of its own, which is a
        // different object from the one x returns, so the two agree only through the repository
        // they are given.
        return new TomCatalystLog(service, new TomCatalystSessionService(repository), flavorVariantProvider);
    }

    /** TomCatalystService. */
    public TomCatalystService v(CrashLogger logger, TomCatalystSessionService sessionService, HttpClient client,
                                HashMap<EventCode, SessionId> sessionMap) {
        // The event map from provideEventSessionStore and the module's environment provider are
        // passed in alongside the session service and the HttpClient. Within this module, this
        // service is the only consumer of that map.
        return new TomCatalystService(logger, sessionService, client, sessionMap, environmentProvider);
    }

    /** TomCatalystSessionService. */
    public TomCatalystSessionService x(GenericRepositoryKotlin<TomCatalystSession> repository) {
        // Each call wraps the repository in a new service, so services made from the same
        // repository are distinct objects reading the same store.
        return new TomCatalystSessionService(repository);
    }

    /** UserZoneTomCatalystAnalytic. */
    public UserZoneTomCatalystAnalytic y(TomCatalystService service, GenericRepository<BaseAnalyticData> repository,
                                         TomCatalystSessionService sessionService) {
        // Takes the same inputs as the hotels and insurance analytics; here the service is a
        // parameter, unlike in u.
        return new UserZoneTomCatalystAnalytic(service, repository, sessionService);
    }
}
