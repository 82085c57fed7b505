/*
 * Builds and holds one application-wide object graph. A Builder collects module instances, throws
 * if a required one was never set, and creates default instances for the rest. It then passes all
 * of them to a private implementation of the app infrastructure interface. That implementation
 * wires one javax.inject.Provider per dependency in two passes, feeding providers made earlier
 * into the factories of later ones. Most providers are wrapped in DoubleCheck, so the first get()
 * builds the object and later calls return it. The getters read these providers, so network
 * clients, cookie managers, analytics loggers and repositories are built lazily on first request
 * and then shared.
 */
package com.lorrerio.v2.dagger.app.infrastructure;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.apollographql.apollo3.ApolloClient;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarType;
import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.lorrerio.application.infrastructure.Environment;
import com.lorrerio.application.infrastructure.ObservableEventsStream;
import com.lorrerio.core.flights.application.FlightsApplicationClient;
import com.lorrerio.core.flights.deals.DealsClient;
import com.lorrerio.core.flights.deals.infrastructure.DayOffersProvider;
import com.lorrerio.core.flights.deals.infrastructure.DestinationDetailsProvider;
import com.lorrerio.core.flights.deals.regularoffers.searchcriteria.infrastructure.DealsOfferSearchCriteriaRepository;
import com.lorrerio.core.flights.form.query.AirportDetailsProvider;
import com.lorrerio.core.flights.offer.infrastructure.OffersProviderClient;
import com.lorrerio.core.flights.offer.infrastructure.TravelRequirementsProvider;
import com.lorrerio.core.flights.order.infrastructure.bookingservice.BookingServiceClient;
import com.lorrerio.core.flights.order.infrastructure.bookingservice.ConditionsServiceClient;
import com.lorrerio.generalinformation.infrastructure.GeneralInfoProvider;
import com.lorrerio.infrastructure.EntityRepository;
import com.lorrerio.infrastructure.GenericRepository;
import com.lorrerio.infrastructure.GenericRepositoryKotlin;
import com.lorrerio.infrastructure.environment.EnvironmentProvider;
import com.lorrerio.insurance.infrastructure.InsuranceCountriesProvider;
import com.lorrerio.insurance.infrastructure.InsuranceInfrastructureClient;
import com.lorrerio.insurance.order.infrastructure.InsuranceOrderUrlProvider;
import com.lorrerio.insurance.order.infrastructure.InsurancePricingService;
import com.lorrerio.markets.api.MarketsAPI;
import com.lorrerio.markets.capabilities.Market;
import com.lorrerio.markets.infrastructure.DisabledMarketsRepository;
import com.lorrerio.markets.infrastructure.LocaleRepository;
import com.lorrerio.markets.infrastructure.PartnerConfigurationRepository;
import com.lorrerio.preferences.capabilities.Preferences;
import com.lorrerio.service.PartnerCookieManager;
import com.lorrerio.service.accessibility.AccessibilityApi;
import com.lorrerio.service.audit.AuditLog;
import com.lorrerio.service.flavorvariant.FlavorVariantProvider;
import com.lorrerio.service.network.NetworkStateApi;
import com.lorrerio.service.remoteconfig.bizon.BizonRemoteConfigService;
import com.lorrerio.service.remoteconfig.firebase.FirebaseRemoteConfigProvider;
import com.lorrerio.updates.UpdateInfoAPI;
import com.lorrerio.userzone.access.LoggedUserDataProvider;
import com.lorrerio.userzone.access.infrastructure.AccessServiceClient;
import com.lorrerio.userzone.access.infrastructure.AuthenticatedUserRepository;
import com.lorrerio.userzone.access.infrastructure.BiometricClient;
import com.lorrerio.userzone.access.infrastructure.EncryptedEmailCredentialsRepository;
import com.lorrerio.userzone.access.infrastructure.EncryptionClient;
import com.lorrerio.userzone.access.infrastructure.GoogleSignInClient;
import com.lorrerio.userzone.access.service.BiometricEncryptionService;
import com.lorrerio.userzone.access.service.UserZoneCookieManager;
import com.lorrerio.userzone.account.infrastructure.AccountDetailsProviderClient;
import com.lorrerio.userzone.application.UserZoneApplicationClient;
import com.lorrerio.userzone.bookings.infrastructure.BookingsServiceGateway;
import com.lorrerio.v2.AppConfig;
import com.lorrerio.v2.ResourcesProvider;
import com.lorrerio.v2.advertisement.infrastructure.AdvertisementConfigProvider;
import com.lorrerio.v2.advertisement.infrastructure.AdvertisingIdProvider;
import com.lorrerio.v2.autocomplete.infrastructure.AutocompleteDataProvider;
import com.lorrerio.v2.dagger.android.AndroidModule;
import com.lorrerio.v2.dagger.android.AndroidModule_ProvideAccessibilityService$app_brReleaseFactory;
import com.lorrerio.v2.dagger.android.AndroidModule_ProvideAndroidResourcesProviderFactory;
import com.lorrerio.v2.dagger.android.AndroidModule_ProvideAppConfigFactory;
import com.lorrerio.v2.dagger.android.AndroidModule_ProvideAppContextFactory;
import com.lorrerio.v2.dagger.android.AndroidModule_ProvideBiometricEncryptionService$app_brReleaseFactory;
import com.lorrerio.v2.dagger.android.AndroidModule_ProvideDispatchers$app_brReleaseFactory;
import com.lorrerio.v2.dagger.android.AndroidModule_ProvideEncryptionClient$app_brReleaseFactory;
import com.lorrerio.v2.dagger.android.AndroidModule_ProvideEnvironmentFactory;
import com.lorrerio.v2.dagger.android.AndroidModule_ProvideFlavorVariantProvider$app_brReleaseFactory;
import com.lorrerio.v2.dagger.android.AndroidModule_ProvideGooglePlayApiClient$app_brReleaseFactory;
import com.lorrerio.v2.dagger.android.AndroidModule_ProvideInstallReferrerProvider$app_brReleaseFactory;
import com.lorrerio.v2.dagger.android.AndroidModule_ProvideKeystoreManager$app_brReleaseFactory;
import com.lorrerio.v2.dagger.android.AndroidModule_ProvideLocaleRepository$app_brReleaseFactory;
import com.lorrerio.v2.dagger.android.AndroidModule_ProvideNetworkStateServiceFactory;
import com.lorrerio.v2.dagger.android.AndroidModule_ProvideNotificationChannelManagerFactory;
import com.lorrerio.v2.dagger.android.AndroidModule_ProvidePartnerCookieManagerFactory;
import com.lorrerio.v2.dagger.android.AndroidModule_ProvideSchedulers$app_brReleaseFactory;
import com.lorrerio.v2.dagger.android.AndroidModule_ProvideSharedPreferencesFactory;
import com.lorrerio.v2.dagger.android.AndroidModule_PushTokenRepository$app_brReleaseFactory;
import com.lorrerio.v2.dagger.android.AndroidModule_ResourcesFactory;
import com.lorrerio.v2.dagger.app.services.ServicesV2Module;
import com.lorrerio.v2.dagger.app.services.ServicesV2Module_ProvideClockProvider$app_brReleaseFactory;
import com.lorrerio.v2.dagger.deprecation.AndroidInfrastructureModule;
import com.lorrerio.v2.dagger.deprecation.AndroidInfrastructureModule_ProviderFormattingService$app_brReleaseFactory;
import com.lorrerio.v2.dagger.deprecation.AndroidInfrastructureModule_SystemFormatterFactoryFactory;
import com.lorrerio.v2.dagger.deprecation.ApolloClientProvider;
import com.lorrerio.v2.dagger.deprecation.ApolloModule;
import com.lorrerio.v2.dagger.deprecation.ApolloModule_ProvideAuthorizedApolloClientFactory;
import com.lorrerio.v2.dagger.deprecation.ApolloModule_ProvideAuthorizedApolloClientProviderFactory;
import com.lorrerio.v2.dagger.deprecation.ApolloModule_ProvideBaseApolloClientFactory;
import com.lorrerio.v2.dagger.deprecation.ApolloModule_ProvideCustomAdaptersFactory;
import com.lorrerio.v2.dagger.deprecation.ApolloModule_ProvideUnauthorizedApolloClientFactory;
import com.lorrerio.v2.dagger.deprecation.ApolloModule_ProvideUnauthorizedApolloClientProviderFactory;
import com.lorrerio.v2.dagger.deprecation.InfrastructureModule;
import com.lorrerio.v2.dagger.deprecation.InfrastructureModule_ProvideAdvertisementConfigProviderFactory;
import com.lorrerio.v2.dagger.deprecation.InfrastructureModule_ProvideApplicationTypeProviderFactory;
import com.lorrerio.v2.dagger.deprecation.InfrastructureModule_ProvideAutocompleteDataProvider$app_brReleaseFactory;
import com.lorrerio.v2.dagger.deprecation.InfrastructureModule_ProvideBookingUrlResolverFactory;
import com.lorrerio.v2.dagger.deprecation.InfrastructureModule_ProvideCacheRepositoriesFactory;
import com.lorrerio.v2.dagger.deprecation.InfrastructureModule_ProvideCriteoAnalyticsClientFactory;
import com.lorrerio.v2.dagger.deprecation.InfrastructureModule_ProvideDetailsProviderFactory;
import com.lorrerio.v2.dagger.deprecation.InfrastructureModule_ProvideEskyFormattingConfigurationProviderFactory;
import com.lorrerio.v2.dagger.deprecation.InfrastructureModule_ProvideFormattingConfigurationClientFactory;
import com.lorrerio.v2.dagger.deprecation.InfrastructureModule_ProvideFormattingConfigurationProviderFactory;
import com.lorrerio.v2.dagger.deprecation.InfrastructureModule_ProvideFormattingConfigurationRemoteApiFactory;
import com.lorrerio.v2.dagger.deprecation.InfrastructureModule_ProvideFormattingConfigurationRepositoryFactory;
import com.lorrerio.v2.dagger.deprecation.InfrastructureModule_ProvideHotelVariantsProvider$app_brReleaseFactory;
import com.lorrerio.v2.dagger.deprecation.InfrastructureModule_ProvideInsurancePricingService$app_brReleaseFactory;
import com.lorrerio.v2.dagger.deprecation.InfrastructureModule_ProvideLoggedUserDataProvider$app_brReleaseFactory;
import com.lorrerio.v2.dagger.deprecation.InfrastructureModule_ProvideNewBookingUrlRemoteDataSourceFactory;
import com.lorrerio.v2.dagger.deprecation.InfrastructureModule_ProvideOldBookingUrlLocalDataStoreFactory;
import com.lorrerio.v2.dagger.deprecation.InfrastructureModule_ProvideTripvisorRatingsProvider$app_brReleaseFactory;
import com.lorrerio.v2.dagger.deprecation.InfrastructureModule_ProvideWebViewCookieManagerFactory;
import com.lorrerio.v2.dagger.deprecation.KtorFeaturesModule;
import com.lorrerio.v2.dagger.deprecation.KtorFeaturesModule_ProvideChuckerInterceptor$app_brReleaseFactory;
import com.lorrerio.v2.dagger.deprecation.KtorFeaturesModule_ProvideFeaturesFactory;
import com.lorrerio.v2.dagger.deprecation.KtorFeaturesModule_ProvideHttpCookieManagerFactory;
import com.lorrerio.v2.dagger.deprecation.KtorFeaturesModule_ProvideKtorClient$app_brReleaseFactory;
import com.lorrerio.v2.dagger.deprecation.KtorFeaturesModule_ProvideKtorCookieManager$app_brReleaseFactory;
import com.lorrerio.v2.dagger.deprecation.KtorFeaturesModule_ProvideKtorCookieRepository$app_brReleaseFactory;
import com.lorrerio.v2.dagger.deprecation.OkHttpModule;
import com.lorrerio.v2.dagger.deprecation.OkHttpModule_ProvideAuthorizedOkHttpClient$app_brReleaseFactory;
import com.lorrerio.v2.dagger.deprecation.OkHttpModule_ProvideBaseOkHttpClient$app_brReleaseFactory;
import com.lorrerio.v2.dagger.deprecation.OkHttpModule_ProvideCookieInterceptor$app_brReleaseFactory;
import com.lorrerio.v2.dagger.deprecation.OkHttpModule_ProvideLoggingInterceptor$app_brReleaseFactory;
import com.lorrerio.v2.dagger.deprecation.OkHttpModule_ProvidePartnerInterceptor$app_brReleaseFactory;
import com.lorrerio.v2.dagger.deprecation.OkHttpModule_ProvideUnauthorizedOkHttpClient$app_brReleaseFactory;
import com.lorrerio.v2.dagger.deprecation.OkHttpModule_UserAgentInterceptor$app_brReleaseFactory;
import com.lorrerio.v2.dagger.modules.AnalyticsInfrastructureModule;
import com.lorrerio.v2.dagger.modules.AnalyticsInfrastructureModule_AdvertisingIdProviderFactory;
import com.lorrerio.v2.dagger.modules.AnalyticsInfrastructureModule_CriteoAnalyticsServiceFactory;
import com.lorrerio.v2.dagger.modules.AnalyticsInfrastructureModule_EventSessionStoreFactory;
import com.lorrerio.v2.dagger.modules.AnalyticsInfrastructureModule_PreferencesAirportsUsageRepositoryFactory;
import com.lorrerio.v2.dagger.modules.AnalyticsInfrastructureModule_ProvideAppElementUsageLogger$app_brReleaseFactory;
import com.lorrerio.v2.dagger.modules.AnalyticsInfrastructureModule_ProvideAppElementsUsageRepositoryFactory;
import com.lorrerio.v2.dagger.modules.AnalyticsInfrastructureModule_ProvideBaseAnalyticRepository$app_brReleaseFactory;
import com.lorrerio.v2.dagger.modules.AnalyticsInfrastructureModule_ProvideFacebookLog$app_brReleaseFactory;
import com.lorrerio.v2.dagger.modules.AnalyticsInfrastructureModule_ProvideFirebaseAnalyticsLog$app_brReleaseFactory;
import com.lorrerio.v2.dagger.modules.AnalyticsInfrastructureModule_ProvideFlurryLog$app_brReleaseFactory;
import com.lorrerio.v2.dagger.modules.AnalyticsInfrastructureModule_ProvideGoogleAnalyticsLog$app_brReleaseFactory;
import com.lorrerio.v2.dagger.modules.AnalyticsInfrastructureModule_ProvideHotelsTomCatalystLogV2$app_brReleaseFactory;
import com.lorrerio.v2.dagger.modules.AnalyticsInfrastructureModule_ProvideInsuranceTomCatalystAnalytic$app_brReleaseFactory;
import com.lorrerio.v2.dagger.modules.AnalyticsInfrastructureModule_ProvideIpressoApi$app_brReleaseFactory;
import com.lorrerio.v2.dagger.modules.AnalyticsInfrastructureModule_ProvideIpressoConnectionManager$app_brReleaseFactory;
import com.lorrerio.v2.dagger.modules.AnalyticsInfrastructureModule_ProvideIpressoEndpointsProvider$app_brReleaseFactory;
import com.lorrerio.v2.dagger.modules.AnalyticsInfrastructureModule_ProvideKochavaLog$app_brReleaseFactory;
import com.lorrerio.v2.dagger.modules.AnalyticsInfrastructureModule_ProvideScreenManager$app_brReleaseFactory;
import com.lorrerio.v2.dagger.modules.AnalyticsInfrastructureModule_ProvideTagStateRepository$app_brReleaseFactory;
import com.lorrerio.v2.dagger.modules.AnalyticsInfrastructureModule_ProvideTagsCollector$app_brReleaseFactory;
import com.lorrerio.v2.dagger.modules.AnalyticsInfrastructureModule_ProvideTomCatalystLog$app_brReleaseFactory;
import com.lorrerio.v2.dagger.modules.AnalyticsInfrastructureModule_ProvideTomCatalystService$app_brReleaseFactory;
import com.lorrerio.v2.dagger.modules.AnalyticsInfrastructureModule_ProvideTomCatalystSessionRepositoryFactory;
import com.lorrerio.v2.dagger.modules.AnalyticsInfrastructureModule_ProvideTomCatalystSessionService$app_brReleaseFactory;
import com.lorrerio.v2.dagger.modules.AnalyticsInfrastructureModule_ProvideUserZoneTomCatalystAnalytic$app_brReleaseFactory;
import com.lorrerio.v2.dagger.modules.RealmModule;
import com.lorrerio.v2.dagger.modules.RealmModule_ProvideRealmFactory;
import com.lorrerio.v2.dagger.modules.data.UserModule;
import com.lorrerio.v2.dagger.modules.data.UserModule_ProvideMapperFactory;
import com.lorrerio.v2.dagger.modules.data.UserModule_ProvideUserDaoFactory;
import com.lorrerio.v2.data.persistance.dao.AirTrafficRuleDAO;
import com.lorrerio.v2.data.persistance.dao.UserDAO;
import com.lorrerio.v2.data.persistance.realm.gateway.AirTrafficRuleMapper;
import com.lorrerio.v2.domain.AirTrafficRuleProvider;
import com.lorrerio.v2.domain.AirTrafficRuleProvider_Factory;
import com.lorrerio.v2.domain.model.AirTrafficRule;
import com.lorrerio.v2.domain.model.User;
import com.lorrerio.v2.flightsV2.flexoffer.services.FlexFlightDataService;
import com.lorrerio.v2.hotels.v2.booking.infrastructure.BookingUrlRepository;
import com.lorrerio.v2.hotels.v2.booking.infrastructure.HotelOrderRepository;
import com.lorrerio.v2.hotels.v2.hoteldetails.infrastructure.HotelDetailsProvider;
import com.lorrerio.v2.hotels.v2.hotelform.domain.capabilities.HotelForm;
import com.lorrerio.v2.hotels.v2.hotelform.domain.inrastructure.LastKnownHotelFormRepository;
import com.lorrerio.v2.hotels.v2.hotelvariants.infrastructure.HotelVariantsProvider;
import com.lorrerio.v2.hotels.v2.infrastructure.HotelsInfrastructureClient;
import com.lorrerio.v2.hotels.v2.memberpricing.domain.infrastructure.MemberPricingIgnoreStatusRepository;
import com.lorrerio.v2.hotels.v2.offer.infrastructure.HotelsFilterExpandStateRepository;
import com.lorrerio.v2.hotels.v2.offer.infrastructure.OfferProvider;
import com.lorrerio.v2.hotels.v2.tripadvisorratings.infrastructure.TripAdvisorRatingsProvider;
import com.lorrerio.v2.infrastructure.ApplicationNameProvider;
import com.lorrerio.v2.infrastructure.ApplicationTypeProvider;
import com.lorrerio.v2.infrastructure.CacheRepositories;
import com.lorrerio.v2.infrastructure.DeviceInfoProvider;
import com.lorrerio.v2.infrastructure.WebViewCookieManager;
import com.lorrerio.v2.infrastructure.clients.EndpointProvider;
import com.lorrerio.v2.infrastructure.clients.PartnerDataProvider;
import com.lorrerio.v2.infrastructure.clients.cookie.HttpCookieManager;
import com.lorrerio.v2.infrastructure.clients.ktor.KtorCustomCookieStorage;
import com.lorrerio.v2.infrastructure.clients.ktor.KtorFeatureInstaller;
import com.lorrerio.v2.infrastructure.common.autocomplete.AutocompleteConfigProvider;
import com.lorrerio.v2.infrastructure.flights_v2.offer.remote.OfferLocalConfigurationProvider;
import com.lorrerio.v2.infrastructure.hotels.booking.NewBookingUrlRemoteDataSource;
import com.lorrerio.v2.infrastructure.hotels.booking.OldBookingUrlLocalDataStore;
import com.lorrerio.v2.infrastructure.localisation.priceformats.configuration.EskyFormattingConfigurationRepository;
import com.lorrerio.v2.infrastructure.localisation.priceformats.configuration.FormattingConfigurationLocalDataStore;
import com.lorrerio.v2.infrastructure.localisation.priceformats.configuration.FormattingConfigurationRemoteDataSource;
import com.lorrerio.v2.infrastructure.localisation.priceformats.configuration.remote.FormattingConfigurationRemoteClient;
import com.lorrerio.v2.localisation.priceformats.configuration.infrastructure.FormattingConfigurationProvider;
import com.lorrerio.v2.localisation.priceformats.formatter.infrastructure.CurrentMarketCurrencyCodeProvider;
import com.lorrerio.v2.localisation.priceformats.formatter.services.PriceFormattingService;
import com.lorrerio.v2.localisation.priceformats.formatter.services.SystemPriceFormatterFactory;
import com.lorrerio.v2.services.analytic.FacebookLog;
import com.lorrerio.v2.services.analytic.FlurryLog;
import com.lorrerio.v2.services.analytic.GoogleAnalyticsLog;
import com.lorrerio.v2.services.analytic.ScreenManager;
import com.lorrerio.v2.services.analytic.TomCatalystLog;
import com.lorrerio.v2.services.analytic.experiments.ExperimentsAPI;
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
import com.lorrerio.v2.services.clock.ClockProvider;
import com.lorrerio.v2.services.cookiemanager.RuntimeModeCookieManager;
import com.lorrerio.v2.services.cookiemanager.WebCookieManager;
import com.lorrerio.v2.services.crashlogger.CrashLogger;
import com.lorrerio.v2.services.criteo.CriteoAnalytics;
import com.lorrerio.v2.services.criteo.CriteoAnalyticsClient;
import com.lorrerio.v2.services.eventbus.GreenBus;
import com.lorrerio.v2.services.evironmentmanager.ApiEnvironmentManager;
import com.lorrerio.v2.services.googleplay.GoogleApi;
import com.lorrerio.v2.services.installreferrer.InstallReferrerProvider;
import com.lorrerio.v2.services.keystore.KeystoreManager;
import com.lorrerio.v2.services.kochava.KochavaLog;
import com.lorrerio.v2.services.pushnotification.NotificationChannelManager;
import com.lorrerio.v2.services.pushnotification.PushTokenRepository;
import com.lorrerio.v2.services.tomCatalyst.EventCode;
import com.lorrerio.v2.services.tomCatalyst.SessionId;
import com.lorrerio.v2.services.tomCatalyst.TomCatalystService;
import com.lorrerio.v2.services.tomCatalyst.TomCatalystSession;
import com.lorrerio.v2.services.tomCatalyst.TomCatalystSessionService;
import com.lorrerio.v2.thirdparties.dbr.contract.OrderPlacingGateway;
import com.lorrerio.v2.thirdparties.flights.PreferencesAirportsUsageRepository;
import com.lorrerio.v2.thirdparties.flights.deals.dealsoffer.infrastructure.SharedPrefsPickedGroupNumberRepository;
import com.lorrerio.v2.thirdparties.ipresso.IpressoActivitiesLogger;
import com.lorrerio.v2.thirdparties.ipresso.connectivity.IpressoEndpointsProvider;
import com.lorrerio.v2.utils.coroutines.ApplicationDispatchers;
import com.lorrerio.v2.utils.rx.ApplicationSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;

