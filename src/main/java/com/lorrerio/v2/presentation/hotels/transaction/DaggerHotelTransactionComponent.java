/*
 * Assembles the hotel transaction dependencies from a ServicesComponent and a
 * HotelTransactionModule. The Builder checks its inputs and creates the component. In initialize,
 * four providers are set up that fetch services from the ServicesComponent on each get, and the
 * screen provider is built on top of them; the screen is cached after its first creation. inject
 * fills the activity's URL parser and deeplink navigation fields, independently of the screen.
 */
package com.lorrerio.v2.presentation.hotels.transaction;

import com.lorrerio.service.network.NetworkStateApi;
import com.lorrerio.userzone.access.service.UserZoneCookieManager;
import com.lorrerio.v2.ResourcesProvider;
import com.lorrerio.v2.dagger.app.services.ServicesComponent;
import com.lorrerio.v2.presentation.hotels.transaction.screen.HotelTransactionScreen;
import com.lorrerio.v2.presentation.shared.UIContext;
import com.lorrerio.v2.presentation.transaction.BookingUrlParser;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the hotel transaction graph on top of a ServicesComponent, which supplies every external
 * service used here.
 */
public final class DaggerHotelTransactionComponent {

  public static Builder newBuilder() {
    return new Builder();
  }

  private static final class HotelTransactionComponentImpl implements HotelTransactionComponent {

    /**
     * Kept for the deeplink navigation lookup at injection time. The other services are captured
     * by the provider lambdas.
     */
    private final ServicesComponent servicesComponent;
    private Provider<UIContext> uiContextProvider;
    private Provider<ResourcesProvider> resourcesProvider;
    private Provider<NetworkStateApi> networkStateApiProvider;
    private Provider<UserZoneCookieManager> cookieManagerProvider;
    private Provider<HotelTransactionScreen> provideScreenProvider;

    private HotelTransactionComponentImpl(HotelTransactionModule hotelTransactionModuleParam,
        ServicesComponent servicesComponentParam) {
      this.servicesComponent = servicesComponentParam;
      initialize(hotelTransactionModuleParam, servicesComponentParam);
    }

    private void initialize(final HotelTransactionModule hotelTransactionModuleParam,
        final ServicesComponent servicesComponentParam) {
      // Each lambda asks the services component again on every get, and throws a
      // NullPointerException if the component returns null.
      this.uiContextProvider = () -> Preconditions.checkNotNullFromComponent(servicesComponentParam.getUIContext());
      this.resourcesProvider = () -> Preconditions.checkNotNullFromComponent(servicesComponentParam.getResourcesProvider());
      this.networkStateApiProvider = () -> Preconditions.checkNotNullFromComponent(servicesComponentParam.getNetworkStateApi());
      this.cookieManagerProvider = () -> Preconditions.checkNotNullFromComponent(servicesComponentParam.getUserZoneCookieManager());
      // DoubleCheck memoises the factory, so getScreen returns the same screen for the life of
      // this component.
      this.provideScreenProvider = DoubleCheck.provider(HotelTransactionModule_ProvideScreenFactory.create(
          hotelTransactionModuleParam, uiContextProvider, resourcesProvider, networkStateApiProvider,
          cookieManagerProvider));
    }

    private HotelTransactionActivity injectHotelTransactionActivity(HotelTransactionActivity instance) {
      // A new BookingUrlParser is built over the resources provider on each injection.
      HotelTransactionActivity_MembersInjector.injectBookingUrlParser(instance,
          new BookingUrlParser(resourcesProvider.get()));
      HotelTransactionActivity_MembersInjector.injectDeeplinkNavigationApi(instance,
          Preconditions.checkNotNullFromComponent(servicesComponent.getDeeplinkNavigationAPI()));
      return instance;
    }

    @Override
    public HotelTransactionScreen getScreen() {
      return provideScreenProvider.get();
    }

    @Override
    public void inject(HotelTransactionActivity activity) {
      injectHotelTransactionActivity(activity);
    }
  }

  /** servicesComponent must be set before build; the module is made when none is given. */
  public static final class Builder {
    private HotelTransactionModule hotelTransactionModule;

    private ServicesComponent servicesComponent;

    private Builder() {
    }

    public Builder setHotelTransactionModule(HotelTransactionModule hotelTransactionModule) {
      // Null is rejected here rather than at build time.
      this.hotelTransactionModule = Preconditions.checkNotNull(hotelTransactionModule);
      return this;
    }

    public Builder setServicesComponent(ServicesComponent servicesComponent) {
      this.servicesComponent = Preconditions.checkNotNull(servicesComponent);
      return this;
    }

    public HotelTransactionComponent build() {
      // Throws IllegalStateException when setServicesComponent was never called.
      Preconditions.checkBuilderRequirement(servicesComponent, ServicesComponent.class);
      // A default module is created when none was set, so callers only need to supply the services
      // component.
      if (hotelTransactionModule == null) {
        this.hotelTransactionModule = new HotelTransactionModule();
      }
      return new HotelTransactionComponentImpl(hotelTransactionModule, servicesComponent);
    }
  }
}
