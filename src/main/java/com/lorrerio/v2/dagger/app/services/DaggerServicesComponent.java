/*
 * Builds a services-level Dagger component on top of an ApplicationComponent: the Builder collects
 * modules, substitutes defaults for any left unset, and passes everything to
 * ServicesComponentImpl. Most getters forward straight to the application component and pass the
 * result through Preconditions.checkNotNullFromComponent, so a null from the parent surfaces as a
 * NullPointerException at the call site. A smaller set of objects is built from module factories
 * and wrapped in DoubleCheck, so each is created on first get and then reused for the life of this
 * component: the analytics logs, AnalyticsAPI, UIContext, the deeplink navigation API, the two
 * event loggers and the flight search form service. The nested Provider classes turn single
 * ApplicationComponent getters into javax.inject.Provider objects that those factories can accept.
 * initialize must wire providers in dependency order, because each factory receives the provider
 * references as they stand when it is created.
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
import com.lorrerio.userzone.account.api.InboxService;
import com.lorrerio.userzone.application.UserZoneApplicationClient;
import com.lorrerio.v2.ResourcesProvider;
import com.lorrerio.v2.advertisement.infrastructure.AdvertisementConfigProvider;
import com.lorrerio.v2.advertisement.infrastructure.AdvertisingIdProvider;
import com.lorrerio.v2.dagger.app.ApplicationComponent;
import com.lorrerio.v2.dagger.app.NavigationModule;
import com.lorrerio.v2.dagger.app.NavigationModule_NavigationAPIFactory;
import com.lorrerio.v2.dagger.app.UIContextModule;
import com.lorrerio.v2.dagger.app.UIContextModule_UiContextFactory;
import com.lorrerio.v2.dagger.modules.AnalyticModule;
import com.lorrerio.v2.dagger.modules.AnalyticModule_ProvideAnalyticsAPIFactory;
import com.lorrerio.v2.dagger.modules.AnalyticModule_ProvideAppAnalyticLogFactory;
import com.lorrerio.v2.dagger.modules.AnalyticModule_ProvideFlightsAnalyticLogFactory;
import com.lorrerio.v2.dagger.modules.AnalyticModule_ProvideHotelAnalyticLogV2Factory;
import com.lorrerio.v2.dagger.modules.AnalyticModule_ProvideInsuranceAnalyticLogFactory;
import com.lorrerio.v2.dagger.modules.AnalyticModule_ProvideUserZoneAnalyticLogFactory;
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
import com.lorrerio.v2.services.analytic.FacebookLog;
import com.lorrerio.v2.services.analytic.FlurryLog;
import com.lorrerio.v2.services.analytic.GoogleAnalyticsLog;
import com.lorrerio.v2.services.analytic.ScreenManager;
import com.lorrerio.v2.services.analytic.TomCatalystLog;
import com.lorrerio.v2.services.analytic.firebaseanalytics.FirebaseAnalyticsLog;
import com.lorrerio.v2.services.analytic.flights.DealsEventsLogger;
import com.lorrerio.v2.services.analytic.flights.FlightsAnalytics;
import com.lorrerio.v2.services.analytic.general.AnalyticLog;
import com.lorrerio.v2.services.analytic.general.BaseAnalyticData;
import com.lorrerio.v2.services.analytic.hotels.HotelsAnalyticLog;
import com.lorrerio.v2.services.analytic.hotels.v2.HotelsTomCatalystLogV2;
import com.lorrerio.v2.services.analytic.insurance.InsuranceAnalyticLog;
import com.lorrerio.v2.services.analytic.insurance.InsuranceTomCatalystAnalytic;
import com.lorrerio.v2.services.analytic.ipressoAnalytics.IpressoApi;
import com.lorrerio.v2.services.analytic.screenlogger.AppElementsUsageLogger;
import com.lorrerio.v2.services.analytic.tagscollector.TagsCollector;
import com.lorrerio.v2.services.analytic.userzone.UserZoneAnalyticLog;
import com.lorrerio.v2.services.analytic.userzone.UserZoneTomCatalystAnalytic;
import com.lorrerio.v2.services.clock.ClockProvider;
import com.lorrerio.v2.services.cookiemanager.RuntimeModeCookieManager;
import com.lorrerio.v2.services.crashlogger.CrashLogger;
import com.lorrerio.v2.services.crashlogger.DomainEventsLogger;
import com.lorrerio.v2.services.criteo.CriteoAnalytics;
import com.lorrerio.v2.services.eventbus.GreenBus;
import com.lorrerio.v2.services.installreferrer.InstallReferrerProvider;
import com.lorrerio.v2.services.kochava.KochavaLog;
import com.lorrerio.v2.services.navigation.DeeplinkNavigationAPI;
import com.lorrerio.v2.services.pushnotification.NotificationChannelManager;
import com.lorrerio.v2.services.pushnotification.PushTokenRepository;
import com.lorrerio.v2.thirdparties.dbr.contract.OrderPlacingGateway;
import com.lorrerio.v2.thirdparties.flights.PreferencesAirportsUsageRepository;
import com.lorrerio.v2.utils.coroutines.ApplicationDispatchers;
import com.lorrerio.v2.utils.rx.ApplicationSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

/**
 * builder() is the only public way in, since the component implementation and the Builder
 * constructor are both private.
 */
public final class DaggerServicesComponent {
  /**
   * Each call returns a separate Builder, so modules set on one builder never reach a component
   * built from another.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the inputs for one ServicesComponent. Every setter is optional except
   * setApplicationComponent, and build fills any missing module with a fresh default instance.
   */
  public static final class Builder {
    /**
     * Each module field stays null until a setter assigns it or build replaces it with a default.
     */
    private AnalyticModule analyticModule;