import io.ktor.client.HttpClient;
import io.ktor.http.Cookie;
import io.realm.Realm;

import java.util.HashMap;
import java.util.Set;

import javax.inject.Provider;

import kotlin.Pair;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Holds no state of its own and is used only through builder(). A caller sets modules on the
 * returned Builder, then calls build() to get the interface instance that exposes the graph.
 */
public final class DaggerEskyAndroidAppInfrastructure {
  /**
   * Returns a new Builder on every call. Builders share nothing, so two builds from two builders
   * give two independent graphs, each with its own cached singletons.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Gathers module instances before the graph exists, with null in a field meaning "not supplied".
   * Only nine modules have setters. The user, Realm, Ktor, Apollo, OkHttp, preferences, markets,
   * Android infrastructure and general infrastructure modules have none, so build() always
   * default-constructs them.
   */
  public static final class Builder {
    /**
     * Required: build() checks this one first and throws if it is still null. It supplies the
     * application Context and the Android-side services that many later factories and several
     * getters depend on.
     */
    private AndroidModule androidModule;

    /**
     * No setter exists, so this stays null until build() replaces it with new UserModule().
     */
    private UserModule userModule;

    /**
     * No setter exists, so build() always creates a default RealmModule. That module is used once,
     * to build the cached Realm instance.
     */
    private RealmModule realmModule;

    /**
     * No setter. build() default-constructs it, and it then supplies the Ktor HttpClient, its
     * cookie repository, its cookie storage and its feature installers.
     */
    private KtorFeaturesModule ktorFeaturesModule;

    /**
     * No setter. build() default-constructs it, and it then supplies the base, authorized and
     * unauthorized Apollo clients together with the custom scalar adapters.
     */
    private ApolloModule apolloModule;

    /**
     * Required: setFlightsModule must be called before build(), or the builder requirement check
     * throws.
     */
    private FlightsInfrastructureModule flightsInfrastructureModule;

    /**
     * Required: setUserZoneModule must be called before build(). This module supplies the user
     * zone cookie manager, the authenticated user repository and the user zone clients.
     */
    private UserZoneInfrastructureModule userZoneInfrastructureModule;

    /**
     * No setter, so build() always uses new PreferencesInfrastructureModule().
     */
    private PreferencesInfrastructureModule preferencesInfrastructureModule;

    /**
     * No setter, so build() always uses new MarketsInfrastructureModule(). It backs the partner
     * configuration, settings and disabled-markets repositories and the markets API.
     */
    private MarketsInfrastructureModule marketsInfrastructureModule;

    /**
     * Required: build() throws if setGeneralInformationModule was never called.
     */
    private GeneralInformationInfrastructureModule generalInformationInfrastructureModule;

    /**
     * Required: build() throws if setInsuranceModule was never called.
     */
    private InsuranceInfrastructureModule insuranceInfrastructureModule;

    /**
     * Optional: if setHotelsModule is never called, build() falls back to a default instance. A
     * module passed in replaces that default.
     */
    private HotelsInfrastructureV2Module hotelsInfrastructureV2Module;

    /**
     * No setter. build() default-constructs it, and it then supplies the system price formatter
     * factory and the price formatting service.
     */
    private AndroidInfrastructureModule androidInfrastructureModule;

    /**
     * No setter. build() default-constructs it, and it then supplies the four interceptors and the
     * base, unauthorized and authorized OkHttp clients.
     */
    private OkHttpModule okHttpModule;

    /**
     * Optional: set through setServicesModule, otherwise build() creates a default one. Its only
     * use in this graph is the clock provider.
     */
    private ServicesV2Module servicesV2Module;

    /**
     * No setter, so build() always default-constructs it. Many unrelated providers come from it:
     * autocomplete, logged user data, insurance pricing, formatting configuration, hotel details
     * and booking URLs, advertisement config, Criteo client and cache repositories.
     */
    private InfrastructureModule infrastructureModule;

    /**
     * Required: build() throws if setSharedModule was never called. It provides the crash logger,
     * partner data, environment provider and several other services that many factories depend on.
     */
    private SharedModule sharedModule;

    /**
     * Required. It is set through setAnalyticsModule, although the field name differs from the
     * module type name.
     */
    private AnalyticsInfrastructureModule analyticsModule;

    /**
     * Private, so instances only come from DaggerEskyAndroidAppInfrastructure.builder().
     */
    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException at once for null, so the error points
     * at this call rather than appearing later in build(). Calling a setter again replaces the
     * earlier module. Every setter returns this so calls can be chained.
     */
    public Builder setAndroidModule(AndroidModule androidModule) {
      this.androidModule = Preconditions.checkNotNull(androidModule);
      return this;
    }

