/*
 * Builds the application-wide dependency component from two inputs, an ApplicationModule and an
 * EskyAndroidAppInfrastructure, which the Builder collects and checks before anything is
 * constructed. Nearly every lookup on the resulting component is forwarded to the infrastructure
 * object at call time and null-checked, so the component keeps no copies of those objects. Two
 * bindings come from the module instead: EskyApplicationServices is created lazily once and then
 * reused through a double-checked provider, and PartnerConfigProvider is requested from the module
 * on every call. Callers go through builder(), set both inputs in any order, call build(), and
 * only then use the getters.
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
import com.lorrerio.service.remoteconfig.firebase.FirebaseRemoteConfigProvider;
import com.lorrerio.updates.UpdateInfoAPI;
import com.lorrerio.userzone.access.LoggedUserDataProvider;
import com.lorrerio.userzone.access.infrastructure.AuthenticatedUserRepository;
import com.lorrerio.userzone.access.service.BiometricEncryptionService;
import com.lorrerio.userzone.access.service.UserZoneCookieManager;
import com.lorrerio.userzone.application.UserZoneApplicationClient;
import com.lorrerio.v2.ResourcesProvider;
import com.lorrerio.v2.advertisement.infrastructure.AdvertisementConfigProvider;
import com.lorrerio.v2.advertisement.infrastructure.AdvertisingIdProvider;
import com.lorrerio.v2.dagger.app.infrastructure.EskyAndroidAppInfrastructure;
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
import com.lorrerio.v2.services.cookiemanager.RuntimeModeCookieManager;
import com.lorrerio.v2.services.crashlogger.CrashLogger;
import com.lorrerio.v2.services.criteo.CriteoAnalytics;
import com.lorrerio.v2.services.eventbus.GreenBus;
import com.lorrerio.v2.services.installreferrer.InstallReferrerProvider;
import com.lorrerio.v2.services.kochava.KochavaLog;
import com.lorrerio.v2.services.pushnotification.NotificationChannelManager;
import com.lorrerio.v2.services.pushnotification.PushTokenRepository;
import com.lorrerio.v2.services.tomCatalyst.TomCatalystSessionService;
import com.lorrerio.v2.thirdparties.dbr.contract.OrderPlacingGateway;
import com.lorrerio.v2.thirdparties.flights.PreferencesAirportsUsageRepository;
import com.lorrerio.v2.utils.coroutines.ApplicationDispatchers;
import com.lorrerio.v2.utils.rx.ApplicationSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

public final class DaggerApplicationComponent {
  /**
   * Each call returns a new, empty Builder, and builders share nothing, so two builds give two
   * independent components, each with its own lazily created EskyApplicationServices.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two required inputs; both fields start as null and stay null until their setter
   * runs, which is what build() checks for.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private EskyAndroidAppInfrastructure infrastructure;

    /**
     * Private so that builder() is the only way to obtain an instance.
     */
    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws a NullPointerException at once for a null argument, so a
     * null module is caught at this call rather than at build time; calling the setter again
     * replaces the earlier module.
     */
    public Builder setApplicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Same rule as setApplicationModule: a null is rejected immediately, and a second call
     * overwrites the first value.
     */
    public Builder setInfrastructure(EskyAndroidAppInfrastructure infrastructure) {
      this.infrastructure = Preconditions.checkNotNull(infrastructure);
      return this;
    }

    /**
     * checkBuilderRequirement throws an IllegalStateException naming the class whose setter was
     * skipped; the module is checked first, so with both missing the message names
     * ApplicationModule. The builder is not cleared afterwards, so a second build() makes another
     * component over the same module and infrastructure objects but with its own services
     * provider.
     */
    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      Preconditions.checkBuilderRequirement(infrastructure, EskyAndroidAppInfrastructure.class);
      return new ApplicationComponentImpl(applicationModule, infrastructure);
    }
  }

  /**
   * Answers lookups by delegation: the infrastructure for most types, the module for the two
   * bindings it owns.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Read on every delegating getter call; the value returned is whatever the infrastructure
     * hands back at that moment, not a snapshot taken at construction.
     */
    private final EskyAndroidAppInfrastructure infrastructure;

    /**
     * Kept after construction because getPartnerConfigProvider asks the module again on each call.
     */
    private final ApplicationModule module;

    private final ApplicationComponentImpl self = this;

    /**
     * Assigned by initialize during construction, so it is set before any getter can run;
     * getEskyApplicationServices dereferences it without a null check.
     */
    private Provider<EskyApplicationServices> eSkyApplicationServicesProvider;

    /**
     * Stores both inputs and then calls initialize, so the services provider exists by the time
     * the constructor returns.
     */
    private ApplicationComponentImpl(ApplicationModule applicationModuleParam,
        EskyAndroidAppInfrastructure infrastructureParam) {
      this.infrastructure = infrastructureParam;
      this.module = applicationModuleParam;
      initialize(applicationModuleParam, infrastructureParam);
    }

    /**
     * DoubleCheck.provider memoizes the module factory: the first get() calls into
     * ApplicationModule to create the services object under a lock, and later get() calls return
     * that same instance for the life of this component. Creation is therefore deferred until the
     * first getEskyApplicationServices call rather than happening at build time.
     */
    private void initialize(final ApplicationModule applicationModuleParam,
        final EskyAndroidAppInfrastructure infrastructureParam) {
      this.eSkyApplicationServicesProvider = DoubleCheck.provider(ApplicationModule_ESkyApplicationServicesFactory.create(applicationModuleParam));
    }

    @Override
    public UserZoneApplicationClient getUserZoneApplicationClient() {
      // Every getter of this form calls the infrastructure and passes the result through
      // Preconditions.checkNotNullFromComponent, which throws on null. A null from any of them therefore surfaces as an
      // exception at this call, not as a null handed to the caller.
      return Preconditions.checkNotNullFromComponent(infrastructure.getUserZoneApplicationClient());
    }

    @Override
    public AuthenticatedUserRepository getAuthenticatedUserRepository() {
      return Preconditions.checkNotNullFromComponent(infrastructure.getAuthenticatedUserRepository());
    }

    @Override
    public OfferLocalConfigurationProvider getOfferLocalConfigurationProvider() {
      // The component method and the infrastructure method have different names here
      // (getOfferLocalConfiguration on the infrastructure side), so renaming either one means
      // updating this mapping.
      return Preconditions.checkNotNullFromComponent(infrastructure.getOfferLocalConfiguration());
    }

    @Override
    public InsuranceOrderUrlProvider getInsuranceOrderUrlProvider() {
      return Preconditions.checkNotNullFromComponent(infrastructure.getInsuranceOrderUrlProvider());
    }

    @Override
    public UserZoneCookieManager getUserZoneCookieManager() {
      // First of four cookie managers fetched separately (UserZone here, then WebView, Http and
      // RuntimeMode); the component does not relate them to one another.
      return Preconditions.checkNotNullFromComponent(infrastructure.getUserZoneCookieManager());
    }

    @Override
    public EndpointProvider getEndpointProvider() {
      return Preconditions.checkNotNullFromComponent(infrastructure.getEndpointProvider());
    }

    @Override
    public ApplicationNameProvider getApplicationNameProvider() {
      return Preconditions.checkNotNullFromComponent(infrastructure.getApplicationNameProvider());
    }

    @Override
    public EnvironmentProvider getEnvironmentProvider() {
      return Preconditions.checkNotNullFromComponent(infrastructure.getEnvironmentProvider());
    }

    @Override
    public GreenBus getGreenBus() {
      // No bus is created here; whether all callers see one GreenBus depends on the
      // infrastructure's getGreenBus returning the same object each time.
      return Preconditions.checkNotNullFromComponent(infrastructure.getGreenBus());
    }

    @Override
    public CriteoAnalytics getCriteoAnalytics() {
      return Preconditions.checkNotNullFromComponent(infrastructure.getCriteoAnalytics());
    }

    @Override
    public DisabledMarketsRepository getDisabledMarketsRepository() {
      return Preconditions.checkNotNullFromComponent(infrastructure.getDisabledMarketsRepository());
    }

    @Override
    public AccessibilityApi getAccessibilityApi() {
      return Preconditions.checkNotNullFromComponent(infrastructure.getAccessibilityApi());
    }

    @Override
    public DealsClient getDealsClient() {
      return Preconditions.checkNotNullFromComponent(infrastructure.getDealsClient());
    }

    @Override
    public DeviceInfoProvider getDeviceInfoProvider() {
      return Preconditions.checkNotNullFromComponent(infrastructure.getDeviceInfoProvider());
    }

    @Override
    public ApplicationSchedulers getApplicationSchedulers() {
      return Preconditions.checkNotNullFromComponent(infrastructure.getApplicationSchedulers());
    }

    @Override
    public BookingServiceClient getBookingServiceClient() {
      return Preconditions.checkNotNullFromComponent(infrastructure.getBookingServiceClient());
    }

    @Override
    public FlurryLog getFlurryLog() {
      return Preconditions.checkNotNullFromComponent(infrastructure.getFlurryLog());
    }

    @Override
    public ResourcesProvider getResourcesProvider() {
      return Preconditions.checkNotNullFromComponent(infrastructure.getResourcesProvider());
    }

    @Override
    public PushTokenRepository getPushTokenRepository() {
      return Preconditions.checkNotNullFromComponent(infrastructure.getPushTokenRepository());
    }

    @Override
    public FirebaseRemoteConfigProvider getFirebaseRemoteConfigProvider() {
      return Preconditions.checkNotNullFromComponent(infrastructure.getFirebaseRemoteConfigProvider());
    }

    @Override
    public String getAppKey() {
      // Only null is rejected; the content of the key is passed through without any check.
      return Preconditions.checkNotNullFromComponent(infrastructure.getAppKey());
    }

    @Override
    public HotelsTomCatalystLogV2 getHotelsTomCatalystLogV2() {
      return Preconditions.checkNotNullFromComponent(infrastructure.getHotelsTomCatalystLogV2());
    }

    @Override
    public Context getContext() {
      // Returns the Context exactly as the infrastructure provides it; which kind of Context it is
      // goes unchecked here.
      return Preconditions.checkNotNullFromComponent(infrastructure.getContext());
    }

    @Override
    public FlexFlightDataService getFlexFlightDataService() {
      return Preconditions.checkNotNullFromComponent(infrastructure.getFlexFlightDataService());
    }

    @Override
    public UserZoneTomCatalystAnalytic getUserZoneTomCatalystAnalytic() {
      return Preconditions.checkNotNullFromComponent(infrastructure.getUserZoneTomCatalystAnalytic());
    }

    @Override
    public AdvertisingIdProvider getAdvertisingIdProvider() {
      return Preconditions.checkNotNullFromComponent(infrastructure.getAdvertisingIdProvider());
    }

    @Override
    public TomCatalystLog getTomCatalystLog() {
      return Preconditions.checkNotNullFromComponent(infrastructure.getTomCatalystLog());
    }

    @Override
    public GenericRepositoryKotlin<Market> getMarketRepository() {
      // The Market type argument is fixed by the declared return types on both sides; Java erases
      // it at run time, so the compile-time check is the only guard on it.
      return Preconditions.checkNotNullFromComponent(infrastructure.getMarketRepository());
    }

    @Override
    public TomCatalystSessionService getTomCatalystSessionService() {
      return Preconditions.checkNotNullFromComponent(infrastructure.getTomCatalystSessionService());
    }

    @Override
    public InsuranceTomCatalystAnalytic getInsuranceTomCatalystAnalytic() {
      return Preconditions.checkNotNullFromComponent(infrastructure.getInsuranceTomCatalystAnalytic());
    }

    @Override
    public GenericRepository<BaseAnalyticData> getBaseAnalyticDataRepository() {
      return Preconditions.checkNotNullFromComponent(infrastructure.getBaseAnalyticDataRepository());
    }

    @Override
    public ClockProvider getClockProvider() {
      return Preconditions.checkNotNullFromComponent(infrastructure.getClockProvider());
    }

    @Override
    public ObservableEventsStream getObservableEventsStream() {
      // Another name mismatch: the component method is getObservableEventsStream while the
      // infrastructure method is getEventsStream.
      return Preconditions.checkNotNullFromComponent(infrastructure.getEventsStream());
    }

    @Override
    public CrashLogger getCrashLogger() {
      return Preconditions.checkNotNullFromComponent(infrastructure.getCrashLogger());
    }

    @Override
    public PartnerDataProvider getPartnerDataProvider() {
      // Comes from the infrastructure, while PartnerConfigProvider below comes from the module, so
      // the partner-related bindings have different sources and different null-check messages.
      return Preconditions.checkNotNullFromComponent(infrastructure.getPartnerDataProvider());
    }

    @Override
    public EskyApplicationServices getEskyApplicationServices() {
      // Unlike the delegating getters, this one neither calls the infrastructure nor adds a
      // component null check; the first call creates the services object through the memoized
      // provider, and later calls return that same object.
      return eSkyApplicationServicesProvider.get();
    }

    @Override
    public InsuranceInfrastructureClient getInsuranceInfrastructureClient() {
      return Preconditions.checkNotNullFromComponent(infrastructure.getInsuranceInfrastructureClient());
    }

    @Override
    public PartnerConfigProvider getPartnerConfigProvider() {
      // Goes through the module factory's static method rather than a stored provider, so
      // ApplicationModule.getPartnerConfigProvider runs on every call and any reuse of one
      // instance is up to the module; a null result is reported as coming from a provides method,
      // not from the component.
      return ApplicationModule_ProvidePartnerConfigProvider$app_brReleaseFactory.providePartnerConfigProvider(module);
    }

    @Override
    public AirportDetailsProvider getAirportDetailsProvider() {
      return Preconditions.checkNotNullFromComponent(infrastructure.getAirportDetailsProvider());
    }

    @Override
    public Resources getResources() {
      return Preconditions.checkNotNullFromComponent(infrastructure.getResources());
    }

    @Override
    public LocaleRepository getLocaleRepository() {
      return Preconditions.checkNotNullFromComponent(infrastructure.getLocaleRepository());
    }

    @Override
    public PartnerConfigurationRepository getPartnerConfigurationRepository() {
      // Despite the similar name to PartnerConfigProvider, this one is fetched from the
      // infrastructure and checked as a component binding.
      return Preconditions.checkNotNullFromComponent(infrastructure.getPartnerConfigurationRepository());
    }

    @Override
    public UserDAO<User> getUserDao() {
      return Preconditions.checkNotNullFromComponent(infrastructure.getUserDao());
    }

    @Override
    public GenericRepositoryKotlin<Preferences> getPreferencesRepository() {
      return Preconditions.checkNotNullFromComponent(infrastructure.getPreferencesRepository());
    }

    @Override
    public OrderPlacingGateway getOrderPlacingGateway() {
      return Preconditions.checkNotNullFromComponent(infrastructure.getOrderPlacingGateway());
    }

    @Override
    public OffersProviderClient getOffersProviderClient() {
      return Preconditions.checkNotNullFromComponent(infrastructure.getOffersProviderClient());
    }

    @Override
    public HttpClient getHttpClient() {
      // The Ktor HttpClient is the infrastructure's instance; the component neither creates nor
      // closes it.
      return Preconditions.checkNotNullFromComponent(infrastructure.getHttpClient());
    }

    @Override
    public AdvertisementConfigProvider getAdvertisementConfigProvider() {
      return Preconditions.checkNotNullFromComponent(infrastructure.getAdvertisementConfigProvider());
    }

    @Override
    public BiometricEncryptionService getBiometricEncryptionService() {
      // Fetched from the infrastructure on each call; no reference to it is held in the component.
      return Preconditions.checkNotNullFromComponent(infrastructure.getBiometricEncryptionService());
    }

    @Override
    public FlavorVariantProvider getFlavorVariantProvider() {
      return Preconditions.checkNotNullFromComponent(infrastructure.getFlavorVariantProvider());
    }

    @Override
    public ScreenManager getScreenManager() {
      return Preconditions.checkNotNullFromComponent(infrastructure.getScreenManager());
    }

    @Override
    public WebViewCookieManager getWebViewCookieManager() {
      // A separate binding from the UserZone, Http and RuntimeMode cookie managers; any
      // coordination between them is not done here.
      return Preconditions.checkNotNullFromComponent(infrastructure.getWebViewCookieManager());
    }

    @Override
    public PreferencesAirportsUsageRepository getPreferencesAirportsUsageRepository() {
      return Preconditions.checkNotNullFromComponent(infrastructure.getPreferencesAirportsUsageRepository());
    }

    @Override
    public ApplicationDispatchers getApplicationDispatchers() {
      return Preconditions.checkNotNullFromComponent(infrastructure.getApplicationDispatchers());
    }

    @Override
    public UpdateInfoAPI getUpdateInfoApi() {
      // Spelled getUpdateInfoApi on both sides, and InternalApplicationServices declares the same
      // name and return type.
      return Preconditions.checkNotNullFromComponent(infrastructure.getUpdateInfoApi());
    }

    @Override
    public AutocompleteConfigProvider getAutocompleteConfigProvider() {
      return Preconditions.checkNotNullFromComponent(infrastructure.getAutocompleteConfigProvider());
    }

    @Override
    public TagsCollector getTagsCollector() {
      return Preconditions.checkNotNullFromComponent(infrastructure.getTagsCollector());
    }

    @Override
    public NotificationChannelManager getNotificationChannelManager() {
      return Preconditions.checkNotNullFromComponent(infrastructure.getNotificationChannelManager());
    }

    @Override
    public LoggedUserDataProvider getLoggedUserDataProvider() {
      return Preconditions.checkNotNullFromComponent(infrastructure.getLoggedUserDataProvider());
    }

    @Override
    public FlightsApplicationClient getFlightsApplicationClient() {
      return Preconditions.checkNotNullFromComponent(infrastructure.getFlightsApplicationClient());
    }

    @Override
    public KochavaLog getKochavaLog() {
      return Preconditions.checkNotNullFromComponent(infrastructure.getKochavaLog());
    }

    @Override
    public GoogleAnalyticsLog getGoogleAnalyticsLog() {
      return Preconditions.checkNotNullFromComponent(infrastructure.getGoogleAnalyticsLog());
    }

    @Override
    public InstallReferrerProvider getInstallReferrerProvider() {
      return Preconditions.checkNotNullFromComponent(infrastructure.getInstallReferrerProvider());
    }

    @Override
    public HttpCookieManager getHttpCookieManager() {
      // Resolved independently of getWebViewCookieManager, so the two calls can return unrelated
      // objects if the infrastructure supplies different ones.
      return Preconditions.checkNotNullFromComponent(infrastructure.getHttpCookieManager());
    }

    @Override
    public GeneralInfoProvider getGeneralInfoProvider() {
      return Preconditions.checkNotNullFromComponent(infrastructure.getGeneralInfoProvider());
    }

    @Override
    public AppElementsUsageLogger getAppElementsUsageLogger() {
      return Preconditions.checkNotNullFromComponent(infrastructure.getAppElementsUsageLogger());
    }

    @Override
    public RuntimeModeCookieManager getRuntimeModeCookieManager() {
      // Also declared by InternalApplicationServices with the same signature.
      return Preconditions.checkNotNullFromComponent(infrastructure.getRuntimeModeCookieManager());
    }

    @Override
    public DayOffersProvider getDayOffersProvider() {
      return Preconditions.checkNotNullFromComponent(infrastructure.getDayOffersProvider());
    }

    @Override
    public FacebookLog getFacebookLog() {
      return Preconditions.checkNotNullFromComponent(infrastructure.getFacebookLog());
    }

    @Override
    public BizonRemoteConfigService getBizonRemoteConfigService() {
      return Preconditions.checkNotNullFromComponent(infrastructure.getBizonRemoteConfigService());
    }

    @Override
    public SharedPreferences getSharedPreferences() {
      // No wrapping is added, so reads and writes go directly to the SharedPreferences object the
      // infrastructure returns.
      return Preconditions.checkNotNullFromComponent(infrastructure.getSharedPreferences());
    }

    @Override
    public IpressoApi getIpressoApi() {
      return Preconditions.checkNotNullFromComponent(infrastructure.getIpressoApi());
    }

    @Override
    public AuditLog getAuditLog() {
      return Preconditions.checkNotNullFromComponent(infrastructure.getAuditLog());
    }

    @Override
    public HotelsInfrastructureClient getHotelsInfrastructureClient() {
      return Preconditions.checkNotNullFromComponent(infrastructure.getHotelsInfrastructureClient());
    }

    @Override
    public NetworkStateApi getNetworkStateApi() {
      return Preconditions.checkNotNullFromComponent(infrastructure.getNetworkStateApi());
    }

    @Override
    public FirebaseAnalyticsLog getFirebaseAnalyticsLog() {
      return Preconditions.checkNotNullFromComponent(infrastructure.getFirebaseAnalyticsLog());
    }

    @Override
    public DestinationDetailsProvider getDestinationDetailsProvider() {
      return Preconditions.checkNotNullFromComponent(infrastructure.getDestinationDetailsProvider());
    }

    @Override
    public ConditionsServiceClient getConditionsServiceClient() {
      // Like the other delegating getters it caches nothing, so adding a binding of this kind
      // means adding a matching infrastructure method and the same checkNotNullFromComponent
      // wrapper here.
      return Preconditions.checkNotNullFromComponent(infrastructure.getConditionsServiceClient());
    }
  }
}
