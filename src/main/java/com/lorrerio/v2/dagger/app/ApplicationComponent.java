/*
 * Lists the objects the application graph hands to code outside it: Android handles, clients,
 * repositories, analytics loggers and the application services. Callers ask by type, and for a
 * generic type the type arguments are part of what is asked for, so
 * GenericRepositoryKotlin<Market> and GenericRepositoryKotlin<Preferences> are two separate
 * entries. It extends InternalApplicationServices, so the full set of getters is this list plus
 * whatever that interface declares. A getter added here works only if the graph behind it can
 * build the returned type from its modules.
 */
package com.lorrerio.v2.dagger.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.lorrerio.application.EskyApplicationServices;
import com.lorrerio.application.infrastructure.ObservableEventsStream;
import com.lorrerio.core.flights.application.FlightsApplicationClient;
import com.lorrerio.core.flights.deals.DealsClient;
import com.lorrerio.core.flights.deals.infrastructure.DayOffersProvider;
import com.lorrerio.core.flights.deals.infrastructure.DestinationDetailsProvider;
import com.lorrerio.core.flights.form.query.AirportDetailsProvider;
import com.lorrerio.core.flights.offer.infrastructure.OffersProviderClient;
import com.lorrerio.core.flights.order.infrastructure.bookingservice.BookingServiceClient;
import com.lorrerio.core.flights.order.infrastructure.bookingservice.ConditionsServiceClient;
import com.lorrerio.generalinformation.infrastructure.GeneralInfoProvider;
import com.lorrerio.infrastructure.GenericRepository;
import com.lorrerio.infrastructure.GenericRepositoryKotlin;
import com.lorrerio.infrastructure.environment.EnvironmentProvider;
import com.lorrerio.insurance.infrastructure.InsuranceInfrastructureClient;
import com.lorrerio.insurance.order.infrastructure.InsuranceOrderUrlProvider;
import com.lorrerio.markets.capabilities.Market;
import com.lorrerio.markets.infrastructure.DisabledMarketsRepository;
import com.lorrerio.markets.infrastructure.LocaleRepository;
import com.lorrerio.markets.infrastructure.PartnerConfigProvider;
import com.lorrerio.markets.infrastructure.PartnerConfigurationRepository;
import com.lorrerio.preferences.capabilities.Preferences;
import com.lorrerio.service.accessibility.AccessibilityApi;
import com.lorrerio.service.audit.AuditLog;
import com.lorrerio.service.flavorvariant.FlavorVariantProvider;
import com.lorrerio.service.network.NetworkStateApi;
import com.lorrerio.service.remoteconfig.bizon.BizonRemoteConfigService;
import com.lorrerio.userzone.access.LoggedUserDataProvider;
import com.lorrerio.userzone.access.infrastructure.AuthenticatedUserRepository;
import com.lorrerio.userzone.access.service.BiometricEncryptionService;
import com.lorrerio.userzone.access.service.UserZoneCookieManager;
import com.lorrerio.userzone.application.UserZoneApplicationClient;
import com.lorrerio.v2.ResourcesProvider;
import com.lorrerio.v2.advertisement.infrastructure.AdvertisementConfigProvider;
import com.lorrerio.v2.advertisement.infrastructure.AdvertisingIdProvider;
import com.lorrerio.v2.data.persistance.dao.UserDAO;
import com.lorrerio.v2.domain.model.User;
import com.lorrerio.v2.flightsV2.flexoffer.services.FlexFlightDataService;
import com.lorrerio.v2.hotels.v2.infrastructure.HotelsInfrastructureClient;
import com.lorrerio.v2.infrastructure.ApplicationNameProvider;
import com.lorrerio.v2.infrastructure.DeviceInfoProvider;
import com.lorrerio.v2.infrastructure.WebViewCookieManager;
import com.lorrerio.v2.infrastructure.clients.EndpointProvider;
import com.lorrerio.v2.infrastructure.clients.PartnerDataProvider;
import com.lorrerio.v2.infrastructure.clients.cookie.HttpCookieManager;
import com.lorrerio.v2.infrastructure.common.autocomplete.AutocompleteConfigProvider;
import com.lorrerio.v2.infrastructure.flights_v2.offer.remote.OfferLocalConfigurationProvider;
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
import com.lorrerio.v2.services.analytic.screenlogger.AppElementsUsageLogger;
import com.lorrerio.v2.services.analytic.tagscollector.TagsCollector;
import com.lorrerio.v2.services.analytic.userzone.UserZoneTomCatalystAnalytic;
import com.lorrerio.v2.services.clock.ClockProvider;
import com.lorrerio.v2.services.crashlogger.CrashLogger;
import com.lorrerio.v2.services.criteo.CriteoAnalytics;
import com.lorrerio.v2.services.installreferrer.InstallReferrerProvider;
import com.lorrerio.v2.services.kochava.KochavaLog;
import com.lorrerio.v2.services.pushnotification.NotificationChannelManager;
import com.lorrerio.v2.services.tomCatalyst.TomCatalystSessionService;
import com.lorrerio.v2.thirdparties.flights.PreferencesAirportsUsageRepository;
import com.lorrerio.v2.utils.coroutines.ApplicationDispatchers;
import com.lorrerio.v2.utils.rx.ApplicationSchedulers;