    /**
     * Stores the analytics module, rejecting null. All analytics loggers, the tag collector and
     * the advertising id provider are built from it.
     */
    public Builder setAnalyticsModule(AnalyticsInfrastructureModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    /**
     * Stores the flights module, rejecting null. The module is also kept by the implementation
     * after build(), because getFlexFlightDataService calls it at request time.
     */
    public Builder setFlightsModule(FlightsInfrastructureModule flightsInfrastructureModule) {
      this.flightsInfrastructureModule = Preconditions.checkNotNull(flightsInfrastructureModule);
      return this;
    }

    /**
     * Stores the user zone module, rejecting null. A repeat call simply replaces the earlier
     * module, since build() reads the field only once.
     */
    public Builder setUserZoneModule(UserZoneInfrastructureModule userZoneInfrastructureModule) {
      this.userZoneInfrastructureModule = Preconditions.checkNotNull(userZoneInfrastructureModule);
      return this;
    }

    /**
     * Stores the general information module, rejecting null. It is used for exactly one provider,
     * the cached GeneralInfoProvider.
     */
    public Builder setGeneralInformationModule(
        GeneralInformationInfrastructureModule generalInformationInfrastructureModule) {
      this.generalInformationInfrastructureModule = Preconditions.checkNotNull(generalInformationInfrastructureModule);
      return this;
    }

    /**
     * Stores the insurance module, rejecting null. It supplies the insurance countries provider,
     * the order URL provider and the insurance infrastructure client.
     */
    public Builder setInsuranceModule(InsuranceInfrastructureModule insuranceInfrastructureModule) {
      this.insuranceInfrastructureModule = Preconditions.checkNotNull(insuranceInfrastructureModule);
      return this;
    }

    /**
     * Optional override: without it build() substitutes a default HotelsInfrastructureV2Module, so
     * a module passed here only replaces that default.
     */
    public Builder setHotelsModule(HotelsInfrastructureV2Module hotelsInfrastructureV2Module) {
      this.hotelsInfrastructureV2Module = Preconditions.checkNotNull(hotelsInfrastructureV2Module);
      return this;
    }

    /**
     * Optional override of the services module. If it is never called, build() creates a default
     * ServicesV2Module before constructing the graph.
     */
    public Builder setServicesModule(ServicesV2Module servicesV2Module) {
      this.servicesV2Module = Preconditions.checkNotNull(servicesV2Module);
      return this;
    }

    /**
     * Stores the shared module, rejecting null. Besides feeding many factories, it is kept by the
     * implementation for getEnvironmentProvider and getAppKey.
     */
    public Builder setSharedModule(SharedModule sharedModule) {
      this.sharedModule = Preconditions.checkNotNull(sharedModule);
      return this;
    }

    /**
     * Checks and completes the module set, then constructs the graph. If a required module
     * (Android, analytics, flights, user zone, general information, insurance or shared) is still
     * null, checkBuilderRequirement throws IllegalStateException; every other null field gets a
     * new default instance. The defaults are written back into the builder, so a second build()
     * reuses the same module objects but still gets new providers and new cached singletons.
     * Example: with only Android set, the user and Realm defaults are assigned before the
     * analytics check throws.
     */
    public EskyAndroidAppInfrastructure build() {
      // Checked before anything else, so a missing AndroidModule is reported ahead of every other
      // problem.
      Preconditions.checkBuilderRequirement(androidModule, AndroidModule.class);
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      if (realmModule == null) {
        this.realmModule = new RealmModule();
      }
      // Required checks are interleaved with the defaults in this fixed order. When several
      // required modules are missing, only the first one reached here appears in the exception.
      Preconditions.checkBuilderRequirement(analyticsModule, AnalyticsInfrastructureModule.class);
      Preconditions.checkBuilderRequirement(flightsInfrastructureModule, FlightsInfrastructureModule.class);
      Preconditions.checkBuilderRequirement(userZoneInfrastructureModule, UserZoneInfrastructureModule.class);
      if (preferencesInfrastructureModule == null) {
        this.preferencesInfrastructureModule = new PreferencesInfrastructureModule();
      }
      if (marketsInfrastructureModule == null) {
        this.marketsInfrastructureModule = new MarketsInfrastructureModule();
      }
      Preconditions.checkBuilderRequirement(generalInformationInfrastructureModule, GeneralInformationInfrastructureModule.class);
      Preconditions.checkBuilderRequirement(insuranceInfrastructureModule, InsuranceInfrastructureModule.class);
      if (hotelsInfrastructureV2Module == null) {
        this.hotelsInfrastructureV2Module = new HotelsInfrastructureV2Module();
      }
      if (androidInfrastructureModule == null) {
        this.androidInfrastructureModule = new AndroidInfrastructureModule();
      }
      if (infrastructureModule == null) {
        this.infrastructureModule = new InfrastructureModule();
      }
      if (ktorFeaturesModule == null) {
        this.ktorFeaturesModule = new KtorFeaturesModule();
      }
      if (okHttpModule == null) {
        this.okHttpModule = new OkHttpModule();
      }
      if (apolloModule == null) {
        this.apolloModule = new ApolloModule();
      }
      // The shared module is checked late, after most defaults are assigned, but it is still
      // required. A failure here leaves the defaults already stored in the builder fields.
      Preconditions.checkBuilderRequirement(sharedModule, SharedModule.class);
      if (servicesV2Module == null) {
        this.servicesV2Module = new ServicesV2Module();
      }
      // Arguments follow the implementation constructor's parameter order, which differs from this
      // class's field order. Every parameter has a distinct type, so a misplaced argument fails to
      // compile rather than wiring the wrong module.
      return new EskyAndroidAppInfrastructureImpl(androidModule, userModule, realmModule, analyticsModule, flightsInfrastructureModule, userZoneInfrastructureModule, preferencesInfrastructureModule, marketsInfrastructureModule, generalInformationInfrastructureModule, insuranceInfrastructureModule, hotelsInfrastructureV2Module, androidInfrastructureModule, infrastructureModule, ktorFeaturesModule, okHttpModule, apolloModule, sharedModule, servicesV2Module);
    }
  }

  /**
   * Holds the wired graph. Only four module references are kept as fields, because some getters
   * call module factory methods at request time; every other module is used only while the
   * providers are set up. The provider fields are assigned only inside initialize and initialize2.
   */
  private static final class EskyAndroidAppInfrastructureImpl implements EskyAndroidAppInfrastructure {
    /**
     * Read at request time by getAppKey, getContext, getResources and getUserDao's neighbours.
     * Those getters build their results from it on every call instead of going through a cached
     * provider.
     */
    private final AndroidModule androidModule;

    /**
     * Kept for getUserDao, which builds a new mapper and a new DAO from this module on every call.
     */
    private final UserModule userModule;

    /**
     * Kept for getFlexFlightDataService, which builds a new service around the cached flights
     * client on every call.
     */
    private final FlightsInfrastructureModule flightsInfrastructureModule;

    /**
     * Kept because getEnvironmentProvider and getAppKey call the shared module's static factory
     * methods directly, bypassing the provider fields.
     */
    private final SharedModule sharedModule;

    private final EskyAndroidAppInfrastructureImpl self = this;

    /**
     * Cached crash logger. It is passed into many later factories, so every component here that
     * reports errors gets this same instance. It is assigned first so that later assignments can
     * capture it.
     */
    private Provider<CrashLogger> provideCrashLoggerProvider;

    /**
     * Not wrapped in DoubleCheck, so each get() asks the Android module for the context again.
     * Many later factories take this provider.
     */
    private Provider<Context> provideAppContextProvider;

    private Provider<NotificationChannelManager> provideNotificationChannelManagerProvider;

    /**
     * Cached SharedPreferences, returned by getSharedPreferences. The base analytics repository is
     * built on the same instance.
     */
    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<ResourcesProvider> provideAndroidResourcesProvider;

    /**
     * Cached Rx schedulers. They are used by the flight offers client and returned by
     * getApplicationSchedulers.
     */
    private Provider<ApplicationSchedulers> provideSchedulersProvider;

    /**
     * Cached coroutine dispatchers. They feed the install referrer and the Bizon remote config
     * providers, so they must be assigned before those.
     */
    private Provider<ApplicationDispatchers> provideDispatchersProvider;

    private Provider<AccessibilityApi> provideAccessibilityServiceProvider;

    private Provider<InstallReferrerProvider> provideInstallReferrerProvider;

    private Provider<NetworkStateApi> provideNetworkStateServiceProvider;

    /**
     * Despite the field name, this provides a PartnerDataProvider. getPartnerDataProvider returns
     * it, and it also feeds the web cookie manager, the Ktor client, two interceptors and several
     * URL and data providers.
     */
    private Provider<PartnerDataProvider> providePartnerNameProvider;

    /**
     * Despite the field name, this holds the OfferLocalConfigurationProvider that
     * getOfferLocalConfiguration returns.
     */
    private Provider<OfferLocalConfigurationProvider> provideRuntimeModeProvider;

    /**
     * Cached web cookie manager. One instance is shared by the partner, user zone and runtime-mode
     * cookie managers.
     */
    private Provider<WebCookieManager> provideWebCookieManagerProvider;

    /**
     * Cookie repository holding a Set of Ktor Cookie values. It is the base of the chain that
     * leads to the Ktor cookie storage and the HttpCookieManager.
     */
    private Provider<GenericRepositoryKotlin<Set<Cookie>>> provideKtorCookieRepositoryProvider;

    private Provider<KtorCustomCookieStorage> provideKtorCookieManagerProvider;

    /**
     * Cached HttpCookieManager built on the Ktor cookie storage. The partner and user zone cookie
     * managers and the new booking URL data source all receive this one instance.
     */
    private Provider<HttpCookieManager> provideHttpCookieManagerProvider;

    private Provider<PartnerCookieManager> providePartnerCookieManagerProvider;

    private Provider<UserZoneCookieManager> provideUserZoneCookieManagerProvider;

    /**
     * One cached Realm for the whole component. getUserDao wraps it in a new DAO on each call, but
     * it never opens a second Realm through this provider.
     */
    private Provider<Realm> provideRealmProvider;

    private Provider<GreenBus> provideGreenBusProvider;

    private Provider<UpdateInfoAPI> provideUpdateInfoServiceProvider;

    private Provider<FirebaseRemoteConfigProvider> provideRemoteConfigProvider;

    private Provider<GoogleApi> provideGooglePlayApiClientProvider;

    private Provider<OrderPlacingGateway> provideOrderPlacingGatewayProvider;

    private Provider<RuntimeModeCookieManager> provideRuntimeModeCookieManagerProvider;

    private Provider<ExperimentsAPI> provideExperimentsAPIProvider;

    private Provider<ApiEnvironmentManager> provideApiEnvironmentManagerProvider;

    private Provider<PushTokenRepository> pushTokenRepositoryProvider;

    /**
     * Unscoped String provider: the full version name is recomputed from the context on each
     * get(). It feeds the Ktor features, the user-agent interceptor and the Criteo client.
     */
    private Provider<String> provideAppFullVersionNameProvider;

    private Provider<KtorFeatureInstaller> provideFeaturesProvider;

    /**
     * Set multibinding with exactly one contributor, the features provider. The Ktor client
     * receives the whole set rather than the single installer.
     */
    private Provider<Set<KtorFeatureInstaller>> setOfKtorFeatureInstallerProvider;

    private Provider<ChuckerInterceptor> provideChuckerInterceptorProvider;

    /**
     * The single cached Ktor HttpClient. getHttpClient returns it, and many HTTP-based providers
     * take it, so they all share one client and its installed features.
     */
    private Provider<HttpClient> provideKtorClientProvider;

    private Provider<AutocompleteConfigProvider> provideAutocompleteConfigProvider;

    /**
     * Unscoped: each get() asks the shared module for an EnvironmentProvider again.
     * getEnvironmentProvider does the same by calling the module method directly.
     */
    private Provider<EnvironmentProvider> provideEnvironmentProviderProvider;

    private Provider<AutocompleteDataProvider> provideAutocompleteDataProvider;

    private Provider<AirportDetailsProvider> provideAirportDetailsProvider;

    private Provider<AirTrafficRuleMapper<AirTrafficRule>> provideAirTrafficRuleMapperProvider;

    private Provider<AirTrafficRuleDAO<AirTrafficRule>> provideAirTrafficRuleDAOProvider;

    /**
     * Not wrapped in DoubleCheck, so nothing is cached at this level. Each get() goes back to the
     * factory, which reads the cached DAO.
     */
    private Provider<AirTrafficRuleProvider> airTrafficRuleProvider;

    private Provider<AppConfig> provideAppConfigProvider;

    private Provider<Interceptor> provideLoggingInterceptorProvider;

    private Provider<Interceptor> providePartnerInterceptorProvider;

    private Provider<AuthenticatedUserRepository> provideAuthenticatedUserRepositoryProvider;

    private Provider<LoggedUserDataProvider> provideLoggedUserDataProvider;

    private Provider<Interceptor> provideCookieInterceptorProvider;

    private Provider<Interceptor> userAgentInterceptorProvider;

    /**
     * Set of four OkHttp interceptors: logging, partner, cookie and user agent. The base,
     * unauthorized and authorized OkHttp clients all receive this same provider.
     */
    private Provider<Set<Interceptor>> setOfInterceptorProvider;

    private Provider<OkHttpClient> provideBaseOkHttpClientProvider;

    private Provider<OkHttpClient> provideUnauthorizedOkHttpClientProvider;

    private Provider<ApplicationTypeProvider> provideApplicationTypeProvider;

    /**
     * The module's own Set of scalar-type and adapter pairs, cached once.
     */
    private Provider<Set<Pair<CustomScalarType, Adapter<?>>>> provideCustomAdaptersProvider;

    /**
     * Merged set contributed by the collection provider above. This set, not the module's raw set,
     * is what the base Apollo client receives.
     */
    private Provider<Set<Pair<CustomScalarType, Adapter<?>>>> setOfPairOfCustomScalarTypeAndAdapterProvider;

    /**
     * Cached base ApolloClient built on the base OkHttp client. The unauthorized and authorized
     * Apollo clients are both derived from it.
     */
    private Provider<ApolloClient> provideBaseApolloClientProvider;

    /**
     * Unscoped ApolloClient for requests without the authorized OkHttp client. It is reached only
     * through the cached wrapper below, which receives this provider.
     */
    private Provider<ApolloClient> provideUnauthorizedApolloClientProvider;

    /**
     * Cached ApolloClientProvider wrapper around the unauthorized client. It feeds the Bizon
     * remote config, the travel requirements, destination details and deals clients, the access
     * service, the insurance countries provider and the hotel offer and variants providers.
     */
    private Provider<ApolloClientProvider> unauthorizedApolloClientProvider;

    private Provider<BizonRemoteConfigService> provideBizonRemoteConfigProvider;

    private Provider<OffersProviderClient> offersProviderClientProvider;

    private Provider<BookingServiceClient> bookingServiceClientProvider;

    private Provider<ConditionsServiceClient> conditionsServiceClientProvider;

    private Provider<AuditLog> provideAuditLogProvider;

    private Provider<ObservableEventsStream> provideObservableEventsStreamProvider;

    private Provider<TravelRequirementsProvider> travelRequirementsProviderProvider;

    private Provider<FlightsApplicationClient> flightsClientProvider;

    private Provider<DayOffersProvider> dayOffersProviderProvider;

    private Provider<DestinationDetailsProvider> destinationDetailsProvider;

    private Provider<DealsOfferSearchCriteriaRepository> dealsOfferSearchCriteriaRepositoryProvider;

    private Provider<SharedPrefsPickedGroupNumberRepository> sharedPrefsPickedGroupNumberRepositoryProvider;

    private Provider<DealsClient> dealsClientProvider;

    /**
     * Cached authorized OkHttp client. It is created from the same base client and interceptor set
     * as the unauthorized one, so the difference between the two lies inside the OkHttp module.
     */
    private Provider<OkHttpClient> provideAuthorizedOkHttpClientProvider;

    private Provider<ApolloClient> provideAuthorizedApolloClientProvider;