    private UIContextModule uiContextModule;

    private NavigationModule navigationModule;

    /**
     * No setter exists for this field, so build always creates a new LoggersModule the first time
     * it runs.
     */
    private LoggersModule loggersModule;

    /**
     * The one required input; build refuses to continue while this is still null.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Private so that builder() is the only way to obtain a Builder.
     */
    private Builder() {
    }

    /**
     * checkNotNull throws NullPointerException for a null argument at set time, rather than
     * letting build quietly fall back to a default. A second call replaces the first value, and
     * returning this allows calls to be chained.
     */
    public Builder setAnalyticModule(AnalyticModule analyticModule) {
      this.analyticModule = Preconditions.checkNotNull(analyticModule);
      return this;
    }

    /**
     * Same null rule as the other setters. A module supplied here replaces the default that build
     * would otherwise create, and it is the module UIContextModule_UiContextFactory later
     * receives.
     */
    public Builder setUiContextModule(UIContextModule uiContextModule) {
      this.uiContextModule = Preconditions.checkNotNull(uiContextModule);
      return this;
    }

    /**
     * The module given here is the one passed to NavigationModule_NavigationAPIFactory when the
     * deeplink navigation API is wired.
     */
    public Builder setNavigationModule(NavigationModule navigationModule) {
      this.navigationModule = Preconditions.checkNotNull(navigationModule);
      return this;
    }

    /**
     * Every pass-through getter and every Provider adapter in ServicesComponentImpl reads from
     * this parent, so it cannot be defaulted.
     */
    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Defaults are created only for fields that are still null, so explicitly set modules survive.
     * For example, with only setApplicationComponent called, build creates four default modules
     * and returns a new component. A second build call reuses those same module instances, because
     * they now sit in the fields, yet it yields a separate component with its own DoubleCheck
     * singletons.
     */
    public ServicesComponent build() {
      if(analyticModule == null) {
        this.analyticModule = new AnalyticModule();
      }
      if(uiContextModule == null) {
        this.uiContextModule = new UIContextModule();
      }
      if(navigationModule == null) {
        this.navigationModule = new NavigationModule();
      }
      if(loggersModule == null) {
        this.loggersModule = new LoggersModule();
      }
      // checkBuilderRequirement throws IllegalStateException naming ApplicationComponent when it
      // was never set, so a missing parent fails here and not on the first getter call.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // Argument order must match the ServicesComponentImpl constructor, which takes the analytic,
      // UI context, navigation and loggers modules and then the parent.
      return new ServicesComponentImpl(analyticModule, uiContextModule, navigationModule, loggersModule, applicationComponent);
    }
  }

  /**
   * Adapts component.getFlurryLog into a Provider; its only consumer is the analyticLog factory.
   * Nothing is cached here.
   */
  private static final class FlurryLogProvider implements Provider<FlurryLog> {
    private final ApplicationComponent component;

    FlurryLogProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public FlurryLog get() {
      // Asks the parent again on every get. Whether the same FlurryLog comes back each time is
      // decided by the application component, and a null result throws NullPointerException.
      return Preconditions.checkNotNullFromComponent(component.getFlurryLog());
    }
  }

  /**
   * Feeds only the flightsAnalytics factory. getAdvertisingIdProvider does not go through this
   * adapter; it calls the parent directly.
   */
  private static final class AdvertisingIdProviderProvider implements Provider<AdvertisingIdProvider> {
    private final ApplicationComponent component;

    AdvertisingIdProviderProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public AdvertisingIdProvider get() {
      return Preconditions.checkNotNullFromComponent(component.getAdvertisingIdProvider());
    }
  }

  /**
   * Shared by two factories, hotelsAnalyticLog and domainEventsLogger. Because the adapter does
   * not cache, each of them gets whatever the parent returns at the moment it asks.
   */
  private static final class AuditLogProvider implements Provider<AuditLog> {
    private final ApplicationComponent component;

    AuditLogProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public AuditLog get() {
      return Preconditions.checkNotNullFromComponent(component.getAuditLog());
    }
  }

  /**
   * Used only by the analyticLog factory.
   */
  private static final class BizonRemoteConfigServiceProvider implements Provider<BizonRemoteConfigService> {
    private final ApplicationComponent component;

    BizonRemoteConfigServiceProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public BizonRemoteConfigService get() {
      return Preconditions.checkNotNullFromComponent(component.getBizonRemoteConfigService());
    }
  }

  /**
   * Consumed by three factories: flightsAnalytics, deeplinkNavigationAPI and dealsEventsLogger.
   */
  private static final class GreenBusProvider implements Provider<GreenBus> {
    private final ApplicationComponent component;

    GreenBusProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public GreenBus get() {
      return Preconditions.checkNotNullFromComponent(component.getGreenBus());
    }
  }

  /**
   * Used by both the flightsAnalytics and the analyticLog factories.
   */
  private static final class IpressoApiProvider implements Provider<IpressoApi> {
    private final ApplicationComponent component;

    IpressoApiProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public IpressoApi get() {
      return Preconditions.checkNotNullFromComponent(component.getIpressoApi());
    }
  }

  /**
   * Consumed by flightsAnalytics, analyticLog and uiContext.
   */
  private static final class ApplicationDispatchersProvider implements Provider<ApplicationDispatchers> {
    private final ApplicationComponent component;

    ApplicationDispatchersProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public ApplicationDispatchers get() {
      return Preconditions.checkNotNullFromComponent(component.getApplicationDispatchers());
    }
  }

