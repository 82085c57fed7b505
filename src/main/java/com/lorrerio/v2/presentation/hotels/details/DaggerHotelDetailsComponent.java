/*
 * Wires the hotel details activity's objects from two outside sources: a ServicesComponent for
 * app-wide services and an AndroidServices for platform ones. The Builder collects both, plus a
 * HotelDetailsModule, and refuses to build until all three are set. initialize only lays out a
 * chain of providers and creates nothing yet. The first getScreen or inject call pulls objects
 * through that chain, and memoized providers make each API, section module and pilot once per
 * component. Getters hand the memoized APIs, the UI context and resources to tab components built
 * on top of this one, so those tabs share the details screen's API instances.
 */
package com.lorrerio.v2.presentation.hotels.details;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.lorrerio.service.PartnerCookieManager;
import com.lorrerio.service.accessibility.AccessibilityApi;
import com.lorrerio.service.network.NetworkStateApi;
import com.lorrerio.updates.UpdateInfoAPI;
import com.lorrerio.userzone.access.service.UserZoneCookieManager;
import com.lorrerio.v2.ResourcesProvider;
import com.lorrerio.v2.dagger.android.AndroidServices;
import com.lorrerio.v2.dagger.app.services.ServicesComponent;
import com.lorrerio.v2.hotels.v2.hoteldetails.HotelDetailsApi;
import com.lorrerio.v2.hotels.v2.hotelvariants.HotelVariantsApi;
import com.lorrerio.v2.hotels.v2.infrastructure.HotelsInfrastructureClient;
import com.lorrerio.v2.hotels.v2.tripadvisorratings.TripAdvisorRatingsApi;
import com.lorrerio.v2.infrastructure.clients.PartnerDataProvider;
import com.lorrerio.v2.infrastructure.flights_v2.offer.remote.OfferLocalConfigurationProvider;
import com.lorrerio.v2.presentation.base.BaseActivity;
import com.lorrerio.v2.presentation.base.BaseActivity_MembersInjector;
import com.lorrerio.v2.presentation.base.ControlTower;
import com.lorrerio.v2.presentation.base.ControlTower_Factory;
import com.lorrerio.v2.presentation.common.UpdateAppPilot;
import com.lorrerio.v2.presentation.common.UpdateAppPilot_Factory;
import com.lorrerio.v2.presentation.common.dialog.DialogsPilot;
import com.lorrerio.v2.presentation.common.dialog.DialogsPilot_Factory;
import com.lorrerio.v2.presentation.hotels.details.imagesgallery.module.ImagesGalleryModule;
import com.lorrerio.v2.presentation.hotels.details.infotabs.module.HotelInformationTabsModule;
import com.lorrerio.v2.presentation.hotels.details.minimap.HotelDetailsMiniMapModule;
import com.lorrerio.v2.presentation.hotels.details.ratings.HotelRatingModule;
import com.lorrerio.v2.presentation.hotels.details.screen.HotelDetailsScreen;
import com.lorrerio.v2.presentation.shared.UIContext;
import com.lorrerio.v2.services.eventbus.GreenBus;
import com.lorrerio.v2.services.installreferrer.InstallReferrerProvider;
import com.lorrerio.v2.services.pushnotification.NotificationChannelManager;
import com.lorrerio.v2.utils.coroutines.ApplicationDispatchers;
import com.lorrerio.v2.utils.rx.ApplicationSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The hotel details activity's graph over the services component and the Android services: the
 * base activity's fields, the hotel's APIs (one per screen, shared by its sections and the child
 * components) and the details screen with its modules.
 */
public final class DaggerHotelDetailsComponent {
  /**
   * Each call gives a fresh Builder with nothing set; all three setters must be called before
   * build.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ServicesComponent servicesComponent;
    private AndroidServices androidServices;
    private HotelDetailsModule module;

    private Builder() {
    }

    /**
     * Each setter rejects null at once with a NullPointerException from
     * Preconditions.checkNotNull, and calling a setter twice keeps the later value.
     */
    public Builder setServicesComponent(ServicesComponent servicesComponent) {
      this.servicesComponent = Preconditions.checkNotNull(servicesComponent);
      return this;
    }

    public Builder setAndroidServices(AndroidServices androidServices) {
      this.androidServices = Preconditions.checkNotNull(androidServices);
      return this;
    }

    public Builder setModule(HotelDetailsModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the class of the first missing
     * part, checked in the order module, services component, Android services. A builder with only
     * the module set therefore fails on ServicesComponent.
     */
    public HotelDetailsComponent build() {
      Preconditions.checkBuilderRequirement(module, HotelDetailsModule.class);
      Preconditions.checkBuilderRequirement(servicesComponent, ServicesComponent.class);
      Preconditions.checkBuilderRequirement(androidServices, AndroidServices.class);
      return new HotelDetailsComponentImpl(module, servicesComponent, androidServices);
    }
  }