    /**
     * Cached wrapper for the authorized Apollo client. It is used by the access service, the
     * account details client and the bookings gateway.
     */
    private Provider<ApolloClientProvider> authorizedApolloClientProvider;

    private Provider<AccessServiceClient> accessServiceClientProvider;

    private Provider<AccountDetailsProviderClient> accountDetailsProviderClientProvider;

    private Provider<BookingsServiceGateway> bookingsServiceGatewayProvider;

    private Provider<GoogleSignInClient> googleSignInClientProvider;

    private Provider<BiometricClient> biometricClientProvider;

    private Provider<KeystoreManager> keystoreManagerProvider;

    private Provider<EncryptionClient> encryptionClientProvider;

    private Provider<BiometricEncryptionService> biometricEncryptionServiceProvider;

    private Provider<EncryptedEmailCredentialsRepository> encryptedEmailCredentialsRepositoryProvider;

    private Provider<UserZoneApplicationClient> userZoneApplicationClientProvider;

    private Provider<InsuranceCountriesProvider> insuranceCountriesProvider;

    private Provider<InsuranceOrderUrlProvider> insuranceOrderUrlProvider;

    private Provider<InsurancePricingService> insurancePricingServiceProvider;

    private Provider<InsuranceInfrastructureClient> insuranceInfrastructureClientProvider;

    private Provider<GeneralInfoProvider> provideGeneralInfoProvider;

    private Provider<GenericRepositoryKotlin<Preferences>> preferencesRepositoryProvider;

    private Provider<PartnerConfigurationRepository> partnerConfigurationRepositoryProvider;

    private Provider<FlavorVariantProvider> provideFlavorVariantProvider;

    private Provider<LocaleRepository> localeRepositoryProvider;

    private Provider<GenericRepositoryKotlin<Market>> provideSettingsRepositoryProvider;

    private Provider<DisabledMarketsRepository> provideDisabledMarketsRepositoryProvider;

    /**
     * One cached clock. The formatting configuration store, the hotel form repository and the
     * hotels client share it.
     */
    private Provider<ClockProvider> provideClockProvider;

    private Provider<SystemPriceFormatterFactory> systemFormatterFactoryProvider;

    private Provider<FormattingConfigurationLocalDataStore> provideFormattingConfigurationRepositoryProvider;

    private Provider<FormattingConfigurationRemoteClient> provideFormattingConfigurationClientProvider;

    private Provider<FormattingConfigurationRemoteDataSource> provideFormattingConfigurationRemoteApiProvider;

    private Provider<EskyFormattingConfigurationRepository> provideEskyFormattingConfigurationProvider;

    private Provider<FormattingConfigurationProvider> formattingConfigurationProvider;

    private Provider<PriceFormattingService> priceFormattingServiceProvider;

    private Provider<HotelsFilterExpandStateRepository> provideFilterExpandStateRepositoryProvider;

    private Provider<Environment> provideEnvironmentProvider;

    private Provider<MarketsAPI> provideMarketsAPIProvider;

    private Provider<CurrentMarketCurrencyCodeProvider> currentMarketCurrencyCodeProvider;

    private Provider<OfferProvider> provideOfferProvider;

    private Provider<HotelDetailsProvider> provideDetailsProvider;

    private Provider<HotelVariantsProvider> provideHotelVariantsProvider;

    private Provider<TripAdvisorRatingsProvider> provideTripvisorRatingsProvider;

    /**
     * Written fully qualified because the simple name SharedPreferences already refers to the
     * imported android.content.SharedPreferences.
     */
    private Provider<com.lorrerio.v2.infrastructure.sharedprefs.SharedPreferences.SettingsFactory> provideHotelFormSettingsFactoryProvider;

    /**
     * Unscoped hotel form repository keyed by String. Each get() builds a new one from the clock
     * and the hotel form settings factory.
     */
    private Provider<EntityRepository<String, HotelForm>> hotelFormRepositoryProvider;

    private Provider<LastKnownHotelFormRepository> lastKnownHotelFormRepositoryProvider;

    private Provider<MemberPricingIgnoreStatusRepository> memberPricingIgnoreStatusRepositoryProvider;

    private Provider<HotelOrderRepository> provideHotelOrderRepositoryProvider;

    private Provider<OldBookingUrlLocalDataStore> provideOldBookingUrlLocalDataStoreProvider;

    private Provider<WebViewCookieManager> webViewCookieManagerProvider;

    private Provider<NewBookingUrlRemoteDataSource> provideNewBookingUrlRemoteDataSourceProvider;

    private Provider<BookingUrlRepository> provideBookingUrlResolverProvider;

    private Provider<HotelsInfrastructureClient> provideHotelsInfrastructureClientProvider;

    private Provider<AdvertisementConfigProvider> provideAdvertisementConfigProvider;

    private Provider<GenericRepository<BaseAnalyticData>> provideBaseAnalyticRepositoryProvider;

    private Provider<GenericRepositoryKotlin<TomCatalystSession>> provideTomCatalystSessionRepositoryProvider;

    private Provider<TomCatalystSessionService> provideTomCatalystSessionServiceProvider;

    /**
     * One cached map from EventCode to SessionId. The TomCatalyst service receives this single
     * map, so session ids stored in it persist for the component's lifetime.
     */
    private Provider<HashMap<EventCode, SessionId>> eventSessionStoreProvider;

    private Provider<TomCatalystService> provideTomCatalystServiceProvider;

    private Provider<TomCatalystLog> provideTomCatalystLogProvider;

    private Provider<GoogleAnalyticsLog> provideGoogleAnalyticsLogProvider;

    private Provider<KochavaLog> provideKochavaLogProvider;

    private Provider<FlurryLog> provideFlurryLogProvider;

    private Provider<ScreenManager> provideScreenManagerProvider;

    private Provider<TagStateRepository> provideTagStateRepositoryProvider;

    private Provider<TagsCollector> provideTagsCollectorProvider;

    private Provider<FirebaseAnalyticsLog> provideFirebaseAnalyticsLogProvider;

    private Provider<FacebookLog> provideFacebookLogProvider;

    private Provider<IpressoEndpointsProvider> provideIpressoEndpointsProvider;

    private Provider<IpressoActivitiesLogger> provideIpressoConnectionManagerProvider;

    private Provider<IpressoApi> provideIpressoApiProvider;

    private Provider<HotelsTomCatalystLogV2> provideHotelsTomCatalystLogV2Provider;

    private Provider<GenericRepository<AppElementsUsage>> provideAppElementsUsageRepositoryProvider;

    private Provider<AppElementsUsageLogger> provideAppElementUsageLoggerProvider;

    private Provider<PreferencesAirportsUsageRepository> preferencesAirportsUsageRepositoryProvider;

    private Provider<UserZoneTomCatalystAnalytic> provideUserZoneTomCatalystAnalyticProvider;

    private Provider<InsuranceTomCatalystAnalytic> provideInsuranceTomCatalystAnalyticProvider;

    private Provider<ApplicationNameProvider> provideApplicationNameProvider;

    private Provider<DeviceInfoProvider> provideDeviceInfoProvider;

    private Provider<AdvertisingIdProvider> advertisingIdProvider;

    private Provider<CriteoAnalyticsClient> provideCriteoAnalyticsClientProvider;

    private Provider<CriteoAnalytics> criteoAnalyticsServiceProvider;

    private Provider<CacheRepositories> provideCacheRepositoriesProvider;

    private Provider<EndpointProvider> provideEndpointProvider;

    /**
     * Stores the four modules that getters need later, then wires all providers. initialize must
     * run before initialize2, because the second pass reads fields the first pass assigned, such
     * as formattingConfigurationProvider and unauthorizedApolloClientProvider. Swapping the calls
     * would pass null providers into the factories.
     */
    private EskyAndroidAppInfrastructureImpl(AndroidModule androidModuleParam,
        UserModule userModuleParam, RealmModule realmModuleParam,
        AnalyticsInfrastructureModule analyticsInfrastructureModuleParam,
        FlightsInfrastructureModule flightsInfrastructureModuleParam,
        UserZoneInfrastructureModule userZoneInfrastructureModuleParam,
        PreferencesInfrastructureModule preferencesInfrastructureModuleParam,
        MarketsInfrastructureModule marketsInfrastructureModuleParam,
        GeneralInformationInfrastructureModule generalInformationInfrastructureModuleParam,
        InsuranceInfrastructureModule insuranceInfrastructureModuleParam,
        HotelsInfrastructureV2Module hotelsInfrastructureV2ModuleParam,
        AndroidInfrastructureModule androidInfrastructureModuleParam,
        InfrastructureModule infrastructureModuleParam, KtorFeaturesModule ktorFeaturesModuleParam,
        OkHttpModule okHttpModuleParam, ApolloModule apolloModuleParam,
        SharedModule sharedModuleParam, ServicesV2Module servicesV2ModuleParam) {
      // The initialize passes read the parameters rather than these fields, so storing the modules
      // first is not required by them. It only makes them available to the getters.
      this.androidModule = androidModuleParam;
      this.userModule = userModuleParam;
      this.flightsInfrastructureModule = flightsInfrastructureModuleParam;
      this.sharedModule = sharedModuleParam;

      // First pass: Android basics, cookies, Realm, Ktor, OkHttp, Apollo, and the flights, user
      // zone, insurance, markets-repository and formatting-configuration providers.
      initialize(androidModuleParam, userModuleParam, realmModuleParam, analyticsInfrastructureModuleParam, flightsInfrastructureModuleParam, userZoneInfrastructureModuleParam, preferencesInfrastructureModuleParam, marketsInfrastructureModuleParam, generalInformationInfrastructureModuleParam, insuranceInfrastructureModuleParam, hotelsInfrastructureV2ModuleParam, androidInfrastructureModuleParam, infrastructureModuleParam, ktorFeaturesModuleParam, okHttpModuleParam, apolloModuleParam, sharedModuleParam, servicesV2ModuleParam);
      // Second pass: price formatting, markets API, hotels, booking URLs and analytics. It depends
      // on providers from the first pass.
      initialize2(androidModuleParam, userModuleParam, realmModuleParam, analyticsInfrastructureModuleParam, flightsInfrastructureModuleParam, userZoneInfrastructureModuleParam, preferencesInfrastructureModuleParam, marketsInfrastructureModuleParam, generalInformationInfrastructureModuleParam, insuranceInfrastructureModuleParam, hotelsInfrastructureV2ModuleParam, androidInfrastructureModuleParam, infrastructureModuleParam, ktorFeaturesModuleParam, okHttpModuleParam, apolloModuleParam, sharedModuleParam, servicesV2ModuleParam);
    }