import io.ktor.client.HttpClient;

/**
 * The application graph: the infrastructure's bindings passed through, plus the application services
 * and the partner config that ApplicationModule provides. DaggerServicesComponent builds on it.
 */
public interface ApplicationComponent extends InternalApplicationServices {
    /**
     * AndroidModule's provider for this type builds an AndroidAccessibilityService from a
     * CrashLogger and a Context, so a graph that uses that provider must be able to supply both.
     */
    AccessibilityApi getAccessibilityApi();

    AdvertisementConfigProvider getAdvertisementConfigProvider();

    AdvertisingIdProvider getAdvertisingIdProvider();

    AirportDetailsProvider getAirportDetailsProvider();

    AppElementsUsageLogger getAppElementsUsageLogger();

    /**
     * This is a plain String with no qualifier, and a Dagger graph can hold only one unqualified
     * String, so any other String binding added later needs a qualifier to avoid a
     * duplicate-binding error.
     */
    String getAppKey();

    /**
     * AndroidModule.provideDispatchers makes a new ApplicationDispatchers on every call, so
     * whether callers of this getter share one instance depends on how the component scopes that
     * binding.
     */
    ApplicationDispatchers getApplicationDispatchers();

    ApplicationNameProvider getApplicationNameProvider();

    /**
     * The same rule holds here: provideSchedulers returns a fresh ApplicationSchedulers each time
     * it runs.
     */
    ApplicationSchedulers getApplicationSchedulers();

    AuditLog getAuditLog();

    AuthenticatedUserRepository getAuthenticatedUserRepository();

    AutocompleteConfigProvider getAutocompleteConfigProvider();

    /**
     * The type argument is part of the key, so GenericRepository<BaseAnalyticData> is a different
     * binding from any other GenericRepository.
     */
    GenericRepository<BaseAnalyticData> getBaseAnalyticDataRepository();

    /**
     * AndroidModule builds this type in a chain: a KeystoreManager, then an EncryptionClient
     * around it, then this service around the client, with each step creating a new object per
     * call.
     */
    BiometricEncryptionService getBiometricEncryptionService();

    BizonRemoteConfigService getBizonRemoteConfigService();

    BookingServiceClient getBookingServiceClient();

    ClockProvider getClockProvider();

    ConditionsServiceClient getConditionsServiceClient();

    /**
     * AndroidModule.provideAppContext returns the Application object itself, so a Context from
     * there can be held for the life of the process without keeping an activity alive.
     */
    Context getContext();

    CrashLogger getCrashLogger();

    CriteoAnalytics getCriteoAnalytics();

    DayOffersProvider getDayOffersProvider();

    DealsClient getDealsClient();

    DestinationDetailsProvider getDestinationDetailsProvider();

    DeviceInfoProvider getDeviceInfoProvider();