  /**
   * Holds one provider per object. Providers wrapped in DoubleCheck give one instance per
   * component; the plain lambdas go back to servicesComponent on every get.
   */
  private static final class HotelDetailsComponentImpl implements HotelDetailsComponent {
    /**
     * Kept for inject, which reads some services straight from it instead of through the
     * providers.
     */
    private final ServicesComponent servicesComponent;
    /**
     * Only the pass-through getters at the end read it; none of the providers in initialize use
     * it.
     */
    private final AndroidServices androidServices;
    private Provider<GreenBus> greenBus;
    private Provider<UIContext> uiContext;
    private Provider<ControlTower> controlTower;
    private Provider<DialogsPilot> dialogsPilot;
    private Provider<UpdateInfoAPI> updateInfoApi;
    private Provider<UpdateAppPilot> updateAppPilot;
    private Provider<ResourcesProvider> resourcesProvider;
    private Provider<HotelsInfrastructureClient> hotelsInfrastructureClient;
    private Provider<HotelDetailsApi> hotelDetailsApi;
    private Provider<TripAdvisorRatingsApi> tripAdvisorRatingsApi;
    private Provider<HotelVariantsApi> hotelVariantsApi;
    private Provider<ImagesGalleryModule> galleryModule;
    private Provider<HotelInformationTabsModule> hotelInformationTabsModule;
    private Provider<HotelRatingModule> hotelRatingModule;
    private Provider<HotelDetailsMiniMapModule> mapModule;
    private Provider<HotelDetailsScreen> screen;

    private HotelDetailsComponentImpl(HotelDetailsModule module, ServicesComponent servicesComponent,
        AndroidServices androidServices) {
      this.servicesComponent = servicesComponent;
      this.androidServices = androidServices;
      // initialize only stores providers, so building the component creates no service, module or
      // screen objects; they appear on their first get.
      initialize(module, servicesComponent);
    }