  /**
   * Consumed by flightsAnalytics and uiContext.
   */
  private static final class ApplicationSchedulersProvider implements Provider<ApplicationSchedulers> {
    private final ApplicationComponent component;

    ApplicationSchedulersProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public ApplicationSchedulers get() {
      return Preconditions.checkNotNullFromComponent(component.getApplicationSchedulers());
    }
  }

  /**
   * Has the widest use of any adapter here: flightsAnalytics, analyticLog, uiContext,
   * dealsEventsLogger and domainEventsLogger.
   */
  private static final class ApplicationServicesProvider implements Provider<EskyApplicationServices> {
    private final ApplicationComponent component;

    ApplicationServicesProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public EskyApplicationServices get() {
      return Preconditions.checkNotNullFromComponent(component.getEskyApplicationServices());
    }
  }

  /**
   * Used only by the analyticLog factory.
   */
  private static final class AppElementsUsageLoggerProvider implements Provider<AppElementsUsageLogger> {
    private final ApplicationComponent component;

    AppElementsUsageLoggerProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public AppElementsUsageLogger get() {
      return Preconditions.checkNotNullFromComponent(component.getAppElementsUsageLogger());
    }
  }

  /**
   * Supplies the GenericRepository of BaseAnalyticData that the analyticLog factory takes first.
   */
  private static final class BaseAnalyticRepositoryProvider implements Provider<GenericRepository<BaseAnalyticData>> {
    private final ApplicationComponent component;

    BaseAnalyticRepositoryProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public GenericRepository<BaseAnalyticData> get() {
      return Preconditions.checkNotNullFromComponent(component.getBaseAnalyticDataRepository());
    }
  }

  /**
   * Created late in initialize and used only by the deeplinkNavigationAPI factory.
   */
  private static final class ContextProvider implements Provider<Context> {
    private final ApplicationComponent component;

    ContextProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(component.getContext());
    }
  }

  /**
   * Passed to five factories: userZoneAnalyticLog, hotelsAnalyticLog, flightsAnalytics,
   * insuranceAnalyticLog and uiContext.
   */
  private static final class CrashLoggerProvider implements Provider<CrashLogger> {
    private final ApplicationComponent component;

    CrashLoggerProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public CrashLogger get() {
      return Preconditions.checkNotNullFromComponent(component.getCrashLogger());
    }
  }

  /**
   * Consumed by flightsAnalytics and analyticLog.
   */
  private static final class CriteoAnalyticsProvider implements Provider<CriteoAnalytics> {
    private final ApplicationComponent component;

    CriteoAnalyticsProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public CriteoAnalytics get() {
      return Preconditions.checkNotNullFromComponent(component.getCriteoAnalytics());
    }
  }

  /**
   * Feeds only dealsEventsLogger. getDealsClient reads the parent directly instead of going
   * through this adapter.
   */
  private static final class DealsClientProvider implements Provider<DealsClient> {
    private final ApplicationComponent component;

    DealsClientProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public DealsClient get() {
      return Preconditions.checkNotNullFromComponent(component.getDealsClient());
    }
  }

  /**
   * Consumed by three factories: flightsAnalytics, insuranceAnalyticLog and analyticLog.
   */
  private static final class FirebaseAnalyticsLogProvider implements Provider<FirebaseAnalyticsLog> {
    private final ApplicationComponent component;

    FirebaseAnalyticsLogProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public FirebaseAnalyticsLog get() {
      return Preconditions.checkNotNullFromComponent(component.getFirebaseAnalyticsLog());
    }
  }

  /**
   * Consumed by flightsAnalytics and analyticLog.
   */
  private static final class FacebookLogProvider implements Provider<FacebookLog> {
    private final ApplicationComponent component;

    FacebookLogProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public FacebookLog get() {
      return Preconditions.checkNotNullFromComponent(component.getFacebookLog());
    }
  }

  /**
   * Used only by the analyticLog factory.
   */
  private static final class GoogleAnalyticsLogProvider implements Provider<GoogleAnalyticsLog> {
    private final ApplicationComponent component;

    GoogleAnalyticsLogProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public GoogleAnalyticsLog get() {
      return Preconditions.checkNotNullFromComponent(component.getGoogleAnalyticsLog());
    }
  }

  /**
   * Used only by the hotelsAnalyticLog factory.
   */
  private static final class HotelsTomCatalystLogV2Provider implements Provider<HotelsTomCatalystLogV2> {
    private final ApplicationComponent component;

    HotelsTomCatalystLogV2Provider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public HotelsTomCatalystLogV2 get() {
      return Preconditions.checkNotNullFromComponent(component.getHotelsTomCatalystLogV2());
    }
  }

  /**
   * Used only by the insuranceAnalyticLog factory.
   */
  private static final class InsuranceTomCatalystAnalyticProvider implements Provider<InsuranceTomCatalystAnalytic> {
    private final ApplicationComponent component;

    InsuranceTomCatalystAnalyticProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public InsuranceTomCatalystAnalytic get() {
      return Preconditions.checkNotNullFromComponent(component.getInsuranceTomCatalystAnalytic());
    }
  }

  /**
   * Used only by the flightsAnalytics factory.
   */
  private static final class KochavaLogProvider implements Provider<KochavaLog> {
    private final ApplicationComponent component;

    KochavaLogProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public KochavaLog get() {
      return Preconditions.checkNotNullFromComponent(component.getKochavaLog());
    }
  }

  /**
   * Used only by the flightsAnalytics factory.
   */
  private static final class PreferencesAirportsUsageRepositoryProvider implements Provider<PreferencesAirportsUsageRepository> {
    private final ApplicationComponent component;

    PreferencesAirportsUsageRepositoryProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public PreferencesAirportsUsageRepository get() {
      return Preconditions.checkNotNullFromComponent(component.getPreferencesAirportsUsageRepository());
    }
  }

  /**
   * Used only by the analyticLog factory.
   */
  private static final class ScreenManagerProvider implements Provider<ScreenManager> {
    private final ApplicationComponent component;

    ScreenManagerProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public ScreenManager get() {
      return Preconditions.checkNotNullFromComponent(component.getScreenManager());
    }
  }

  /**
   * Consumed by flightsAnalytics and analyticLog.
   */
  private static final class TagsCollectorProvider implements Provider<TagsCollector> {
    private final ApplicationComponent component;

    TagsCollectorProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public TagsCollector get() {
      return Preconditions.checkNotNullFromComponent(component.getTagsCollector());
    }
  }

  /**
   * Consumed by flightsAnalytics and analyticLog.
   */
  private static final class TomCatalystLogProvider implements Provider<TomCatalystLog> {
    private final ApplicationComponent component;

    TomCatalystLogProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public TomCatalystLog get() {
      return Preconditions.checkNotNullFromComponent(component.getTomCatalystLog());
    }
  }

  /**
   * Used only by the userZoneAnalyticLog factory.
   */
  private static final class UserZoneTomCatalystAnalyticProvider implements Provider<UserZoneTomCatalystAnalytic> {
    private final ApplicationComponent component;

    UserZoneTomCatalystAnalyticProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public UserZoneTomCatalystAnalytic get() {
      return Preconditions.checkNotNullFromComponent(component.getUserZoneTomCatalystAnalytic());
    }
  }

  /**
   * Implements ServicesComponent in two ways. Scoped objects come from DoubleCheck providers built
   * in initialize, and everything else is forwarded to the parent on each call. Provider fields
   * are assigned once in initialize and never reassigned.
   */
  private static final class ServicesComponentImpl implements ServicesComponent {
    /**
     * Assigned in the constructor before initialize runs, because initialize hands this reference
     * to every adapter.
     */
    private final ApplicationComponent component;

    private final ServicesComponentImpl self = this;

    private Provider<FlurryLog> flurryLog;

    private Provider<AppElementsUsageLogger> appElementsUsageLogger;

    private Provider<ScreenManager> screenManager;

    private Provider<BizonRemoteConfigService> bizonRemoteConfigService;

    /**
     * Memoized through DoubleCheck; built from fourteen providers plus the analytic module, and
     * fed into analyticsAPI.
     */
    private Provider<AnalyticLog> analyticLog;

    /**
     * Memoized; combines the five domain analytics logs, and uiContext depends on it.
     */
    private Provider<AnalyticsAPI> analyticsAPI;

    /**
     * Memoized; the UIContext it yields is also passed into the deeplinkNavigationAPI factory.
     */
    private Provider<UIContext> uiContext;

    private Provider<Context> context;

    /**
     * Memoized; built from greenBus, context and uiContext.
     */
    private Provider<DeeplinkNavigationAPI> deeplinkNavigationAPI;

    private Provider<DealsClient> dealsClient;

    /**
     * Memoized; it shares the flightsAnalytics singleton with analyticsAPI.
     */
    private Provider<DealsEventsLogger> dealsEventsLogger;

    private Provider<DomainEventsLogger> domainEventsLogger;

    /**
     * Memoized; its factory is a method reference on a FlightSearchFormModule created inside
     * initialize, not a module passed to the builder.
     */
    private Provider<FlightSearchFormService> flightSearchFormService;

    private Provider<EskyApplicationServices> applicationServices;

    private Provider<ApplicationSchedulers> applicationSchedulers;

    private Provider<ApplicationDispatchers> applicationDispatchers;

    private Provider<CrashLogger> crashLogger;

    private Provider<UserZoneTomCatalystAnalytic> userZoneTomCatalystAnalytic;

    /**
     * Memoized wrapper around its factory, so at most one UserZoneAnalyticLog exists per
     * component.
     */
    private Provider<UserZoneAnalyticLog> userZoneAnalyticLog;

    private Provider<HotelsTomCatalystLogV2> hotelsTomCatalystLogV2;

    private Provider<AuditLog> auditLog;

    /**
     * Memoized; its factory takes hotelsTomCatalystLogV2, crashLogger and auditLog.
     */
    private Provider<HotelsAnalyticLog> hotelsAnalyticLog;

    private Provider<FacebookLog> facebookLog;

    private Provider<TomCatalystLog> tomCatalystLog;

    private Provider<KochavaLog> kochavaLog;

    private Provider<TagsCollector> tagsCollector;

    private Provider<GreenBus> greenBus;

    private Provider<IpressoApi> ipressoApi;

    private Provider<FirebaseAnalyticsLog> firebaseAnalyticsLog;

    private Provider<PreferencesAirportsUsageRepository> preferencesAirportsUsageRepository;

    private Provider<CriteoAnalytics> criteoAnalytics;

    private Provider<AdvertisingIdProvider> advertisingIdProvider;

    /**
     * Memoized; it is the same instance for analyticsAPI, dealsEventsLogger and any other consumer
     * of this component.
     */
    private Provider<FlightsAnalytics> flightsAnalytics;

    private Provider<InsuranceTomCatalystAnalytic> insuranceTomCatalystAnalytic;

    /**
     * Memoized; its factory takes insuranceTomCatalystAnalytic, crashLogger and
     * firebaseAnalyticsLog.
     */
    private Provider<InsuranceAnalyticLog> insuranceAnalyticLog;

    private Provider<GenericRepository<BaseAnalyticData>> baseAnalyticRepository;

    private Provider<GoogleAnalyticsLog> googleAnalyticsLog;

    private ServicesComponentImpl(AnalyticModule analyticModuleParam,
        UIContextModule uiContextModuleParam, NavigationModule navigationModuleParam,
        LoggersModule loggersModuleParam, ApplicationComponent applicationComponentParam) {
      // This must precede initialize. If the two lines were swapped, every adapter would capture a
      // null parent and throw NullPointerException on its first get.
      this.component = applicationComponentParam;
      // The application component is passed both as this.component and as a parameter. initialize
      // reads only the field.
      initialize(analyticModuleParam, uiContextModuleParam, navigationModuleParam, loggersModuleParam, applicationComponentParam);
    }

    /**
     * Order matters because each factory's create call stores the provider references it receives
     * at that moment. A field assigned later would still be null when captured. For example,
     * uiContext needs analyticsAPI, and analyticsAPI needs userZoneAnalyticLog, hotelsAnalyticLog,
     * flightsAnalytics, insuranceAnalyticLog and analyticLog. All five are therefore assigned
     * before analyticsAPI, and analyticsAPI before uiContext.
     */
    private void initialize(final AnalyticModule analyticModuleParam,
        final UIContextModule uiContextModuleParam, final NavigationModule navigationModuleParam,
        final LoggersModule loggersModuleParam, final ApplicationComponent applicationComponentParam) {
      // Adapters that several factories share are created first, so every later create call
      // receives non-null references.
      this.applicationServices = new ApplicationServicesProvider(this.component);
      this.applicationSchedulers = new ApplicationSchedulersProvider(this.component);
      this.applicationDispatchers = new ApplicationDispatchersProvider(this.component);
      this.crashLogger = new CrashLoggerProvider(this.component);
      this.userZoneTomCatalystAnalytic = new UserZoneTomCatalystAnalyticProvider(this.component);
      // DoubleCheck.provider runs the factory on the first get only and returns that same result
      // afterwards, including across threads. userZoneTomCatalystAnalytic and crashLogger are
      // assigned just before for that reason.
      this.userZoneAnalyticLog = DoubleCheck.provider(AnalyticModule_ProvideUserZoneAnalyticLogFactory.create(analyticModuleParam, this.userZoneTomCatalystAnalytic, this.crashLogger));
      this.hotelsTomCatalystLogV2 = new HotelsTomCatalystLogV2Provider(this.component);
      this.auditLog = new AuditLogProvider(this.component);
      // Both hotelsTomCatalystLogV2 and auditLog are created immediately above so they exist when
      // this factory captures them.
      this.hotelsAnalyticLog = DoubleCheck.provider(AnalyticModule_ProvideHotelAnalyticLogV2Factory.create(analyticModuleParam, this.hotelsTomCatalystLogV2, this.crashLogger, this.auditLog));
      this.facebookLog = new FacebookLogProvider(this.component);
      this.tomCatalystLog = new TomCatalystLogProvider(this.component);
      this.kochavaLog = new KochavaLogProvider(this.component);
      this.tagsCollector = new TagsCollectorProvider(this.component);
      this.greenBus = new GreenBusProvider(this.component);
      this.ipressoApi = new IpressoApiProvider(this.component);
      this.firebaseAnalyticsLog = new FirebaseAnalyticsLogProvider(this.component);
      this.preferencesAirportsUsageRepository = new PreferencesAirportsUsageRepositoryProvider(this.component);
      this.criteoAnalytics = new CriteoAnalyticsProvider(this.component);
      this.advertisingIdProvider = new AdvertisingIdProviderProvider(this.component);
      // Fourteen providers and the module go into this factory. Every one of them is already
      // assigned at this point; kochavaLog and preferencesAirportsUsageRepository are used by this
      // factory alone.
      this.flightsAnalytics = DoubleCheck.provider(AnalyticModule_ProvideFlightsAnalyticLogFactory.create(analyticModuleParam, this.facebookLog, this.tomCatalystLog, this.kochavaLog, this.tagsCollector, this.greenBus, this.ipressoApi, this.firebaseAnalyticsLog, this.applicationServices, this.preferencesAirportsUsageRepository, this.applicationSchedulers, this.criteoAnalytics, this.crashLogger, this.advertisingIdProvider, this.applicationDispatchers));
      this.insuranceTomCatalystAnalytic = new InsuranceTomCatalystAnalyticProvider(this.component);
      // Reuses the firebaseAnalyticsLog and crashLogger adapters that flightsAnalytics also
      // received. insuranceTomCatalystAnalytic is created just before.
      this.insuranceAnalyticLog = DoubleCheck.provider(AnalyticModule_ProvideInsuranceAnalyticLogFactory.create(analyticModuleParam, this.insuranceTomCatalystAnalytic, this.crashLogger, this.firebaseAnalyticsLog));
      // These adapters exist only for the analyticLog factory that follows, which is why they are
      // created here and not earlier.
      this.baseAnalyticRepository = new BaseAnalyticRepositoryProvider(this.component);
      this.googleAnalyticsLog = new GoogleAnalyticsLogProvider(this.component);
      this.flurryLog = new FlurryLogProvider(this.component);
      this.appElementsUsageLogger = new AppElementsUsageLoggerProvider(this.component);
      this.screenManager = new ScreenManagerProvider(this.component);
      this.bizonRemoteConfigService = new BizonRemoteConfigServiceProvider(this.component);
      // Takes fourteen providers as well. Several of them, such as tagsCollector, ipressoApi,
      // facebookLog and tomCatalystLog, are the same adapter objects already given to
      // flightsAnalytics.
      this.analyticLog = DoubleCheck.provider(AnalyticModule_ProvideAppAnalyticLogFactory.create(analyticModuleParam, this.baseAnalyticRepository, this.tagsCollector, this.ipressoApi, this.firebaseAnalyticsLog, this.googleAnalyticsLog, this.flurryLog, this.appElementsUsageLogger, this.screenManager, this.facebookLog, this.tomCatalystLog, this.applicationServices, this.criteoAnalytics, this.bizonRemoteConfigService, this.applicationDispatchers));
      // Receives the memoized wrappers themselves, not fresh factories. The first analyticsAPI get
      // therefore sees the same userZone, hotels, flights, insurance and app log instances that
      // the component's other getters and factories use.
      this.analyticsAPI = DoubleCheck.provider(AnalyticModule_ProvideAnalyticsAPIFactory.create(analyticModuleParam, this.userZoneAnalyticLog, this.hotelsAnalyticLog, this.flightsAnalytics, this.insuranceAnalyticLog, this.analyticLog));
      // Must follow analyticsAPI because this factory captures that provider. It also reuses the
      // services, schedulers, dispatchers and crash logger adapters.
      this.uiContext = DoubleCheck.provider(UIContextModule_UiContextFactory.create(uiContextModuleParam, this.applicationServices, this.applicationSchedulers, this.applicationDispatchers, this.crashLogger, this.analyticsAPI));
      // Created here, just before its only consumer.
      this.context = new ContextProvider(this.component);
      // Depends on uiContext, so it has to come after the UIContext wiring. It also needs greenBus
      // and context.
      this.deeplinkNavigationAPI = DoubleCheck.provider(NavigationModule_NavigationAPIFactory.create(navigationModuleParam, this.greenBus, this.context, this.uiContext));
      this.dealsClient = new DealsClientProvider(this.component);
      // Receives the same memoized flightsAnalytics, so deal events and the rest of the app report
      // through one FlightsAnalytics object.
      this.dealsEventsLogger = DoubleCheck.provider(LoggersModule_ProvideDealsEventsLogger$app_brReleaseFactory.create(loggersModuleParam, this.greenBus, this.flightsAnalytics, this.dealsClient, this.applicationServices));
      // The auditLog adapter is shared with hotelsAnalyticLog. Since adapters do not cache, each
      // factory gets whatever the parent returns when it asks.
      this.domainEventsLogger = DoubleCheck.provider(LoggersModule_ProvideDomainEventsLogger$app_brReleaseFactory.create(loggersModuleParam, this.auditLog, this.applicationServices));
      // One form service for the app, so the form and its last criteria outlive each screen.
      this.flightSearchFormService = DoubleCheck.provider((Provider<FlightSearchFormService>) new FlightSearchFormModule()::provideFlightSearchFormService);
    }

    /**
     * Returns the single instance held by the DoubleCheck wrapper. The first call creates it
     * through FlightSearchFormModule, and later calls get the same object.
     */
    @Override
    public FlightSearchFormService getFlightSearchFormService() {
      return flightSearchFormService.get();
    }

    /**
     * Pass-through: each call asks the parent, and a null reply becomes a NullPointerException.
     * inboxService builds on this method.
     */
    @Override
    public UserZoneApplicationClient getUserZoneApplicationClient() {
      return Preconditions.checkNotNullFromComponent(component.getUserZoneApplicationClient());
    }

    /**
     * Not scoped: every call constructs a new InboxService around the client the parent returns at
     * that moment, so two calls yield two distinct objects.
     */
    @Override
    public InboxService inboxService() {
      return new InboxService(getUserZoneApplicationClient());
    }

    /**
     * Same pass-through pattern as the other parent getters: nothing is cached here.
     */
    @Override
    public AuthenticatedUserRepository getAuthenticatedUserRepository() {
      return Preconditions.checkNotNullFromComponent(component.getAuthenticatedUserRepository());
    }

    @Override
    public OfferLocalConfigurationProvider getOfferLocalConfigurationProvider() {
      return Preconditions.checkNotNullFromComponent(component.getOfferLocalConfigurationProvider());
    }

    @Override
    public InsuranceOrderUrlProvider getInsuranceOrderUrlProvider() {
      return Preconditions.checkNotNullFromComponent(component.getInsuranceOrderUrlProvider());
    }

    /**
     * Memoized: the first call creates the logger from LoggersModule, and later calls return that
     * same instance.
     */
    @Override
    public DealsEventsLogger getDealsEventsLogger() {
      return dealsEventsLogger.get();
    }

    @Override
    public UserZoneCookieManager getUserZoneCookieManager() {
      return Preconditions.checkNotNullFromComponent(component.getUserZoneCookieManager());
    }

    /**
     * Each call forwards to the parent; only a null result is checked.
     */
    @Override
    public EndpointProvider getEndpointProvider() {
      return Preconditions.checkNotNullFromComponent(component.getEndpointProvider());
    }

    @Override
    public ApplicationNameProvider getApplicationNameProvider() {
      return Preconditions.checkNotNullFromComponent(component.getApplicationNameProvider());
    }

    @Override
    public EnvironmentProvider getEnvironmentProvider() {
      return Preconditions.checkNotNullFromComponent(component.getEnvironmentProvider());
    }

    /**
     * Memoized like the deals logger; it is built from the auditLog adapter and the application
     * services adapter.
     */
    @Override
    public DomainEventsLogger getDomainEventsLogger() {
      return domainEventsLogger.get();
    }

    /**
     * Calls the parent directly instead of the greenBus adapter. It reaches the same component
     * method that feeds the navigation, flights analytics and deals logger factories.
     */
    @Override
    public GreenBus getGreenBus() {
      return Preconditions.checkNotNullFromComponent(component.getGreenBus());
    }

    @Override
    public DisabledMarketsRepository getDisabledMarketsRepository() {
      return Preconditions.checkNotNullFromComponent(component.getDisabledMarketsRepository());
    }

    @Override
    public AccessibilityApi getAccessibilityApi() {
      return Preconditions.checkNotNullFromComponent(component.getAccessibilityApi());
    }

    /**
     * Bypasses the dealsClient adapter used by dealsEventsLogger and reads the parent on each
     * call.
     */
    @Override
    public DealsClient getDealsClient() {
      return Preconditions.checkNotNullFromComponent(component.getDealsClient());
    }

    @Override
    public DeviceInfoProvider getDeviceInfoProvider() {
      return Preconditions.checkNotNullFromComponent(component.getDeviceInfoProvider());
    }

    /**
     * Reads the same parent method that the applicationSchedulers adapter wraps for
     * flightsAnalytics and uiContext.
     */
    @Override
    public ApplicationSchedulers getApplicationSchedulers() {
      return Preconditions.checkNotNullFromComponent(component.getApplicationSchedulers());
    }

    /**
     * Returns the memoized log, the same object that analyticsAPI received through its provider.
     */
    @Override
    public UserZoneAnalyticLog getUserZoneAnalyticLog() {
      return userZoneAnalyticLog.get();
    }

    @Override
    public BookingServiceClient getBookingServiceClient() {
      return Preconditions.checkNotNullFromComponent(component.getBookingServiceClient());
    }

    @Override
    public ResourcesProvider getResourcesProvider() {
      return Preconditions.checkNotNullFromComponent(component.getResourcesProvider());
    }

    @Override
    public PushTokenRepository getPushTokenRepository() {
      return Preconditions.checkNotNullFromComponent(component.getPushTokenRepository());
    }

    @Override
    public FirebaseRemoteConfigProvider getFirebaseRemoteConfigProvider() {
      return Preconditions.checkNotNullFromComponent(component.getFirebaseRemoteConfigProvider());
    }

    /**
     * Only null is rejected. Any other string from the parent is returned as it is.
     */
    @Override
    public String getAppKey() {
      return Preconditions.checkNotNullFromComponent(component.getAppKey());
    }

    /**
     * The first call builds AnalyticsAPI and, through the providers it captured, may trigger
     * creation of the five domain logs. Later calls return the cached object.
     */
    @Override
    public AnalyticsAPI getAnalyticsAPI() {
      return analyticsAPI.get();
    }

    /**
     * The same parent method backs the context adapter that the deeplinkNavigationAPI factory
     * uses.
     */
    @Override
    public Context getContext() {
      return Preconditions.checkNotNullFromComponent(component.getContext());
    }

    @Override
    public FlexFlightDataService getFlexFlightDataService() {
      return Preconditions.checkNotNullFromComponent(component.getFlexFlightDataService());
    }

    /**
     * Goes to the parent directly; the advertisingIdProvider adapter is reserved for the
     * flightsAnalytics factory.
     */
    @Override
    public AdvertisingIdProvider getAdvertisingIdProvider() {
      return Preconditions.checkNotNullFromComponent(component.getAdvertisingIdProvider());
    }

    @Override
    public GenericRepositoryKotlin<Market> getMarketRepository() {
      return Preconditions.checkNotNullFromComponent(component.getMarketRepository());
    }

    @Override
    public ClockProvider getClockProvider() {
      return Preconditions.checkNotNullFromComponent(component.getClockProvider());
    }

    @Override
    public ObservableEventsStream getObservableEventsStream() {
      return Preconditions.checkNotNullFromComponent(component.getObservableEventsStream());
    }

    /**
     * Reads the parent directly. The crashLogger adapter calls the same method on behalf of five
     * factories.
     */
    @Override
    public CrashLogger getCrashLogger() {
      return Preconditions.checkNotNullFromComponent(component.getCrashLogger());
    }

    @Override
    public PartnerDataProvider getPartnerDataProvider() {
      return Preconditions.checkNotNullFromComponent(component.getPartnerDataProvider());
    }

    /**
     * Same parent method as the applicationServices adapter that five factories share.
     */
    @Override
    public EskyApplicationServices getEskyApplicationServices() {
      return Preconditions.checkNotNullFromComponent(component.getEskyApplicationServices());
    }

    @Override
    public InsuranceInfrastructureClient getInsuranceInfrastructureClient() {
      return Preconditions.checkNotNullFromComponent(component.getInsuranceInfrastructureClient());
    }

    @Override
    public PartnerConfigProvider getPartnerConfigProvider() {
      return Preconditions.checkNotNullFromComponent(component.getPartnerConfigProvider());
    }

    @Override
    public AirportDetailsProvider getAirportDetailsProvider() {
      return Preconditions.checkNotNullFromComponent(component.getAirportDetailsProvider());
    }

    @Override
    public Resources getResources() {
      return Preconditions.checkNotNullFromComponent(component.getResources());
    }

    @Override
    public LocaleRepository getLocaleRepository() {
      return Preconditions.checkNotNullFromComponent(component.getLocaleRepository());
    }

    @Override
    public PartnerConfigurationRepository getPartnerConfigurationRepository() {
      return Preconditions.checkNotNullFromComponent(component.getPartnerConfigurationRepository());
    }

    /**
     * Forwards to the parent; the DAO is typed to User.
     */
    @Override
    public UserDAO<User> getUserDao() {
      return Preconditions.checkNotNullFromComponent(component.getUserDao());
    }

    @Override
    public GenericRepositoryKotlin<Preferences> getPreferencesRepository() {
      return Preconditions.checkNotNullFromComponent(component.getPreferencesRepository());
    }

    @Override
    public OrderPlacingGateway getOrderPlacingGateway() {
      return Preconditions.checkNotNullFromComponent(component.getOrderPlacingGateway());
    }

    @Override
    public OffersProviderClient getOffersProviderClient() {
      return Preconditions.checkNotNullFromComponent(component.getOffersProviderClient());
    }

    /**
     * The ktor HttpClient comes from the parent unchanged, apart from the null check.
     */
    @Override
    public HttpClient getHttpClient() {
      return Preconditions.checkNotNullFromComponent(component.getHttpClient());
    }

    @Override
    public AdvertisementConfigProvider getAdvertisementConfigProvider() {
      return Preconditions.checkNotNullFromComponent(component.getAdvertisementConfigProvider());
    }

    @Override
    public BiometricEncryptionService getBiometricEncryptionService() {
      return Preconditions.checkNotNullFromComponent(component.getBiometricEncryptionService());
    }

    @Override
    public FlavorVariantProvider getFlavorVariantProvider() {
      return Preconditions.checkNotNullFromComponent(component.getFlavorVariantProvider());
    }

    @Override
    public WebViewCookieManager getWebViewCookieManager() {
      return Preconditions.checkNotNullFromComponent(component.getWebViewCookieManager());
    }

    /**
     * Same parent method as the applicationDispatchers adapter used by flightsAnalytics,
     * analyticLog and uiContext.
     */
    @Override
    public ApplicationDispatchers getApplicationDispatchers() {
      return Preconditions.checkNotNullFromComponent(component.getApplicationDispatchers());
    }

    @Override
    public UpdateInfoAPI getUpdateInfoApi() {
      return Preconditions.checkNotNullFromComponent(component.getUpdateInfoApi());
    }

    @Override
    public AutocompleteConfigProvider getAutocompleteConfigProvider() {
      return Preconditions.checkNotNullFromComponent(component.getAutocompleteConfigProvider());
    }

    /**
     * Returns the memoized UIContext, which is also the instance that deeplinkNavigationAPI
     * captured.
     */
    @Override
    public UIContext getUIContext() {
      return uiContext.get();
    }

    @Override
    public NotificationChannelManager getNotificationChannelManager() {
      return Preconditions.checkNotNullFromComponent(component.getNotificationChannelManager());
    }

    @Override
    public LoggedUserDataProvider getLoggedUserDataProvider() {
      return Preconditions.checkNotNullFromComponent(component.getLoggedUserDataProvider());
    }

    @Override
    public FlightsApplicationClient getFlightsApplicationClient() {
      return Preconditions.checkNotNullFromComponent(component.getFlightsApplicationClient());
    }

    @Override
    public InstallReferrerProvider getInstallReferrerProvider() {
      return Preconditions.checkNotNullFromComponent(component.getInstallReferrerProvider());
    }

    @Override
    public HttpCookieManager getHttpCookieManager() {
      return Preconditions.checkNotNullFromComponent(component.getHttpCookieManager());
    }

    @Override
    public GeneralInfoProvider getGeneralInfoProvider() {
      return Preconditions.checkNotNullFromComponent(component.getGeneralInfoProvider());
    }

    @Override
    public RuntimeModeCookieManager getRuntimeModeCookieManager() {
      return Preconditions.checkNotNullFromComponent(component.getRuntimeModeCookieManager());
    }

    @Override
    public DayOffersProvider getDayOffersProvider() {
      return Preconditions.checkNotNullFromComponent(component.getDayOffersProvider());
    }

    /**
     * Same parent method as the bizonRemoteConfigService adapter that analyticLog uses.
     */
    @Override
    public BizonRemoteConfigService getBizonRemoteConfigService() {
      return Preconditions.checkNotNullFromComponent(component.getBizonRemoteConfigService());
    }

    /**
     * Forwards to the parent; a null result throws NullPointerException.
     */
    @Override
    public SharedPreferences getSharedPreferences() {
      return Preconditions.checkNotNullFromComponent(component.getSharedPreferences());
    }

    @Override
    public HotelsInfrastructureClient getHotelsInfrastructureClient() {
      return Preconditions.checkNotNullFromComponent(component.getHotelsInfrastructureClient());
    }

    @Override
    public NetworkStateApi getNetworkStateApi() {
      return Preconditions.checkNotNullFromComponent(component.getNetworkStateApi());
    }

    /**
     * Memoized: the first call builds it from greenBus, context and the scoped uiContext, and
     * later calls return that same instance.
     */
    @Override
    public DeeplinkNavigationAPI getDeeplinkNavigationAPI() {
      return deeplinkNavigationAPI.get();
    }

    @Override
    public DestinationDetailsProvider getDestinationDetailsProvider() {
      return Preconditions.checkNotNullFromComponent(component.getDestinationDetailsProvider());
    }

    @Override
    public ConditionsServiceClient getConditionsServiceClient() {
      // Pass-through like the other client getters: asked of the parent on every call and checked
      // only for null.
      return Preconditions.checkNotNullFromComponent(component.getConditionsServiceClient());
    }
  }
}
