/*
 * Declares the services graph as an interface of accessors: each getter names one object the graph
 * hands out. ServicesComponent extends InternalApplicationServices, so activityService() can
 * return the component itself as that narrower view. One instance is held in the nested Companion:
 * setInstance stores it in a volatile field, and getInstance reads that field and throws
 * IllegalStateException while it is still null. Code outside injection, such as the partner-config
 * lambda of the user zone bookings gateway, reaches the graph this way, so any such call must come
 * after setInstance.
 */
package com.lorrerio.v2.dagger.app.services;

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
import com.lorrerio.service.flavorvariant.FlavorVariantProvider;
import com.lorrerio.service.network.NetworkStateApi;
import com.lorrerio.service.remoteconfig.bizon.BizonRemoteConfigService;
import com.lorrerio.userzone.access.LoggedUserDataProvider;
import com.lorrerio.userzone.access.infrastructure.AuthenticatedUserRepository;
import com.lorrerio.userzone.access.service.BiometricEncryptionService;
import com.lorrerio.userzone.access.service.UserZoneCookieManager;
import com.lorrerio.userzone.account.api.InboxService;
import com.lorrerio.userzone.application.UserZoneApplicationClient;
import com.lorrerio.v2.ResourcesProvider;
import com.lorrerio.v2.advertisement.infrastructure.AdvertisementConfigProvider;
import com.lorrerio.v2.advertisement.infrastructure.AdvertisingIdProvider;
import com.lorrerio.v2.dagger.app.InternalApplicationServices;
import com.lorrerio.v2.data.persistance.dao.UserDAO;
import com.lorrerio.v2.domain.model.User;
import com.lorrerio.v2.flightsV2.flexoffer.services.FlexFlightDataService;
import com.lorrerio.v2.flightsV2.searchform.services.FlightSearchFormService;
import com.lorrerio.v2.hotels.v2.infrastructure.HotelsInfrastructureClient;
import com.lorrerio.v2.infrastructure.ApplicationNameProvider;
import com.lorrerio.v2.infrastructure.DeviceInfoProvider;
import com.lorrerio.v2.infrastructure.WebViewCookieManager;
import com.lorrerio.v2.infrastructure.clients.EndpointProvider;
import com.lorrerio.v2.infrastructure.clients.PartnerDataProvider;
import com.lorrerio.v2.infrastructure.clients.cookie.HttpCookieManager;
import com.lorrerio.v2.infrastructure.common.autocomplete.AutocompleteConfigProvider;
import com.lorrerio.v2.infrastructure.flights_v2.offer.remote.OfferLocalConfigurationProvider;
import com.lorrerio.v2.presentation.shared.UIContext;
import com.lorrerio.v2.services.analytic.AnalyticsAPI;
import com.lorrerio.v2.services.analytic.flights.DealsEventsLogger;
import com.lorrerio.v2.services.analytic.userzone.UserZoneAnalyticLog;
import com.lorrerio.v2.services.clock.ClockProvider;
import com.lorrerio.v2.services.crashlogger.CrashLogger;
import com.lorrerio.v2.services.crashlogger.DomainEventsLogger;
import com.lorrerio.v2.services.installreferrer.InstallReferrerProvider;
import com.lorrerio.v2.services.navigation.DeeplinkNavigationAPI;
import com.lorrerio.v2.services.pushnotification.NotificationChannelManager;
import com.lorrerio.v2.utils.coroutines.ApplicationDispatchers;
import com.lorrerio.v2.utils.rx.ApplicationSchedulers;

import io.ktor.client.HttpClient;

/**
 * The services graph that screens build on: the application graph's bindings plus the analytics API,
 * UI context, deeplink navigation and the domain event loggers. App builds it once in onCreate and
 * hands it out through ServicesComponent.Companion.getInstance(); per-screen Dagger components take it
 * as their dependency.
 */
public interface ServicesComponent extends InternalApplicationServices {
    AccessibilityApi getAccessibilityApi();

    AdvertisementConfigProvider getAdvertisementConfigProvider();

    AdvertisingIdProvider getAdvertisingIdProvider();

    AirportDetailsProvider getAirportDetailsProvider();

    AnalyticsAPI getAnalyticsAPI();

    String getAppKey();

    ApplicationDispatchers getApplicationDispatchers();

    ApplicationNameProvider getApplicationNameProvider();

    ApplicationSchedulers getApplicationSchedulers();

    AuthenticatedUserRepository getAuthenticatedUserRepository();

    AutocompleteConfigProvider getAutocompleteConfigProvider();

    BiometricEncryptionService getBiometricEncryptionService();

    /**
     * SharedModule builds this service with its own RemoteUpdateInfo, the same object its
     * provideUpdateInfoService returns as UpdateInfoAPI.
     */
    BizonRemoteConfigService getBizonRemoteConfigService();

    BookingServiceClient getBookingServiceClient();

    ClockProvider getClockProvider();

    ConditionsServiceClient getConditionsServiceClient();

    Context getContext();

    CrashLogger getCrashLogger();

    DayOffersProvider getDayOffersProvider();

    DealsClient getDealsClient();

    /**
     * LoggersModule builds this logger from the GreenBus and the event bus of
     * EskyApplicationServices; its FlightsAnalytics and DealsClient parameters are not used.
     */
    DealsEventsLogger getDealsEventsLogger();