    DisabledMarketsRepository getDisabledMarketsRepository();

    EndpointProvider getEndpointProvider();

    EnvironmentProvider getEnvironmentProvider();

    /**
     * ApplicationModule creates this type once per module instance, and UIContextModule places it
     * in UIContext.applicationServices().
     */
    EskyApplicationServices getEskyApplicationServices();

    FacebookLog getFacebookLog();

    FirebaseAnalyticsLog getFirebaseAnalyticsLog();

    /**
     * AndroidModule's FlavorVariantProvider answers FlavorVariant.GMS on every call, with no
     * runtime check.
     */
    FlavorVariantProvider getFlavorVariantProvider();

    FlexFlightDataService getFlexFlightDataService();

    FlightsApplicationClient getFlightsApplicationClient();

    FlurryLog getFlurryLog();

    GeneralInfoProvider getGeneralInfoProvider();

    GoogleAnalyticsLog getGoogleAnalyticsLog();

    HotelsInfrastructureClient getHotelsInfrastructureClient();

    HotelsTomCatalystLogV2 getHotelsTomCatalystLogV2();

    HttpClient getHttpClient();

    HttpCookieManager getHttpCookieManager();

    /**
     * AndroidModule's InstallReferrerProvider needs a CrashLogger, a Context and the
     * ApplicationDispatchers, so those three must be bound wherever that provider is used.
     */
    InstallReferrerProvider getInstallReferrerProvider();

    InsuranceInfrastructureClient getInsuranceInfrastructureClient();

    InsuranceOrderUrlProvider getInsuranceOrderUrlProvider();

    InsuranceTomCatalystAnalytic getInsuranceTomCatalystAnalytic();

    IpressoApi getIpressoApi();

    KochavaLog getKochavaLog();

    LocaleRepository getLocaleRepository();

    LoggedUserDataProvider getLoggedUserDataProvider();

    /**
     * The Market and Preferences repositories share the GenericRepositoryKotlin type, and only the
     * type argument tells them apart, so swapping it returns the other repository.
     */
    GenericRepositoryKotlin<Market> getMarketRepository();

    NetworkStateApi getNetworkStateApi();

    NotificationChannelManager getNotificationChannelManager();

    ObservableEventsStream getObservableEventsStream();

    OfferLocalConfigurationProvider getOfferLocalConfigurationProvider();

    OffersProviderClient getOffersProviderClient();

    /**
     * ApplicationModule.getPartnerConfigProvider returns eSkyApplicationServices().markets(), so
     * calling it first builds the application services if they do not exist yet.
     */
    PartnerConfigProvider getPartnerConfigProvider();

    PartnerConfigurationRepository getPartnerConfigurationRepository();

    PartnerDataProvider getPartnerDataProvider();

    PreferencesAirportsUsageRepository getPreferencesAirportsUsageRepository();

    GenericRepositoryKotlin<Preferences> getPreferencesRepository();

    /**
     * AndroidModule reads these Resources from a Context once per provider call, unlike the
     * ResourcesProvider below.
     */
    Resources getResources();

    /**
     * The ResourcesProvider from AndroidModule reads application.resources on each use instead of
     * holding one Resources object.
     */
    ResourcesProvider getResourcesProvider();

    ScreenManager getScreenManager();

    /**
     * AndroidModule opens the file named after the package plus _preferences in MODE_PRIVATE, so
     * package a.b gives a.b_preferences, the name Android uses for default preferences.
     */
    SharedPreferences getSharedPreferences();

    TagsCollector getTagsCollector();

    TomCatalystLog getTomCatalystLog();

    TomCatalystSessionService getTomCatalystSessionService();

    /**
     * The User argument is part of the key, as with the other generic getters here.
     */
    UserDAO<User> getUserDao();

    UserZoneApplicationClient getUserZoneApplicationClient();

    UserZoneCookieManager getUserZoneCookieManager();

    UserZoneTomCatalystAnalytic getUserZoneTomCatalystAnalytic();

    WebViewCookieManager getWebViewCookieManager();
}