    private void initialize(final HotelDetailsModule module, final ServicesComponent servicesComponent) {
      // Plain lambdas, not memoized: each get asks servicesComponent again and throws
      // NullPointerException if it returns null.
      this.greenBus = () -> Preconditions.checkNotNullFromComponent(servicesComponent.getGreenBus());
      this.uiContext = () -> Preconditions.checkNotNullFromComponent(servicesComponent.getUIContext());
      // Each factory receives the provider fields as they stand at this moment, so a provider must
      // be assigned before any line that passes it on. Moving controlTower above greenBus would
      // hand the factory a null provider.
      this.controlTower = DoubleCheck.provider(ControlTower_Factory.create(greenBus));
      this.dialogsPilot = DoubleCheck.provider(DialogsPilot_Factory.create(greenBus, uiContext, controlTower));
      this.updateInfoApi = () -> Preconditions.checkNotNullFromComponent(servicesComponent.getUpdateInfoApi());
      // UpdateAppPilot is given the same memoized dialogsPilot provider that inject reads from, so
      // both reach one DialogsPilot per component.
      this.updateAppPilot = DoubleCheck.provider(UpdateAppPilot_Factory.create(greenBus, uiContext, dialogsPilot, updateInfoApi));
      this.resourcesProvider = () -> Preconditions.checkNotNullFromComponent(servicesComponent.getResourcesProvider());
      this.hotelsInfrastructureClient = () -> Preconditions.checkNotNullFromComponent(servicesComponent.getHotelsInfrastructureClient());
      // The lambda reads the hotelsInfrastructureClient field when first called, not now.
      // DoubleCheck keeps the result, so module.provideHotelDetailsApi runs once per component. A
      // null result throws NullPointerException through checkNotNullFromProvides.
      this.hotelDetailsApi = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(module.provideHotelDetailsApi(hotelsInfrastructureClient.get())));
      this.tripAdvisorRatingsApi = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(module.provideTripAdvisorRatingsApi(hotelsInfrastructureClient.get())));
      this.hotelVariantsApi = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(module.provideHotelVariantsApi(hotelsInfrastructureClient.get(), uiContext.get())));
      // Each section module below takes hotelDetailsApi or tripAdvisorRatingsApi as a provider.
      // Because those providers are memoized, every section and the screen share one instance of
      // each API.
      this.galleryModule = DoubleCheck.provider(HotelDetailsModule_ProvideGalleryModuleFactory.create(module, uiContext, hotelDetailsApi, resourcesProvider));
      this.hotelInformationTabsModule = DoubleCheck.provider(HotelDetailsModule_ProvideHotelInformationTabsModuleFactory.create(module, uiContext, resourcesProvider, hotelDetailsApi, tripAdvisorRatingsApi));
      this.hotelRatingModule = DoubleCheck.provider(HotelDetailsModule_ProvideHotelRatingModuleFactory.create(module, uiContext, resourcesProvider, tripAdvisorRatingsApi));
      this.mapModule = DoubleCheck.provider(HotelDetailsModule_ProvideMapModuleFactory.create(module, uiContext, resourcesProvider, hotelDetailsApi, hotelVariantsApi));
      // The screen takes the four section modules and all three APIs. Asking for the screen is
      // what pulls them into being, unless a getter reached them first.
      this.screen = DoubleCheck.provider(HotelDetailsModule_ProvideScreenFactory.create(module, uiContext, resourcesProvider, hotelDetailsApi, galleryModule, hotelInformationTabsModule, hotelRatingModule, mapModule, tripAdvisorRatingsApi, hotelVariantsApi));
    }

    @Override
    public HotelDetailsScreen getScreen() {
      // Memoized, so every call returns the same screen for this component.
      return screen.get();
    }

    @Override
    public HotelDetailsApi getHotelDetailsApi() {
      // Returns the same memoized instance the screen and its sections use; tab components built
      // on this one reach it through here and so share it.
      return hotelDetailsApi.get();
    }

    @Override
    public TripAdvisorRatingsApi getTripAdvisorRatingsApi() {
      // Same sharing as getHotelDetailsApi, here for the ratings tab, the rating section and the
      // information tabs section.
      return tripAdvisorRatingsApi.get();
    }

    @Override
    public UIContext getUiContext() {
      // Not memoized here: each call goes through to servicesComponent.getUIContext.
      return uiContext.get();
    }

    @Override
    public void inject(BaseActivity instance) {
      // GreenBus and UIContext come straight from servicesComponent, the same calls the greenBus
      // and uiContext lambdas make. The pilots and ControlTower come from the memoized providers,
      // so the activity gets the instances the rest of the graph was wired with.
      BaseActivity_MembersInjector.injectGreenBus(instance, Preconditions.checkNotNullFromComponent(servicesComponent.getGreenBus()));
      BaseActivity_MembersInjector.injectUiContext(instance, Preconditions.checkNotNullFromComponent(servicesComponent.getUIContext()));
      BaseActivity_MembersInjector.injectDialogsPilot(instance, dialogsPilot.get());
      BaseActivity_MembersInjector.injectUpdateAppPilot(instance, updateAppPilot.get());
      BaseActivity_MembersInjector.injectControlTower(instance, controlTower.get());
      // The activity service has no provider field; it is read from servicesComponent on each
      // inject.
      BaseActivity_MembersInjector.injectActivityService(instance, Preconditions.checkNotNullFromComponent(servicesComponent.activityService()));
    }

    @Override
    public Context getContext() {
      // These pass-through getters ask androidServices on every call, keep nothing and throw
      // NullPointerException if it returns null.
      return Preconditions.checkNotNullFromComponent(androidServices.getContext());
    }

    @Override
    public Resources getResources() {
      return Preconditions.checkNotNullFromComponent(androidServices.getResources());
    }

    @Override
    public ResourcesProvider getResourcesProvider() {
      // Unlike the platform getters around it, this one goes through servicesComponent, not
      // androidServices.
      return resourcesProvider.get();
    }

    @Override
    public SharedPreferences getSharedPreferences() {
      return Preconditions.checkNotNullFromComponent(androidServices.getSharedPreferences());
    }

    @Override
    public NetworkStateApi getNetworkStateApi() {
      return Preconditions.checkNotNullFromComponent(androidServices.getNetworkStateApi());
    }

    @Override
    public AccessibilityApi getAccessibilityApi() {
      return Preconditions.checkNotNullFromComponent(androidServices.getAccessibilityApi());
    }

    @Override
    public InstallReferrerProvider getInstallReferrerProvider() {
      return Preconditions.checkNotNullFromComponent(androidServices.getInstallReferrerProvider());
    }

    @Override
    public ApplicationSchedulers getApplicationSchedulers() {
      return Preconditions.checkNotNullFromComponent(androidServices.getApplicationSchedulers());
    }

    @Override
    public ApplicationDispatchers getApplicationDispatchers() {
      return Preconditions.checkNotNullFromComponent(androidServices.getApplicationDispatchers());
    }

    @Override
    public PartnerCookieManager getPartnerCookieManager() {
      return Preconditions.checkNotNullFromComponent(androidServices.getPartnerCookieManager());
    }

    @Override
    public UserZoneCookieManager getUserZoneCookieManager() {
      return Preconditions.checkNotNullFromComponent(androidServices.getUserZoneCookieManager());
    }

    @Override
    public PartnerDataProvider getPartnerDataProvider() {
      return Preconditions.checkNotNullFromComponent(androidServices.getPartnerDataProvider());
    }

    @Override
    public NotificationChannelManager getNotificationChannelManager() {
      return Preconditions.checkNotNullFromComponent(androidServices.getNotificationChannelManager());
    }

    @Override
    public OfferLocalConfigurationProvider getOfferLocalConfiguration() {
      return Preconditions.checkNotNullFromComponent(androidServices.getOfferLocalConfiguration());
    }
  }
}