    DeeplinkNavigationAPI getDeeplinkNavigationAPI();

    DestinationDetailsProvider getDestinationDetailsProvider();

    /**
     * SharedModule builds a new DeviceInfoProvider per call, over the CrashLogger the graph
     * supplies.
     */
    DeviceInfoProvider getDeviceInfoProvider();

    DisabledMarketsRepository getDisabledMarketsRepository();

    /**
     * LoggersModule builds it over the AuditLog and the EskyApplicationServices event bus.
     */
    DomainEventsLogger getDomainEventsLogger();

    /**
     * In SharedModule, this provider and the EnvironmentProvider below are one object, built over
     * the module's single ApiEnvironmentManager.
     */
    EndpointProvider getEndpointProvider();

    /**
     * SharedModule's provideEnvironmentProvider returns the same object as its
     * provideEndpointProvider, so both getters agree.
     */
    EnvironmentProvider getEnvironmentProvider();

    EskyApplicationServices getEskyApplicationServices();

    FlavorVariantProvider getFlavorVariantProvider();

    FlexFlightDataService getFlexFlightDataService();

    FlightsApplicationClient getFlightsApplicationClient();

    /** The flight search form and the criteria of its last search, one for the app. */
    FlightSearchFormService getFlightSearchFormService();

    GeneralInfoProvider getGeneralInfoProvider();

    HotelsInfrastructureClient getHotelsInfrastructureClient();

    HttpClient getHttpClient();

    HttpCookieManager getHttpCookieManager();

    InstallReferrerProvider getInstallReferrerProvider();

    InsuranceInfrastructureClient getInsuranceInfrastructureClient();

    InsuranceOrderUrlProvider getInsuranceOrderUrlProvider();

    LocaleRepository getLocaleRepository();

    LoggedUserDataProvider getLoggedUserDataProvider();

    /**
     * MarketsInfrastructureModule's factory supplies a value of this exact type and throws rather
     * than return null.
     */
    GenericRepositoryKotlin<Market> getMarketRepository();

    NetworkStateApi getNetworkStateApi();

    NotificationChannelManager getNotificationChannelManager();

    /**
     * SharedModule.provideObservableEventsStream constructs a new stream per call, so consumers
     * see one stream only if the graph keeps a single instance.
     */
    ObservableEventsStream getObservableEventsStream();

    /**
     * SharedModule's provideRuntimeModeProvider is the method that builds this type, a new one per
     * call.
     */
    OfferLocalConfigurationProvider getOfferLocalConfigurationProvider();

    OffersProviderClient getOffersProviderClient();

    PartnerConfigProvider getPartnerConfigProvider();

    PartnerConfigurationRepository getPartnerConfigurationRepository();

    /**
     * SharedModule hands out its single CurrentPartnerData as this type, and the web cookie
     * manager is built over a PartnerDataProvider.
     */
    PartnerDataProvider getPartnerDataProvider();

    /**
     * PreferencesInfrastructureModule provides this type over the private shared preferences file
     * named "preferences", with the whole value under one key.
     */
    GenericRepositoryKotlin<Preferences> getPreferencesRepository();

    Resources getResources();

    ResourcesProvider getResourcesProvider();

    SharedPreferences getSharedPreferences();

    UIContext getUIContext();

    UserDAO<User> getUserDao();

    UserZoneAnalyticLog getUserZoneAnalyticLog();

    UserZoneApplicationClient getUserZoneApplicationClient();

    /**
     * UserZoneInfrastructureModule builds it over a WebCookieManager, an HttpCookieManager and the
     * EnvironmentProvider that module was constructed with.
     */
    UserZoneCookieManager getUserZoneCookieManager();

    WebViewCookieManager getWebViewCookieManager();

    /** The signed-in user's message inbox. */
    InboxService inboxService();

    /**
     * What BaseActivity is injected with besides the bus and the UI context: the application-wide
     * services of this component (push token, remote config, order gateway, update info, cookie mode).
     */
    default InternalApplicationServices activityService() {
        // The component already implements InternalApplicationServices, so returning this gives
        // callers that narrower view without building anything.
        return this;
    }

    /** Holds the component that App built in onCreate. */
    final class Companion {
        /**
         * volatile, so a component set on one thread is seen fully by getInstance on another;
         * there is no lock, so with concurrent setInstance calls the last write wins.
         */
        private static volatile ServicesComponent instance;

        /**
         * Private constructor: Companion only holds static members and is never instantiated.
         */
        private Companion() {
        }

        /** The component App built; asking before App.onCreate built it is a programming error. */
        public static ServicesComponent getInstance() {
            // Reads the volatile field once into a local, so the null check and the return see the
            // same value even if setInstance runs in between.
            ServicesComponent component = instance;
            if (component == null) {
                throw new IllegalStateException("ServicesComponent is not built yet: App.onCreate builds it");
            }
            return component;
        }

        /**
         * Overwrites without checks: passing null makes later getInstance calls throw again, and a
         * second call replaces the component for every later caller, while references already
         * taken keep the old one.
         */
        public static void setInstance(ServicesComponent component) {
            instance = component;
        }
    }
}