    /**
     * Each assignment here reads only fields assigned on earlier lines. create() receives the
     * field's current value, so using a field before its own assignment would silently pass null
     * into the factory. New providers must therefore be inserted after everything they depend on.
     */
    @SuppressWarnings("unchecked")
    private void initialize(AndroidModule androidModuleParam, UserModule userModuleParam,
        RealmModule realmModuleParam,
        AnalyticsInfrastructureModule analyticsInfrastructureModuleParam,
        FlightsInfrastructureModule flightsInfrastructureModuleParam,
        UserZoneInfrastructureModule userZoneInfrastructureModuleParam,
        PreferencesInfrastructureModule preferencesInfrastructureModuleParam,
        MarketsInfrastructureModule marketsInfrastructureModuleParam,
        GeneralInformationInfrastructureModule generalInformationInfrastructureModuleParam,
        InsuranceInfrastructureModule insuranceInfrastructureModuleParam,
        HotelsInfrastructureV2Module hotelsInfrastructureV2ModuleParam,
        AndroidInfrastructureModule androidInfrastructureModuleParam,
        InfrastructureModule infrastructureModuleParam, KtorFeaturesModule ktorFeaturesModuleParam,
        OkHttpModule okHttpModuleParam, ApolloModule apolloModuleParam,
        SharedModule sharedModuleParam, ServicesV2Module servicesV2ModuleParam) {
      // DoubleCheck.provider makes the first get() create the object under a lock and later get()
      // calls return that same object. This is what keeps one instance per component. The crash
      // logger comes first because so many later factories take it.
      this.provideCrashLoggerProvider = DoubleCheck.provider(SharedModule_ProvideCrashLogger$app_brReleaseFactory.create(sharedModuleParam));
      // Deliberately unwrapped, so the Android module is asked for the context on each get().
      // Every factory below that takes a Context receives this provider.
      this.provideAppContextProvider = AndroidModule_ProvideAppContextFactory.create(androidModuleParam);
      // The notification channel manager needs the crash logger and the context, both assigned
      // just above.
      this.provideNotificationChannelManagerProvider = DoubleCheck.provider(AndroidModule_ProvideNotificationChannelManagerFactory.create(androidModuleParam, this.provideCrashLoggerProvider, this.provideAppContextProvider));
      this.provideSharedPreferencesProvider = DoubleCheck.provider(AndroidModule_ProvideSharedPreferencesFactory.create(androidModuleParam, this.provideAppContextProvider));
      // Android resources provider, cached once and returned by getResourcesProvider. The flight
      // offers client and the bookings gateway also take it.
      this.provideAndroidResourcesProvider = DoubleCheck.provider(AndroidModule_ProvideAndroidResourcesProviderFactory.create(androidModuleParam));
      this.provideSchedulersProvider = DoubleCheck.provider(AndroidModule_ProvideSchedulers$app_brReleaseFactory.create(androidModuleParam));
      this.provideDispatchersProvider = DoubleCheck.provider(AndroidModule_ProvideDispatchers$app_brReleaseFactory.create(androidModuleParam));
      this.provideAccessibilityServiceProvider = DoubleCheck.provider(AndroidModule_ProvideAccessibilityService$app_brReleaseFactory.create(androidModuleParam, this.provideCrashLoggerProvider, this.provideAppContextProvider));
      // Install referrer needs the crash logger, the context and the dispatchers, so it comes
      // after provideDispatchersProvider.
      this.provideInstallReferrerProvider = DoubleCheck.provider(AndroidModule_ProvideInstallReferrerProvider$app_brReleaseFactory.create(androidModuleParam, this.provideCrashLoggerProvider, this.provideAppContextProvider, this.provideDispatchersProvider));
      this.provideNetworkStateServiceProvider = DoubleCheck.provider(AndroidModule_ProvideNetworkStateServiceFactory.create(androidModuleParam, this.provideAppContextProvider));
      // Partner data is assigned early because the web cookie manager, the Ktor client, two
      // interceptors and many data providers take it.
      this.providePartnerNameProvider = DoubleCheck.provider(SharedModule_ProvidePartnerNameProvider$app_brReleaseFactory.create(sharedModuleParam));
      this.provideRuntimeModeProvider = DoubleCheck.provider(SharedModule_ProvideRuntimeModeProvider$app_brReleaseFactory.create(sharedModuleParam));
      // The web cookie manager depends on the partner data provider, so it must follow it.
      this.provideWebCookieManagerProvider = DoubleCheck.provider(SharedModule_ProvideWebCookieManagerFactory.create(sharedModuleParam, this.provideAppContextProvider, this.providePartnerNameProvider));
      // First link of the cookie chain: the Ktor cookie repository backs the custom cookie
      // storage, and that storage backs the HttpCookieManager. Each step is cached, so the Ktor
      // features and the cookie managers all see the same cookie storage.
      this.provideKtorCookieRepositoryProvider = DoubleCheck.provider(KtorFeaturesModule_ProvideKtorCookieRepository$app_brReleaseFactory.create(ktorFeaturesModuleParam));
      this.provideKtorCookieManagerProvider = DoubleCheck.provider(KtorFeaturesModule_ProvideKtorCookieManager$app_brReleaseFactory.create(ktorFeaturesModuleParam, this.provideKtorCookieRepositoryProvider));
      this.provideHttpCookieManagerProvider = DoubleCheck.provider(KtorFeaturesModule_ProvideHttpCookieManagerFactory.create(ktorFeaturesModuleParam, this.provideKtorCookieManagerProvider));
      // The partner and user zone cookie managers both receive the same WebCookieManager and
      // HttpCookieManager instances.
      this.providePartnerCookieManagerProvider = DoubleCheck.provider(AndroidModule_ProvidePartnerCookieManagerFactory.create(androidModuleParam, this.provideWebCookieManagerProvider, this.provideHttpCookieManagerProvider));
      this.provideUserZoneCookieManagerProvider = DoubleCheck.provider(UserZoneInfrastructureModule_ProvideUserZoneCookieManager$app_brReleaseFactory.create(userZoneInfrastructureModuleParam, this.provideWebCookieManagerProvider, this.provideHttpCookieManagerProvider));
      // Realm needs only the context. It is cached, so getUserDao reuses one Realm across calls.
      this.provideRealmProvider = DoubleCheck.provider(RealmModule_ProvideRealmFactory.create(realmModuleParam, this.provideAppContextProvider));
      this.provideGreenBusProvider = DoubleCheck.provider(SharedModule_ProvideGreenBus$app_brReleaseFactory.create(sharedModuleParam));
      this.provideUpdateInfoServiceProvider = DoubleCheck.provider(SharedModule_ProvideUpdateInfoService$app_brReleaseFactory.create(sharedModuleParam));
      this.provideRemoteConfigProvider = DoubleCheck.provider(SharedModule_ProvideRemoteConfigProvider$app_brReleaseFactory.create(sharedModuleParam));
      this.provideGooglePlayApiClientProvider = DoubleCheck.provider(AndroidModule_ProvideGooglePlayApiClient$app_brReleaseFactory.create(androidModuleParam, this.provideAppContextProvider));
      // Cached order placing gateway from the flights module. It is returned by
      // getOrderPlacingGateway and passed to the booking service client.
      this.provideOrderPlacingGatewayProvider = DoubleCheck.provider(FlightsInfrastructureModule_ProvideOrderPlacingGateway$app_brReleaseFactory.create(flightsInfrastructureModuleParam));
      // The runtime-mode cookie manager is built on the same cached WebCookieManager as the
      // partner and user zone managers.
      this.provideRuntimeModeCookieManagerProvider = DoubleCheck.provider(SharedModule_ProvideRuntimeModeCookieManagerFactory.create(sharedModuleParam, this.provideWebCookieManagerProvider));
      // The experiments API depends on the Firebase remote config provider, which is assigned two
      // lines earlier.
      this.provideExperimentsAPIProvider = DoubleCheck.provider(SharedModule_ProvideExperimentsAPI$app_brReleaseFactory.create(sharedModuleParam, this.provideRemoteConfigProvider));
      this.provideApiEnvironmentManagerProvider = DoubleCheck.provider(SharedModule_ProvideApiEnvironmentManager$app_brReleaseFactory.create(sharedModuleParam));
      this.pushTokenRepositoryProvider = DoubleCheck.provider(AndroidModule_PushTokenRepository$app_brReleaseFactory.create(androidModuleParam, this.provideAppContextProvider));
      // Left unwrapped, so the version name is recomputed from the context on each get().
      // getAppKey computes the same value directly.
      this.provideAppFullVersionNameProvider = SharedModule_ProvideAppFullVersionNameFactory.create(sharedModuleParam, this.provideAppContextProvider);
      // Ktor features need the version name and the Ktor cookie storage. Because the storage is
      // cached, the client's cookie handling uses the same storage as the HttpCookieManager.
      this.provideFeaturesProvider = DoubleCheck.provider(KtorFeaturesModule_ProvideFeaturesFactory.create(ktorFeaturesModuleParam, this.provideAppFullVersionNameProvider, this.provideKtorCookieManagerProvider));
      // builder(1, 0) declares one individual provider and no collection providers. Adding another
      // installer requires raising the first count and adding its addProvider call.
      this.setOfKtorFeatureInstallerProvider = SetFactory.<KtorFeatureInstaller>builder(1, 0).addProvider(this.provideFeaturesProvider).build();
      this.provideChuckerInterceptorProvider = DoubleCheck.provider(KtorFeaturesModule_ProvideChuckerInterceptor$app_brReleaseFactory.create(ktorFeaturesModuleParam, this.provideAppContextProvider));
      // The Ktor client is built from partner data, the installer set and the Chucker interceptor.
      // Many providers below take it, so they must all be assigned after this line.
      this.provideKtorClientProvider = DoubleCheck.provider(KtorFeaturesModule_ProvideKtorClient$app_brReleaseFactory.create(ktorFeaturesModuleParam, this.providePartnerNameProvider, this.setOfKtorFeatureInstallerProvider, this.provideChuckerInterceptorProvider));
      this.provideAutocompleteConfigProvider = DoubleCheck.provider(SharedModule_ProvideAutocompleteConfigProvider$app_brReleaseFactory.create(sharedModuleParam));
      // Unscoped environment provider. It is used by autocomplete, the Apollo clients, formatting
      // configuration and the hotel and booking URL providers.
      this.provideEnvironmentProviderProvider = SharedModule_ProvideEnvironmentProviderFactory.create(sharedModuleParam);
      // The autocomplete data provider needs the Ktor client, partner data, autocomplete config
      // and environment. The airport details provider and the flights clients then depend on it.
      this.provideAutocompleteDataProvider = DoubleCheck.provider(InfrastructureModule_ProvideAutocompleteDataProvider$app_brReleaseFactory.create(infrastructureModuleParam, this.provideCrashLoggerProvider, this.providePartnerNameProvider, this.provideKtorClientProvider, this.provideAutocompleteConfigProvider, this.provideEnvironmentProviderProvider));
      this.provideAirportDetailsProvider = DoubleCheck.provider(FlightsInfrastructureModule_ProvideAirportDetailsProvider$app_brReleaseFactory.create(flightsInfrastructureModuleParam, this.provideAutocompleteDataProvider));
      this.provideAirTrafficRuleMapperProvider = DoubleCheck.provider(FlightsInfrastructureModule_ProvideAirTrafficRuleMapper$app_brReleaseFactory.create(flightsInfrastructureModuleParam));
      // The air traffic rule DAO takes the cached mapper, so the mapper is assigned just above it.
      this.provideAirTrafficRuleDAOProvider = DoubleCheck.provider(FlightsInfrastructureModule_ProvideAirTrafficRuleDAOFactory.create(flightsInfrastructureModuleParam, this.provideAirTrafficRuleMapperProvider));
      // Unscoped: nothing is cached here, so each get() goes back to the factory around the cached
      // DAO. The flight offers client is its consumer.
      this.airTrafficRuleProvider = AirTrafficRuleProvider_Factory.create(this.provideAirTrafficRuleDAOProvider);
      this.provideAppConfigProvider = DoubleCheck.provider(AndroidModule_ProvideAppConfigFactory.create(androidModuleParam, this.provideAppContextProvider));
      // The logging and partner interceptors both depend only on the partner data provider.
      this.provideLoggingInterceptorProvider = DoubleCheck.provider(OkHttpModule_ProvideLoggingInterceptor$app_brReleaseFactory.create(okHttpModuleParam, this.providePartnerNameProvider));
      this.providePartnerInterceptorProvider = DoubleCheck.provider(OkHttpModule_ProvidePartnerInterceptor$app_brReleaseFactory.create(okHttpModuleParam, this.providePartnerNameProvider));
      this.provideAuthenticatedUserRepositoryProvider = DoubleCheck.provider(UserZoneInfrastructureModule_ProvideAuthenticatedUserRepository$app_brReleaseFactory.create(userZoneInfrastructureModuleParam));
      // The logged user data provider reads from the authenticated user repository. The cookie
      // interceptor, the hotel providers and the hotels client all take it.
      this.provideLoggedUserDataProvider = DoubleCheck.provider(InfrastructureModule_ProvideLoggedUserDataProvider$app_brReleaseFactory.create(infrastructureModuleParam, this.provideAuthenticatedUserRepositoryProvider));
      // The cookie interceptor depends on the logged user data provider, so that chain is wired
      // first.
      this.provideCookieInterceptorProvider = DoubleCheck.provider(OkHttpModule_ProvideCookieInterceptor$app_brReleaseFactory.create(okHttpModuleParam, this.provideLoggedUserDataProvider));
      // The user-agent interceptor takes the unscoped version name provider.
      this.userAgentInterceptorProvider = DoubleCheck.provider(OkHttpModule_UserAgentInterceptor$app_brReleaseFactory.create(okHttpModuleParam, this.provideAppFullVersionNameProvider));
      // builder(4, 0) declares four individual providers. A Set guarantees no iteration order, so
      // the order of the addProvider calls does not define the interceptor order; any ordering
      // must come from the OkHttp module. If two providers returned equal interceptors, the set
      // would hold only one of them.
      this.setOfInterceptorProvider = SetFactory.<Interceptor>builder(4, 0).addProvider(this.provideLoggingInterceptorProvider).addProvider(this.providePartnerInterceptorProvider).addProvider(this.provideCookieInterceptorProvider).addProvider(this.userAgentInterceptorProvider).build();
      // The base OkHttp client receives the interceptor set. The unauthorized and authorized
      // clients are then derived from it.
      this.provideBaseOkHttpClientProvider = DoubleCheck.provider(OkHttpModule_ProvideBaseOkHttpClient$app_brReleaseFactory.create(okHttpModuleParam, this.setOfInterceptorProvider));
      // The unauthorized client receives both the cached base client and the interceptor set. How
      // it differs from the base is decided inside the OkHttp module.
      this.provideUnauthorizedOkHttpClientProvider = DoubleCheck.provider(OkHttpModule_ProvideUnauthorizedOkHttpClient$app_brReleaseFactory.create(okHttpModuleParam, this.provideBaseOkHttpClientProvider, this.setOfInterceptorProvider));
      // Cached application type provider, used by the Apollo clients, booking URL sources and the
      // advertisement config.
      this.provideApplicationTypeProvider = DoubleCheck.provider(InfrastructureModule_ProvideApplicationTypeProviderFactory.create(infrastructureModuleParam));
      this.provideCustomAdaptersProvider = DoubleCheck.provider(ApolloModule_ProvideCustomAdaptersFactory.create(apolloModuleParam));
      // builder(0, 1) declares one collection provider. Every pair in the module's set becomes an
      // element of the merged set, and duplicate pairs collapse into one.
      this.setOfPairOfCustomScalarTypeAndAdapterProvider = SetFactory.<Pair<CustomScalarType, Adapter<?>>>builder(0, 1).addCollectionProvider(this.provideCustomAdaptersProvider).build();
      // The base Apollo client combines the base OkHttp client, the application type, the
      // environment and the merged adapter set.
      this.provideBaseApolloClientProvider = DoubleCheck.provider(ApolloModule_ProvideBaseApolloClientFactory.create(apolloModuleParam, this.provideBaseOkHttpClientProvider, this.provideApplicationTypeProvider, this.provideEnvironmentProviderProvider, this.setOfPairOfCustomScalarTypeAndAdapterProvider));
      // Unwrapped: this ApolloClient is not cached here. It is built from the unauthorized OkHttp
      // client together with the cached base Apollo client.
      this.provideUnauthorizedApolloClientProvider = ApolloModule_ProvideUnauthorizedApolloClientFactory.create(apolloModuleParam, this.provideUnauthorizedOkHttpClientProvider, this.provideBaseApolloClientProvider, this.provideApplicationTypeProvider, this.provideEnvironmentProviderProvider);
      // Cached wrapper. Consumers take this wrapper, not the raw client provider above.
      this.unauthorizedApolloClientProvider = DoubleCheck.provider(ApolloModule_ProvideUnauthorizedApolloClientProviderFactory.create(apolloModuleParam, this.provideUnauthorizedApolloClientProvider));
      // Bizon remote config needs the unauthorized Apollo wrapper, the dispatchers and the
      // context, so the whole Apollo chain must come first. The flights client and the booking URL
      // resolver depend on it.
      this.provideBizonRemoteConfigProvider = DoubleCheck.provider(SharedModule_ProvideBizonRemoteConfigProvider$app_brReleaseFactory.create(sharedModuleParam, this.unauthorizedApolloClientProvider, this.provideCrashLoggerProvider, this.provideDispatchersProvider, this.provideAppContextProvider));
      // The flight offers client has eight inputs besides the module: schedulers, air traffic
      // rules, autocomplete data, crash logger, resources, app config, Bizon remote config and the
      // Ktor client. All are assigned above.
      this.offersProviderClientProvider = DoubleCheck.provider(FlightsInfrastructureModule_OfferProviderClient$app_brReleaseFactory.create(flightsInfrastructureModuleParam, this.provideSchedulersProvider, this.airTrafficRuleProvider, this.provideAutocompleteDataProvider, this.provideCrashLoggerProvider, this.provideAndroidResourcesProvider, this.provideAppConfigProvider, this.provideBizonRemoteConfigProvider, this.provideKtorClientProvider));
      // The booking service client takes the Ktor client and the cached order placing gateway.
      this.bookingServiceClientProvider = DoubleCheck.provider(FlightsInfrastructureModule_ProvideBookingServiceClient$app_brReleaseFactory.create(flightsInfrastructureModuleParam, this.provideKtorClientProvider, this.provideOrderPlacingGatewayProvider));
      this.conditionsServiceClientProvider = DoubleCheck.provider(FlightsInfrastructureModule_ProvideConditionsServiceClient$app_brReleaseFactory.create(flightsInfrastructureModuleParam));
      this.provideAuditLogProvider = DoubleCheck.provider(SharedModule_ProvideAuditLog$app_brReleaseFactory.create(sharedModuleParam, this.provideCrashLoggerProvider));
      this.provideObservableEventsStreamProvider = DoubleCheck.provider(SharedModule_ProvideObservableEventsStream$app_brReleaseFactory.create(sharedModuleParam));
      // Travel requirements are assigned before the flights client because the flights client
      // takes them.
      this.travelRequirementsProviderProvider = DoubleCheck.provider(FlightsInfrastructureModule_ProvideTravelRequirementsProviderFactory.create(flightsInfrastructureModuleParam, this.unauthorizedApolloClientProvider, this.provideCrashLoggerProvider));
      // The flights client joins the audit log, autocomplete data, event stream, crash logger,
      // Bizon remote config and travel requirements. It is returned by getFlightsApplicationClient
      // and used by getFlexFlightDataService.
      this.flightsClientProvider = DoubleCheck.provider(FlightsInfrastructureModule_FlightsClientFactory.create(flightsInfrastructureModuleParam, this.provideAuditLogProvider, this.provideAutocompleteDataProvider, this.provideObservableEventsStreamProvider, this.provideCrashLoggerProvider, this.provideBizonRemoteConfigProvider, this.travelRequirementsProviderProvider));
      this.dayOffersProviderProvider = DoubleCheck.provider(FlightsInfrastructureModule_ProvideDayOffersProvider$app_brReleaseFactory.create(flightsInfrastructureModuleParam, this.provideCrashLoggerProvider, this.provideAppConfigProvider, this.provideKtorClientProvider));
      this.destinationDetailsProvider = DoubleCheck.provider(FlightsInfrastructureModule_DestinationDetailsProviderFactory.create(flightsInfrastructureModuleParam, this.unauthorizedApolloClientProvider));
      // The deals search criteria and picked-group repositories depend only on the context. They
      // are assigned before the deals client, which takes both.
      this.dealsOfferSearchCriteriaRepositoryProvider = DoubleCheck.provider(FlightsInfrastructureModule_ProvideDealsOfferSearchCriteriaRepository$app_brReleaseFactory.create(flightsInfrastructureModuleParam, this.provideAppContextProvider));
      this.sharedPrefsPickedGroupNumberRepositoryProvider = DoubleCheck.provider(FlightsInfrastructureModule_ProvideSharedPrefsPickedGroupNumberRepository$app_brReleaseFactory.create(flightsInfrastructureModuleParam, this.provideAppContextProvider));
      // The deals client combines the crash logger, the event stream, the unauthorized Apollo
      // wrapper, both deals repositories and the Ktor client.
      this.dealsClientProvider = DoubleCheck.provider(FlightsInfrastructureModule_DealsClientFactory.create(flightsInfrastructureModuleParam, this.provideCrashLoggerProvider, this.provideObservableEventsStreamProvider, this.unauthorizedApolloClientProvider, this.dealsOfferSearchCriteriaRepositoryProvider, this.sharedPrefsPickedGroupNumberRepositoryProvider, this.provideKtorClientProvider));
      // The authorized chain mirrors the unauthorized one, with the same base OkHttp client and
      // interceptor set. It is wired only here, just before the user zone clients that need it.
      this.provideAuthorizedOkHttpClientProvider = DoubleCheck.provider(OkHttpModule_ProvideAuthorizedOkHttpClient$app_brReleaseFactory.create(okHttpModuleParam, this.provideBaseOkHttpClientProvider, this.setOfInterceptorProvider));
      // Unwrapped authorized ApolloClient built on the cached base Apollo client. Only the cached
      // wrapper below holds a reference to it.
      this.provideAuthorizedApolloClientProvider = ApolloModule_ProvideAuthorizedApolloClientFactory.create(apolloModuleParam, this.provideAuthorizedOkHttpClientProvider, this.provideBaseApolloClientProvider, this.provideApplicationTypeProvider, this.provideEnvironmentProviderProvider);
      this.authorizedApolloClientProvider = DoubleCheck.provider(ApolloModule_ProvideAuthorizedApolloClientProviderFactory.create(apolloModuleParam, this.provideAuthorizedApolloClientProvider));
      // The access service client receives both the authorized and the unauthorized Apollo
      // wrappers.
      this.accessServiceClientProvider = DoubleCheck.provider(UserZoneInfrastructureModule_ProvideAccessServiceClient$app_brReleaseFactory.create(userZoneInfrastructureModuleParam, this.authorizedApolloClientProvider, this.unauthorizedApolloClientProvider));
      this.accountDetailsProviderClientProvider = DoubleCheck.provider(UserZoneInfrastructureModule_ProvideAccountDetailsProviderClient$app_brReleaseFactory.create(userZoneInfrastructureModuleParam, this.authorizedApolloClientProvider));
      // The bookings gateway uses the authorized Apollo wrapper, the crash logger and the
      // resources provider.
      this.bookingsServiceGatewayProvider = DoubleCheck.provider(UserZoneInfrastructureModule_ProvideBookingsServiceGateway$app_brReleaseFactory.create(userZoneInfrastructureModuleParam, this.authorizedApolloClientProvider, this.provideCrashLoggerProvider, this.provideAndroidResourcesProvider));
      this.googleSignInClientProvider = DoubleCheck.provider(UserZoneInfrastructureModule_ProvideGoogleSignInService$app_brReleaseFactory.create(userZoneInfrastructureModuleParam, this.provideAppContextProvider));
      this.biometricClientProvider = DoubleCheck.provider(UserZoneInfrastructureModule_ProvideBiometricService$app_brReleaseFactory.create(userZoneInfrastructureModuleParam, this.provideAppContextProvider));
      // Keystore chain: the keystore manager feeds the encryption client, which feeds the
      // biometric encryption service. All three are cached, so getBiometricEncryptionService
      // returns the same service the user zone client was given.
      this.keystoreManagerProvider = DoubleCheck.provider(AndroidModule_ProvideKeystoreManager$app_brReleaseFactory.create(androidModuleParam));
      this.encryptionClientProvider = DoubleCheck.provider(AndroidModule_ProvideEncryptionClient$app_brReleaseFactory.create(androidModuleParam, this.keystoreManagerProvider));
      this.biometricEncryptionServiceProvider = DoubleCheck.provider(AndroidModule_ProvideBiometricEncryptionService$app_brReleaseFactory.create(androidModuleParam, this.encryptionClientProvider));
      this.encryptedEmailCredentialsRepositoryProvider = DoubleCheck.provider(UserZoneInfrastructureModule_ProvideEmailCredentialsRepository$app_brReleaseFactory.create(userZoneInfrastructureModuleParam));
      // The user zone client takes eleven providers, all assigned above: event stream, access
      // service, account details, authenticated user repository, bookings gateway, crash logger,
      // Google sign-in, user zone cookie manager, biometric client, biometric encryption and email
      // credentials.
      this.userZoneApplicationClientProvider = DoubleCheck.provider(UserZoneInfrastructureModule_ProvideUserZoneApplicationClient$app_brReleaseFactory.create(userZoneInfrastructureModuleParam, this.provideObservableEventsStreamProvider, this.accessServiceClientProvider, this.accountDetailsProviderClientProvider, this.provideAuthenticatedUserRepositoryProvider, this.bookingsServiceGatewayProvider, this.provideCrashLoggerProvider, this.googleSignInClientProvider, this.provideUserZoneCookieManagerProvider, this.biometricClientProvider, this.biometricEncryptionServiceProvider, this.encryptedEmailCredentialsRepositoryProvider));
      this.insuranceCountriesProvider = DoubleCheck.provider(InsuranceInfrastructureModule_ProvideInsuranceCountriesProvider$app_brReleaseFactory.create(insuranceInfrastructureModuleParam, this.unauthorizedApolloClientProvider));
      this.insuranceOrderUrlProvider = DoubleCheck.provider(InsuranceInfrastructureModule_ProvideInsuranceOrderUrlProvider$app_brReleaseFactory.create(insuranceInfrastructureModuleParam));
      // The insurance pricing service comes from the general infrastructure module, not the
      // insurance module. It takes the insurance order URL provider and the Ktor client.
      this.insurancePricingServiceProvider = DoubleCheck.provider(InfrastructureModule_ProvideInsurancePricingService$app_brReleaseFactory.create(infrastructureModuleParam, this.insuranceOrderUrlProvider, this.provideKtorClientProvider));
      // The insurance client is assigned after its three providers: countries, order URL and
      // pricing service.
      this.insuranceInfrastructureClientProvider = DoubleCheck.provider(InsuranceInfrastructureModule_ProvideInsuranceInfrastructureClient$app_brReleaseFactory.create(insuranceInfrastructureModuleParam, this.provideObservableEventsStreamProvider, this.provideCrashLoggerProvider, this.insuranceCountriesProvider, this.insuranceOrderUrlProvider, this.insurancePricingServiceProvider));
      this.provideGeneralInfoProvider = DoubleCheck.provider(GeneralInformationInfrastructureModule_ProvideGeneralInfoProvider$app_brReleaseFactory.create(generalInformationInfrastructureModuleParam));
      // The preferences repository depends only on the context. getPreferencesRepository returns
      // this cached instance.
      this.preferencesRepositoryProvider = DoubleCheck.provider(PreferencesInfrastructureModule_ProvidePreferencesRepository$app_brReleaseFactory.create(preferencesInfrastructureModuleParam, this.provideAppContextProvider));
      // The partner configuration, locale, settings and disabled-markets repositories are prepared
      // here. The markets API that combines them is wired in initialize2.
      this.partnerConfigurationRepositoryProvider = DoubleCheck.provider(MarketsInfrastructureModule_ProvidePartnerConfigurationProviderFactory.create(marketsInfrastructureModuleParam));
      this.provideFlavorVariantProvider = DoubleCheck.provider(AndroidModule_ProvideFlavorVariantProvider$app_brReleaseFactory.create(androidModuleParam));
      this.localeRepositoryProvider = DoubleCheck.provider(AndroidModule_ProvideLocaleRepository$app_brReleaseFactory.create(androidModuleParam, this.provideAppContextProvider));
      this.provideSettingsRepositoryProvider = DoubleCheck.provider(MarketsInfrastructureModule_ProvideSettingsRepositoryFactory.create(marketsInfrastructureModuleParam));
      this.provideDisabledMarketsRepositoryProvider = DoubleCheck.provider(MarketsInfrastructureModule_ProvideDisabledMarketsRepositoryFactory.create(marketsInfrastructureModuleParam));
      // The clock is assigned before the formatting configuration store, which takes it.
      this.provideClockProvider = DoubleCheck.provider(ServicesV2Module_ProvideClockProvider$app_brReleaseFactory.create(servicesV2ModuleParam));
      this.systemFormatterFactoryProvider = DoubleCheck.provider(AndroidInfrastructureModule_SystemFormatterFactoryFactory.create(androidInfrastructureModuleParam));
      // Formatting chain, first step: a local store that uses the clock.
      this.provideFormattingConfigurationRepositoryProvider = DoubleCheck.provider(InfrastructureModule_ProvideFormattingConfigurationRepositoryFactory.create(infrastructureModuleParam, this.provideClockProvider));
      // Unscoped remote client built from the Ktor client, partner data and environment. It is
      // wrapped by the cached remote data source on the next line.
      this.provideFormattingConfigurationClientProvider = InfrastructureModule_ProvideFormattingConfigurationClientFactory.create(infrastructureModuleParam, this.provideKtorClientProvider, this.providePartnerNameProvider, this.provideEnvironmentProviderProvider);
      this.provideFormattingConfigurationRemoteApiProvider = DoubleCheck.provider(InfrastructureModule_ProvideFormattingConfigurationRemoteApiFactory.create(infrastructureModuleParam, this.provideFormattingConfigurationClientProvider));
      // The formatting configuration repository combines the local store, the remote source and
      // the crash logger. The formatting configuration provider and the cache repositories both
      // take this one instance.
      this.provideEskyFormattingConfigurationProvider = DoubleCheck.provider(InfrastructureModule_ProvideEskyFormattingConfigurationProviderFactory.create(infrastructureModuleParam, this.provideFormattingConfigurationRepositoryProvider, this.provideFormattingConfigurationRemoteApiProvider, this.provideCrashLoggerProvider));
      // Last assignment of the first pass. The price formatting service in initialize2 needs this
      // provider.
      this.formattingConfigurationProvider = DoubleCheck.provider(InfrastructureModule_ProvideFormattingConfigurationProviderFactory.create(infrastructureModuleParam, this.provideEskyFormattingConfigurationProvider));
    }

