/*
 * Describes the infrastructure graph as one type: its own getters for clients, analytics loggers,
 * repositories and DAOs, plus everything declared by AndroidServices and the two Infrastructure
 * interfaces it extends. The deprecation Infrastructure is written with its full name because the
 * import of the domain Infrastructure already takes the simple name. ApplicationModule uses this
 * type twice: as the infrastructure argument of DefaultEskyApplicationServices, and as the source
 * of the user zone, deals and insurance clients it wires into the API objects.
 * getUserZoneApplicationClient and getEndpointProvider, which ApplicationModule calls, are not in
 * the list below, so they come from one of the parent interfaces, and a getter removed here stays
 * callable if a parent still declares it.
 */
package com.lorrerio.v2.dagger.app.infrastructure;

import com.lorrerio.core.flights.application.FlightsApplicationClient;
import com.lorrerio.core.flights.deals.DealsClient;
import com.lorrerio.core.flights.deals.infrastructure.DayOffersProvider;
import com.lorrerio.core.flights.deals.infrastructure.DestinationDetailsProvider;
import com.lorrerio.core.flights.form.query.AirportDetailsProvider;
import com.lorrerio.core.flights.offer.infrastructure.OffersProviderClient;
import com.lorrerio.core.flights.order.infrastructure.bookingservice.BookingServiceClient;
import com.lorrerio.core.flights.order.infrastructure.bookingservice.ConditionsServiceClient;
import com.lorrerio.application.infrastructure.Infrastructure;
import com.lorrerio.generalinformation.infrastructure.GeneralInfoProvider;
import com.lorrerio.infrastructure.GenericRepository;
import com.lorrerio.insurance.infrastructure.InsuranceInfrastructureClient;
import com.lorrerio.insurance.order.infrastructure.InsuranceOrderUrlProvider;
import com.lorrerio.service.remoteconfig.firebase.FirebaseRemoteConfigProvider;
import com.lorrerio.updates.UpdateInfoAPI;
import com.lorrerio.v2.advertisement.infrastructure.AdvertisementConfigProvider;
import com.lorrerio.v2.dagger.android.AndroidServices;
import com.lorrerio.v2.data.persistance.dao.UserDAO;
import com.lorrerio.v2.domain.model.User;
import com.lorrerio.v2.flightsV2.flexoffer.services.FlexFlightDataService;
import com.lorrerio.v2.hotels.v2.infrastructure.HotelsInfrastructureClient;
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
import com.lorrerio.v2.services.cookiemanager.RuntimeModeCookieManager;
import com.lorrerio.v2.services.criteo.CriteoAnalytics;
import com.lorrerio.v2.services.eventbus.GreenBus;
import com.lorrerio.v2.services.kochava.KochavaLog;
import com.lorrerio.v2.services.pushnotification.PushTokenRepository;
import com.lorrerio.v2.services.tomCatalyst.TomCatalystSessionService;
import com.lorrerio.v2.thirdparties.dbr.contract.OrderPlacingGateway;
import com.lorrerio.v2.thirdparties.flights.PreferencesAirportsUsageRepository;

/**
 * The app's infrastructure graph (clients, repositories, loggers, Android services) as one object.
 * Built by DaggerEskyAndroidAppInfrastructure from the modules App passes to its builder, then handed to
 * DaggerApplicationComponent, which passes most of these bindings through. The getters inherited from
 * AndroidServices and the two Infrastructure views (the deprecated one of the v2 code and the one the
 * domain services run on) are the same bindings seen through those narrower views.
 */
public interface EskyAndroidAppInfrastructure extends AndroidServices,
        com.lorrerio.v2.dagger.deprecation.Infrastructure, Infrastructure {
    AdvertisementConfigProvider getAdvertisementConfigProvider();

    AirportDetailsProvider getAirportDetailsProvider();

    AppElementsUsageLogger getAppElementsUsageLogger();

    /**
     * The type argument is part of the key, so a GenericRepository of another type needs its own
     * getter and binding.
     */
    GenericRepository<BaseAnalyticData> getBaseAnalyticDataRepository();

    BookingServiceClient getBookingServiceClient();

    ClockProvider getClockProvider();

    ConditionsServiceClient getConditionsServiceClient();

    CriteoAnalytics getCriteoAnalytics();

    DayOffersProvider getDayOffersProvider();

    /**
     * ApplicationModule passes this client straight into DefaultEskyApplicationServices.
     */
    DealsClient getDealsClient();

    DestinationDetailsProvider getDestinationDetailsProvider();

    FacebookLog getFacebookLog();

    FirebaseAnalyticsLog getFirebaseAnalyticsLog();

    FirebaseRemoteConfigProvider getFirebaseRemoteConfigProvider();

    FlexFlightDataService getFlexFlightDataService();

    FlightsApplicationClient getFlightsApplicationClient();

    FlurryLog getFlurryLog();

    GeneralInfoProvider getGeneralInfoProvider();

    GoogleAnalyticsLog getGoogleAnalyticsLog();

    /**
     * This is the same bus type that NavigationModule registers AndroidDeeplinkNavigation with.
     */
    GreenBus getGreenBus();

    HotelsInfrastructureClient getHotelsInfrastructureClient();

    HotelsTomCatalystLogV2 getHotelsTomCatalystLogV2();

    /**
     * ApplicationModule wraps this client in an InsuranceAPI before handing it to the services.
     */
    InsuranceInfrastructureClient getInsuranceInfrastructureClient();

    InsuranceOrderUrlProvider getInsuranceOrderUrlProvider();

    InsuranceTomCatalystAnalytic getInsuranceTomCatalystAnalytic();

    IpressoApi getIpressoApi();

    KochavaLog getKochavaLog();

    OffersProviderClient getOffersProviderClient();

    OrderPlacingGateway getOrderPlacingGateway();

    PreferencesAirportsUsageRepository getPreferencesAirportsUsageRepository();

    /**
     * AndroidModule's pushTokenRepository method builds one of these from a Context, a new object
     * per call.
     */
    PushTokenRepository getPushTokenRepository();

    RuntimeModeCookieManager getRuntimeModeCookieManager();

    ScreenManager getScreenManager();

    TagsCollector getTagsCollector();

    TomCatalystLog getTomCatalystLog();

    TomCatalystSessionService getTomCatalystSessionService();

    UpdateInfoAPI getUpdateInfoApi();

    UserDAO<User> getUserDao();

    UserZoneTomCatalystAnalytic getUserZoneTomCatalystAnalytic();
}