    /**
     * Second wiring pass. It reads providers from the first pass (crash logger, Ktor client,
     * Apollo wrappers, clock, formatting configuration, application type), so it must run after
     * initialize.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(AndroidModule androidModuleParam, UserModule userModuleParam,
        RealmModule realmModuleParam,
        AnalyticsInfrastructureModule analyticsInfrastructureModuleParam,
        FlightsInfrastructureModule flightsInfrastructureModuleParam,
        UserZoneInfrastructureModule userZoneInfrastructureModuleParam,
        PreferencesInfrastructureModule preferencesInfrastructureModuleParam,
        MarketsInfrastructureModule marketsInfrastructureModuleParam,
        GeneralInformationInfrastructureModule generalInformationInfrastructureModuleParam,
        InsuranceInfrastructureModule insuranceInfrastructureModuleParam,
        HotelsInfrastructureV2Module hotelsInfrastructureV2ModuleParam,
        AndroidInfrastructureModule androidInfrastructureModuleParam,
        InfrastructureModule infrastructureModuleParam, KtorFeaturesModule ktorFeaturesModuleParam,
        OkHttpModule okHttpModuleParam, ApolloModule apolloModuleParam,
        SharedModule sharedModuleParam, ServicesV2Module servicesV2ModuleParam) {
      // Price formatting combines the crash logger, the system formatter factory and the
      // formatting configuration provider. The hotel offer and variants providers both take it.
      this.priceFormattingServiceProvider = DoubleCheck.provider(AndroidInfrastructureModule_ProviderFormattingService$app_brReleaseFactory.create(androidInfrastructureModuleParam, this.provideCrashLoggerProvider, this.systemFormatterFactoryProvider, this.formattingConfigurationProvider));
      // Cached filter expand-state repository. The offer provider and the hotels client receive
      // this same instance.
      this.provideFilterExpandStateRepositoryProvider = DoubleCheck.provider(HotelsInfrastructureV2Module_ProvideFilterExpandStateRepository$app_brReleaseFactory.create(hotelsInfrastructureV2ModuleParam));
      // Unscoped Environment, a different type from EnvironmentProvider. Only the markets API
      // takes it.
      this.provideEnvironmentProvider = AndroidModule_ProvideEnvironmentFactory.create(androidModuleParam);
      // The markets API joins seven providers: partner configuration, environment, event stream,
      // locale, flavor variant, settings and disabled markets. The currency code provider is built
      // from it.
      this.provideMarketsAPIProvider = DoubleCheck.provider(MarketsInfrastructureModule_ProvideMarketsAPIFactory.create(marketsInfrastructureModuleParam, this.partnerConfigurationRepositoryProvider, this.provideEnvironmentProvider, this.provideObservableEventsStreamProvider, this.localeRepositoryProvider, this.provideFlavorVariantProvider, this.provideSettingsRepositoryProvider, this.provideDisabledMarketsRepositoryProvider));
      // The current market currency code provider depends on the cached markets API. The hotel
      // offer provider takes it.
      this.currentMarketCurrencyCodeProvider = DoubleCheck.provider(MarketsInfrastructureModule_ProvideCurrentMarketCurrencyCodeProvider$app_brReleaseFactory.create(marketsInfrastructureModuleParam, this.provideMarketsAPIProvider));
      // Unscoped offer provider: a new one can be produced on each get(). Only the cached hotels
      // client takes it.
      this.provideOfferProvider = HotelsInfrastructureV2Module_ProvideOfferProvider$app_brReleaseFactory.create(hotelsInfrastructureV2ModuleParam, this.unauthorizedApolloClientProvider, this.provideCrashLoggerProvider, this.provideLoggedUserDataProvider, this.priceFormattingServiceProvider, this.provideEnvironmentProviderProvider, this.provideFilterExpandStateRepositoryProvider, this.currentMarketCurrencyCodeProvider);
      // The hotel details, variants and ratings providers are unscoped. Like the offer provider,
      // they feed only the cached hotels client.
      this.provideDetailsProvider = InfrastructureModule_ProvideDetailsProviderFactory.create(infrastructureModuleParam, this.providePartnerNameProvider, this.provideKtorClientProvider, this.provideEnvironmentProviderProvider);
      this.provideHotelVariantsProvider = InfrastructureModule_ProvideHotelVariantsProvider$app_brReleaseFactory.create(infrastructureModuleParam, this.unauthorizedApolloClientProvider, this.provideEnvironmentProviderProvider, this.provideLoggedUserDataProvider, this.priceFormattingServiceProvider);
      this.provideTripvisorRatingsProvider = InfrastructureModule_ProvideTripvisorRatingsProvider$app_brReleaseFactory.create(infrastructureModuleParam, this.provideKtorClientProvider, this.providePartnerNameProvider, this.provideEnvironmentProviderProvider);
      // The hotel form settings factory is unscoped. The hotel form, last-known form and hotel
      // order repositories are all built from it.
      this.provideHotelFormSettingsFactoryProvider = HotelsInfrastructureV2Module_ProvideHotelFormSettingsFactory$app_brReleaseFactory.create(hotelsInfrastructureV2ModuleParam, this.provideAppContextProvider);
      this.hotelFormRepositoryProvider = HotelsInfrastructureV2Module_ProvideHotelFormRepository$app_brReleaseFactory.create(hotelsInfrastructureV2ModuleParam, this.provideClockProvider, this.provideHotelFormSettingsFactoryProvider);
      this.lastKnownHotelFormRepositoryProvider = HotelsInfrastructureV2Module_ProvideLastKnownHotelFormRepository$app_brReleaseFactory.create(hotelsInfrastructureV2ModuleParam, this.provideHotelFormSettingsFactoryProvider);
      // The member pricing ignore-status repository is cached, unlike the other hotel repositories
      // around it.
      this.memberPricingIgnoreStatusRepositoryProvider = DoubleCheck.provider(HotelsInfrastructureV2Module_ProvideIgnoreStatusRepositoryFactory.create(hotelsInfrastructureV2ModuleParam));
      this.provideHotelOrderRepositoryProvider = HotelsInfrastructureV2Module_ProvideHotelOrderRepository$app_brReleaseFactory.create(hotelsInfrastructureV2ModuleParam, this.provideHotelFormSettingsFactoryProvider);
      // The old booking URL store needs partner data, environment and application type.
      this.provideOldBookingUrlLocalDataStoreProvider = DoubleCheck.provider(InfrastructureModule_ProvideOldBookingUrlLocalDataStoreFactory.create(infrastructureModuleParam, this.providePartnerNameProvider, this.provideEnvironmentProviderProvider, this.provideApplicationTypeProvider));
      this.webViewCookieManagerProvider = DoubleCheck.provider(InfrastructureModule_ProvideWebViewCookieManagerFactory.create(infrastructureModuleParam));
      // The new booking URL source needs partner data, environment, the Ktor client, application
      // type, the HttpCookieManager, the web view cookie manager and the authenticated user
      // repository. All are assigned above.
      this.provideNewBookingUrlRemoteDataSourceProvider = DoubleCheck.provider(InfrastructureModule_ProvideNewBookingUrlRemoteDataSourceFactory.create(infrastructureModuleParam, this.providePartnerNameProvider, this.provideEnvironmentProviderProvider, this.provideKtorClientProvider, this.provideApplicationTypeProvider, this.provideHttpCookieManagerProvider, this.webViewCookieManagerProvider, this.provideAuthenticatedUserRepositoryProvider));
      // The booking URL resolver is given the Bizon remote config and both booking URL sources.
      this.provideBookingUrlResolverProvider = DoubleCheck.provider(InfrastructureModule_ProvideBookingUrlResolverFactory.create(infrastructureModuleParam, this.provideBizonRemoteConfigProvider, this.provideOldBookingUrlLocalDataStoreProvider, this.provideNewBookingUrlRemoteDataSourceProvider));
      // The hotels client takes fourteen providers and must follow all of them: event stream,
      // crash logger, clock, offer, details, variants, ratings, hotel form, last-known form,
      // logged user data, member pricing, filter state, hotel order and booking URL resolver.
      this.provideHotelsInfrastructureClientProvider = DoubleCheck.provider(HotelsInfrastructureV2Module_ProvideHotelsInfrastructureClient$app_brReleaseFactory.create(hotelsInfrastructureV2ModuleParam, this.provideObservableEventsStreamProvider, this.provideCrashLoggerProvider, this.provideClockProvider, this.provideOfferProvider, this.provideDetailsProvider, this.provideHotelVariantsProvider, this.provideTripvisorRatingsProvider, this.hotelFormRepositoryProvider, this.lastKnownHotelFormRepositoryProvider, this.provideLoggedUserDataProvider, this.memberPricingIgnoreStatusRepositoryProvider, this.provideFilterExpandStateRepositoryProvider, this.provideHotelOrderRepositoryProvider, this.provideBookingUrlResolverProvider));
      this.provideAdvertisementConfigProvider = DoubleCheck.provider(InfrastructureModule_ProvideAdvertisementConfigProviderFactory.create(infrastructureModuleParam, this.provideApplicationTypeProvider));
      // The base analytics repository is built on the cached SharedPreferences. Three TomCatalyst
      // analytics variants share it.
      this.provideBaseAnalyticRepositoryProvider = DoubleCheck.provider(AnalyticsInfrastructureModule_ProvideBaseAnalyticRepository$app_brReleaseFactory.create(analyticsInfrastructureModuleParam, this.provideSharedPreferencesProvider));
      // TomCatalyst chain: the session repository feeds the session service. The service then
      // joins the crash logger, the Ktor client and the shared event-session map.
      this.provideTomCatalystSessionRepositoryProvider = DoubleCheck.provider(AnalyticsInfrastructureModule_ProvideTomCatalystSessionRepositoryFactory.create(analyticsInfrastructureModuleParam));
      this.provideTomCatalystSessionServiceProvider = DoubleCheck.provider(AnalyticsInfrastructureModule_ProvideTomCatalystSessionService$app_brReleaseFactory.create(analyticsInfrastructureModuleParam, this.provideTomCatalystSessionRepositoryProvider));
      this.eventSessionStoreProvider = DoubleCheck.provider(AnalyticsInfrastructureModule_EventSessionStoreFactory.create(analyticsInfrastructureModuleParam));
      this.provideTomCatalystServiceProvider = DoubleCheck.provider(AnalyticsInfrastructureModule_ProvideTomCatalystService$app_brReleaseFactory.create(analyticsInfrastructureModuleParam, this.provideCrashLoggerProvider, this.provideTomCatalystSessionServiceProvider, this.provideKtorClientProvider, this.eventSessionStoreProvider));
      // The TomCatalyst log takes the service, the session repository and the flavor variant
      // provider.
      this.provideTomCatalystLogProvider = DoubleCheck.provider(AnalyticsInfrastructureModule_ProvideTomCatalystLog$app_brReleaseFactory.create(analyticsInfrastructureModuleParam, this.provideTomCatalystServiceProvider, this.provideTomCatalystSessionRepositoryProvider, this.provideFlavorVariantProvider));
      this.provideGoogleAnalyticsLogProvider = DoubleCheck.provider(AnalyticsInfrastructureModule_ProvideGoogleAnalyticsLog$app_brReleaseFactory.create(analyticsInfrastructureModuleParam));
      this.provideKochavaLogProvider = DoubleCheck.provider(AnalyticsInfrastructureModule_ProvideKochavaLog$app_brReleaseFactory.create(analyticsInfrastructureModuleParam));
      this.provideFlurryLogProvider = DoubleCheck.provider(AnalyticsInfrastructureModule_ProvideFlurryLog$app_brReleaseFactory.create(analyticsInfrastructureModuleParam));
      this.provideScreenManagerProvider = DoubleCheck.provider(AnalyticsInfrastructureModule_ProvideScreenManager$app_brReleaseFactory.create(analyticsInfrastructureModuleParam));
      // The tag state repository is assigned before the tags collector, which takes it. The app
      // element usage logger in turn takes the collector.
      this.provideTagStateRepositoryProvider = DoubleCheck.provider(AnalyticsInfrastructureModule_ProvideTagStateRepository$app_brReleaseFactory.create(analyticsInfrastructureModuleParam, this.provideAppContextProvider));
      this.provideTagsCollectorProvider = DoubleCheck.provider(AnalyticsInfrastructureModule_ProvideTagsCollector$app_brReleaseFactory.create(analyticsInfrastructureModuleParam, this.provideAppContextProvider, this.provideTagStateRepositoryProvider));
      this.provideFirebaseAnalyticsLogProvider = DoubleCheck.provider(AnalyticsInfrastructureModule_ProvideFirebaseAnalyticsLog$app_brReleaseFactory.create(analyticsInfrastructureModuleParam, this.provideAppContextProvider));
      this.provideFacebookLogProvider = DoubleCheck.provider(AnalyticsInfrastructureModule_ProvideFacebookLog$app_brReleaseFactory.create(analyticsInfrastructureModuleParam));
      // Ipresso chain: the endpoints provider feeds the connection manager together with the Ktor
      // client. The API combines that manager with GreenBus and the context.
      this.provideIpressoEndpointsProvider = DoubleCheck.provider(AnalyticsInfrastructureModule_ProvideIpressoEndpointsProvider$app_brReleaseFactory.create(analyticsInfrastructureModuleParam));
      this.provideIpressoConnectionManagerProvider = DoubleCheck.provider(AnalyticsInfrastructureModule_ProvideIpressoConnectionManager$app_brReleaseFactory.create(analyticsInfrastructureModuleParam, this.provideIpressoEndpointsProvider, this.provideKtorClientProvider));
      this.provideIpressoApiProvider = DoubleCheck.provider(AnalyticsInfrastructureModule_ProvideIpressoApi$app_brReleaseFactory.create(analyticsInfrastructureModuleParam, this.provideIpressoConnectionManagerProvider, this.provideGreenBusProvider, this.provideAppContextProvider));
      // The hotels, user zone and insurance TomCatalyst analytics each take the same three
      // providers: the service, the base analytics repository and the session service.
      this.provideHotelsTomCatalystLogV2Provider = DoubleCheck.provider(AnalyticsInfrastructureModule_ProvideHotelsTomCatalystLogV2$app_brReleaseFactory.create(analyticsInfrastructureModuleParam, this.provideTomCatalystServiceProvider, this.provideBaseAnalyticRepositoryProvider, this.provideTomCatalystSessionServiceProvider));
      this.provideAppElementsUsageRepositoryProvider = DoubleCheck.provider(AnalyticsInfrastructureModule_ProvideAppElementsUsageRepositoryFactory.create(analyticsInfrastructureModuleParam, this.provideAppContextProvider));
      this.provideAppElementUsageLoggerProvider = DoubleCheck.provider(AnalyticsInfrastructureModule_ProvideAppElementUsageLogger$app_brReleaseFactory.create(analyticsInfrastructureModuleParam, this.provideTagsCollectorProvider, this.provideAppElementsUsageRepositoryProvider));
      this.preferencesAirportsUsageRepositoryProvider = DoubleCheck.provider(AnalyticsInfrastructureModule_PreferencesAirportsUsageRepositoryFactory.create(analyticsInfrastructureModuleParam, this.provideAppContextProvider, this.provideCrashLoggerProvider));
      this.provideUserZoneTomCatalystAnalyticProvider = DoubleCheck.provider(AnalyticsInfrastructureModule_ProvideUserZoneTomCatalystAnalytic$app_brReleaseFactory.create(analyticsInfrastructureModuleParam, this.provideTomCatalystServiceProvider, this.provideBaseAnalyticRepositoryProvider, this.provideTomCatalystSessionServiceProvider));
      this.provideInsuranceTomCatalystAnalyticProvider = DoubleCheck.provider(AnalyticsInfrastructureModule_ProvideInsuranceTomCatalystAnalytic$app_brReleaseFactory.create(analyticsInfrastructureModuleParam, this.provideTomCatalystServiceProvider, this.provideBaseAnalyticRepositoryProvider, this.provideTomCatalystSessionServiceProvider));
      // The application name and device info providers are assigned before the Criteo client,
      // which takes both.
      this.provideApplicationNameProvider = DoubleCheck.provider(SharedModule_ProvideApplicationNameProviderFactory.create(sharedModuleParam, this.provideAppContextProvider));
      this.provideDeviceInfoProvider = DoubleCheck.provider(SharedModule_ProvideAndroidDeviceInfoProviderFactory.create(sharedModuleParam, this.provideCrashLoggerProvider));
      // The advertising id provider needs the context and the crash logger.
      // getAdvertisingIdProvider returns it, and the Criteo client takes it.
      this.advertisingIdProvider = DoubleCheck.provider(AnalyticsInfrastructureModule_AdvertisingIdProviderFactory.create(analyticsInfrastructureModuleParam, this.provideAppContextProvider, this.provideCrashLoggerProvider));
      // The Criteo client takes seven providers: application name, version name, device info,
      // partner data, advertising id, Ktor client and crash logger. The analytics service below
      // wraps it.
      this.provideCriteoAnalyticsClientProvider = DoubleCheck.provider(InfrastructureModule_ProvideCriteoAnalyticsClientFactory.create(infrastructureModuleParam, this.provideApplicationNameProvider, this.provideAppFullVersionNameProvider, this.provideDeviceInfoProvider, this.providePartnerNameProvider, this.advertisingIdProvider, this.provideKtorClientProvider, this.provideCrashLoggerProvider));
      this.criteoAnalyticsServiceProvider = DoubleCheck.provider(AnalyticsInfrastructureModule_CriteoAnalyticsServiceFactory.create(analyticsInfrastructureModuleParam, this.provideCrashLoggerProvider, this.provideCriteoAnalyticsClientProvider));
      // Cache repositories receive the same formatting configuration repository that backs price
      // formatting.
      this.provideCacheRepositoriesProvider = DoubleCheck.provider(InfrastructureModule_ProvideCacheRepositoriesFactory.create(infrastructureModuleParam, this.provideEskyFormattingConfigurationProvider));
      // The endpoint provider depends only on the shared module.
      this.provideEndpointProvider = DoubleCheck.provider(SharedModule_ProvideEndpointProvider$app_brReleaseFactory.create(sharedModuleParam));
    }

    /**
     * Each getter calls get() on a provider field. For a DoubleCheck provider, the first call
     * builds the object and its whole dependency chain, and later calls return the same object.
     * Example: the first call here builds the authorized Apollo chain, the keystore chain and the
     * user zone cookie manager.
     */
    @Override
    public UserZoneApplicationClient getUserZoneApplicationClient() {
      return userZoneApplicationClientProvider.get();
    }

    /**
     * Returns the same cached repository that feeds the logged user data provider and the new
     * booking URL source.
     */
    @Override
    public AuthenticatedUserRepository getAuthenticatedUserRepository() {
      return provideAuthenticatedUserRepositoryProvider.get();
    }

    /**
     * Returns the cached OfferLocalConfigurationProvider from the field named
     * provideRuntimeModeProvider.
     */
    @Override
    public OfferLocalConfigurationProvider getOfferLocalConfiguration() {
      return provideRuntimeModeProvider.get();
    }

    @Override
    public InsuranceOrderUrlProvider getInsuranceOrderUrlProvider() {
      return insuranceOrderUrlProvider.get();
    }

    @Override
    public UserZoneCookieManager getUserZoneCookieManager() {
      return provideUserZoneCookieManagerProvider.get();
    }

    /**
     * Returns the cached partner cookie manager, which shares its web and HTTP cookie managers
     * with the user zone cookie manager.
     */
    @Override
    public PartnerCookieManager getPartnerCookieManager() {
      return providePartnerCookieManagerProvider.get();
    }

    @Override
    public EndpointProvider getEndpointProvider() {
      return provideEndpointProvider.get();
    }

    @Override
    public ApplicationNameProvider getApplicationNameProvider() {
      return provideApplicationNameProvider.get();
    }

    /**
     * Calls the shared module's static method directly, bypassing the provider field. Each call
     * asks the module again, which matches the unscoped provider the other factories received.
     */
    @Override
    public EnvironmentProvider getEnvironmentProvider() {
      return SharedModule_ProvideEnvironmentProviderFactory.provideEnvironmentProvider(sharedModule);
    }

    @Override
    public GreenBus getGreenBus() {
      return provideGreenBusProvider.get();
    }

    @Override
    public CriteoAnalytics getCriteoAnalytics() {
      return criteoAnalyticsServiceProvider.get();
    }

    @Override
    public DisabledMarketsRepository getDisabledMarketsRepository() {
      return provideDisabledMarketsRepositoryProvider.get();
    }

    @Override
    public AccessibilityApi getAccessibilityApi() {
      return provideAccessibilityServiceProvider.get();
    }

    @Override
    public DealsClient getDealsClient() {
      return dealsClientProvider.get();
    }

    @Override
    public DeviceInfoProvider getDeviceInfoProvider() {
      return provideDeviceInfoProvider.get();
    }

    @Override
    public ApplicationSchedulers getApplicationSchedulers() {
      return provideSchedulersProvider.get();
    }

    @Override
    public BookingServiceClient getBookingServiceClient() {
      return bookingServiceClientProvider.get();
    }

    @Override
    public FlurryLog getFlurryLog() {
      return provideFlurryLogProvider.get();
    }

    @Override
    public ResourcesProvider getResourcesProvider() {
      return provideAndroidResourcesProvider.get();
    }

    @Override
    public PushTokenRepository getPushTokenRepository() {
      return pushTokenRepositoryProvider.get();
    }

    @Override
    public FirebaseRemoteConfigProvider getFirebaseRemoteConfigProvider() {
      return provideRemoteConfigProvider.get();
    }

    /**
     * Despite the method name, this returns the app full version name. It is computed directly
     * from the shared module and a context fetched from the Android module on every call, with
     * nothing cached.
     */
    @Override
    public String getAppKey() {
      return SharedModule_ProvideAppFullVersionNameFactory.provideAppFullVersionName(sharedModule, AndroidModule_ProvideAppContextFactory.provideAppContext(androidModule));
    }

    @Override
    public HotelsTomCatalystLogV2 getHotelsTomCatalystLogV2() {
      return provideHotelsTomCatalystLogV2Provider.get();
    }

    /**
     * Asks the Android module for the context on every call rather than caching it.
     */
    @Override
    public Context getContext() {
      return AndroidModule_ProvideAppContextFactory.provideAppContext(androidModule);
    }

    /**
     * Builds a new service on every call around the cached flights client. The service instances
     * differ, but the client they wrap is always the same one.
     */
    @Override
    public FlexFlightDataService getFlexFlightDataService() {
      return FlightsInfrastructureModule_FlexFlightDataServiceFactory.flexFlightDataService(flightsInfrastructureModule, flightsClientProvider.get());
    }

    @Override
    public UserZoneTomCatalystAnalytic getUserZoneTomCatalystAnalytic() {
      return provideUserZoneTomCatalystAnalyticProvider.get();
    }

    @Override
    public AdvertisingIdProvider getAdvertisingIdProvider() {
      return advertisingIdProvider.get();
    }

    @Override
    public TomCatalystLog getTomCatalystLog() {
      return provideTomCatalystLogProvider.get();
    }

    /**
     * Returns the cached settings repository of Market values from the markets module.
     */
    @Override
    public GenericRepositoryKotlin<Market> getMarketRepository() {
      return provideSettingsRepositoryProvider.get();
    }

    @Override
    public TomCatalystSessionService getTomCatalystSessionService() {
      return provideTomCatalystSessionServiceProvider.get();
    }

    @Override
    public InsuranceTomCatalystAnalytic getInsuranceTomCatalystAnalytic() {
      return provideInsuranceTomCatalystAnalyticProvider.get();
    }

    @Override
    public GenericRepository<BaseAnalyticData> getBaseAnalyticDataRepository() {
      return provideBaseAnalyticRepositoryProvider.get();
    }

    @Override
    public ClockProvider getClockProvider() {
      return provideClockProvider.get();
    }

    @Override
    public ObservableEventsStream getEventsStream() {
      return provideObservableEventsStreamProvider.get();
    }

    @Override
    public CrashLogger getCrashLogger() {
      return provideCrashLoggerProvider.get();
    }

    /**
     * Returns the cached PartnerDataProvider held in providePartnerNameProvider.
     */
    @Override
    public PartnerDataProvider getPartnerDataProvider() {
      return providePartnerNameProvider.get();
    }

    @Override
    public InsuranceInfrastructureClient getInsuranceInfrastructureClient() {
      return insuranceInfrastructureClientProvider.get();
    }

    @Override
    public AirportDetailsProvider getAirportDetailsProvider() {
      return provideAirportDetailsProvider.get();
    }

    /**
     * Derives Resources from the Android module and a freshly fetched context on every call, with
     * nothing cached.
     */
    @Override
    public Resources getResources() {
      return AndroidModule_ResourcesFactory.resources(androidModule, AndroidModule_ProvideAppContextFactory.provideAppContext(androidModule));
    }

    @Override
    public LocaleRepository getLocaleRepository() {
      return localeRepositoryProvider.get();
    }

    @Override
    public PartnerConfigurationRepository getPartnerConfigurationRepository() {
      return partnerConfigurationRepositoryProvider.get();
    }

    /**
     * Builds a new mapper and a new DAO on every call, but always around the single cached Realm.
     * Callers get different DAO objects backed by the same Realm.
     */
    @Override
    public UserDAO<User> getUserDao() {
      return UserModule_ProvideUserDaoFactory.provideUserDao(userModule, UserModule_ProvideMapperFactory.provideMapper(userModule), provideRealmProvider.get());
    }

    @Override
    public GenericRepositoryKotlin<Preferences> getPreferencesRepository() {
      return preferencesRepositoryProvider.get();
    }

    @Override
    public OrderPlacingGateway getOrderPlacingGateway() {
      return provideOrderPlacingGatewayProvider.get();
    }

    @Override
    public OffersProviderClient getOffersProviderClient() {
      return offersProviderClientProvider.get();
    }

    /**
     * Returns the shared Ktor client, so callers and the internal providers use the same client
     * and its installed features.
     */
    @Override
    public HttpClient getHttpClient() {
      return provideKtorClientProvider.get();
    }

    @Override
    public AdvertisementConfigProvider getAdvertisementConfigProvider() {
      return provideAdvertisementConfigProvider.get();
    }

    @Override
    public BiometricEncryptionService getBiometricEncryptionService() {
      // Returns the cached biometric encryption service. The user zone client was given the same
      // instance.
      return biometricEncryptionServiceProvider.get();
    }

    @Override
    public FlavorVariantProvider getFlavorVariantProvider() {
      return provideFlavorVariantProvider.get();
    }

    @Override
    public ScreenManager getScreenManager() {
      return provideScreenManagerProvider.get();
    }

    @Override
    public WebViewCookieManager getWebViewCookieManager() {
      // Returns the cached web view cookie manager, the same one the new booking URL source
      // received.
      return webViewCookieManagerProvider.get();
    }

    @Override
    public PreferencesAirportsUsageRepository getPreferencesAirportsUsageRepository() {
      return preferencesAirportsUsageRepositoryProvider.get();
    }

    @Override
    public ApplicationDispatchers getApplicationDispatchers() {
      return provideDispatchersProvider.get();
    }

    @Override
    public UpdateInfoAPI getUpdateInfoApi() {
      return provideUpdateInfoServiceProvider.get();
    }

    @Override
    public AutocompleteConfigProvider getAutocompleteConfigProvider() {
      return provideAutocompleteConfigProvider.get();
    }

    @Override
    public TagsCollector getTagsCollector() {
      return provideTagsCollectorProvider.get();
    }

    @Override
    public NotificationChannelManager getNotificationChannelManager() {
      return provideNotificationChannelManagerProvider.get();
    }

    @Override
    public LoggedUserDataProvider getLoggedUserDataProvider() {
      // Returns the cached logged user data provider, which reads from the authenticated user
      // repository.
      return provideLoggedUserDataProvider.get();
    }

    @Override
    public FlightsApplicationClient getFlightsApplicationClient() {
      // Returns the cached flights client. getFlexFlightDataService wraps this same instance.
      return flightsClientProvider.get();
    }

    @Override
    public KochavaLog getKochavaLog() {
      return provideKochavaLogProvider.get();
    }

    @Override
    public GoogleAnalyticsLog getGoogleAnalyticsLog() {
      return provideGoogleAnalyticsLogProvider.get();
    }

    @Override
    public InstallReferrerProvider getInstallReferrerProvider() {
      return provideInstallReferrerProvider.get();
    }

    @Override
    public HttpCookieManager getHttpCookieManager() {
      return provideHttpCookieManagerProvider.get();
    }

    @Override
    public GeneralInfoProvider getGeneralInfoProvider() {
      return provideGeneralInfoProvider.get();
    }

    @Override
    public AppElementsUsageLogger getAppElementsUsageLogger() {
      return provideAppElementUsageLoggerProvider.get();
    }

    @Override
    public RuntimeModeCookieManager getRuntimeModeCookieManager() {
      return provideRuntimeModeCookieManagerProvider.get();
    }

    @Override
    public CacheRepositories getCacheRepositories() {
      // Returns cached cache repositories. The first call also builds the formatting configuration
      // chain if price formatting has not built it already.
      return provideCacheRepositoriesProvider.get();
    }

    @Override
    public DayOffersProvider getDayOffersProvider() {
      return dayOffersProviderProvider.get();
    }

    @Override
    public FacebookLog getFacebookLog() {
      return provideFacebookLogProvider.get();
    }

    @Override
    public BizonRemoteConfigService getBizonRemoteConfigService() {
      // Returns the cached Bizon remote config service. The first call builds the unauthorized
      // Apollo chain it depends on.
      return provideBizonRemoteConfigProvider.get();
    }

    @Override
    public SharedPreferences getSharedPreferences() {
      return provideSharedPreferencesProvider.get();
    }

    @Override
    public IpressoApi getIpressoApi() {
      return provideIpressoApiProvider.get();
    }

    @Override
    public AuditLog getAuditLog() {
      return provideAuditLogProvider.get();
    }

    @Override
    public HotelsInfrastructureClient getHotelsInfrastructureClient() {
      // Returns the cached hotels client. The first call builds all fourteen of its dependencies,
      // including the booking URL resolver and the price formatting chain.
      return provideHotelsInfrastructureClientProvider.get();
    }

    @Override
    public NetworkStateApi getNetworkStateApi() {
      return provideNetworkStateServiceProvider.get();
    }

    @Override
    public FirebaseAnalyticsLog getFirebaseAnalyticsLog() {
      return provideFirebaseAnalyticsLogProvider.get();
    }

    @Override
    public DestinationDetailsProvider getDestinationDetailsProvider() {
      return destinationDetailsProvider.get();
    }

    @Override
    public ConditionsServiceClient getConditionsServiceClient() {
      // Returns the cached conditions service client. It depends only on the flights module, so
      // its first call builds nothing else.
      return conditionsServiceClientProvider.get();
    }
  }
}
