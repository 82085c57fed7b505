/*
 * Builds the object graph for the full-screen gallery. The Builder takes a required
 * ServicesComponent and creates a FullScreenGalleryModule itself, and build() passes both to a
 * private component implementation. That implementation sets up every provider once in initialize.
 * Some providers are adapters that read GreenBus, UIContext, UpdateInfoAPI and ResourcesProvider
 * from the services component on each get(). The others are DoubleCheck-wrapped factories that
 * keep one ControlTower, DialogsPilot, UpdateAppPilot and screen per component instance. inject
 * fills a BaseActivity from these providers, and getScreen returns the cached screen.
 */
package com.lorrerio.v2.presentation.shared.fullscreengallery;

import com.lorrerio.updates.UpdateInfoAPI;
import com.lorrerio.v2.ResourcesProvider;
import com.lorrerio.v2.dagger.app.services.ServicesComponent;
import com.lorrerio.v2.presentation.base.BaseActivity;
import com.lorrerio.v2.presentation.base.BaseActivity_MembersInjector;
import com.lorrerio.v2.presentation.base.ControlTower;
import com.lorrerio.v2.presentation.base.ControlTower_Factory;
import com.lorrerio.v2.presentation.common.UpdateAppPilot;
import com.lorrerio.v2.presentation.common.UpdateAppPilot_Factory;
import com.lorrerio.v2.presentation.common.dialog.DialogsPilot;
import com.lorrerio.v2.presentation.common.dialog.DialogsPilot_Factory;
import com.lorrerio.v2.presentation.shared.UIContext;
import com.lorrerio.v2.presentation.shared.fullscreengallery.screen.FullScreenGalleryScreen;
import com.lorrerio.v2.services.eventbus.GreenBus;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFullScreenGalleryComponent {
  
  public static Builder builder() {  
    return new Builder();
  }
  
  public static final class Builder {
    private FullScreenGalleryModule fullScreenGalleryModule;
  
    private ServicesComponent servicesComponent;
  
    private Builder() {
    }
  
    public Builder setServicesComponent(ServicesComponent servicesComponent) {
      // checkNotNull throws at once on null, so a missing services component fails at this setter
      // rather than inside the graph.
      this.servicesComponent = Preconditions.checkNotNull(servicesComponent);
      return this;
    }
  
    /**
     * No setter assigns the module, so on the first call the field is null and a new module is
     * created here; later build calls on the same builder reuse that module.
     */
    public FullScreenGalleryComponent build() {
      if (fullScreenGalleryModule == null) {
        this.fullScreenGalleryModule = new FullScreenGalleryModule();
      }
      // Throws if setServicesComponent was never called, so a component without its services is
      // never created.
      Preconditions.checkBuilderRequirement(servicesComponent, ServicesComponent.class);
      return new FullScreenGalleryComponentImpl(fullScreenGalleryModule, servicesComponent);
    }
  }
  
  private static final class FullScreenGalleryComponentImpl implements FullScreenGalleryComponent {
    private final ServicesComponent servicesComponent;
  
    private final FullScreenGalleryComponentImpl fullScreenGalleryComponentImpl = this;
  
    private Provider<GreenBus> greenBusProvider;
  
    private Provider<UIContext> uIContextProvider;
  
    private Provider<ControlTower> controlTowerProvider;
  
    private Provider<DialogsPilot> dialogsPilotProvider;
  
    private Provider<UpdateInfoAPI> provideUpdateInfoServiceProvider;
  
    private Provider<UpdateAppPilot> updateAppPilotProvider;
  
    private Provider<ResourcesProvider> androidResourcesProvider;
  
    private Provider<FullScreenGalleryScreen> provideScreenProvider;
  
    private FullScreenGalleryComponentImpl(FullScreenGalleryModule fullScreenGalleryModuleParam, ServicesComponent servicesComponentParam) {
      this.servicesComponent = servicesComponentParam;
  
      initialize(fullScreenGalleryModuleParam, servicesComponentParam);
  
    }
  
    /**
     * Each assignment uses providers set by earlier lines; for example, dialogsPilotProvider needs
     * greenBus, uIContext and controlTower. Reordering these lines would hand null providers to
     * the factories.
     */
    private void initialize(final FullScreenGalleryModule fullScreenGalleryModuleParam, final ServicesComponent servicesComponentParam) {
      this.greenBusProvider = new GreenBusProvider(servicesComponentParam);
      this.uIContextProvider = new UiContextProvider(servicesComponentParam);
      // DoubleCheck keeps the result of the first get(), so one component instance hands the same
      // ControlTower to DialogsPilot, UpdateAppPilot and inject.
      this.controlTowerProvider = DoubleCheck.provider(ControlTower_Factory.create(greenBusProvider ));
      this.dialogsPilotProvider = DoubleCheck.provider(DialogsPilot_Factory.create(greenBusProvider , uIContextProvider , controlTowerProvider ));
      this.provideUpdateInfoServiceProvider = new UpdateInfoServiceProvider(servicesComponentParam);
      // provideUpdateInfoServiceProvider does not cache, but UpdateAppPilot reads it only while
      // being built. Its own cached provider therefore means the API is fetched once per
      // component.
      this.updateAppPilotProvider = DoubleCheck.provider(UpdateAppPilot_Factory.create(greenBusProvider , uIContextProvider , dialogsPilotProvider , provideUpdateInfoServiceProvider ));
      this.androidResourcesProvider = new AndroidResourcesProvider(servicesComponentParam);
      // The screen is cached as well, so repeated getScreen calls on one component return the same
      // FullScreenGalleryScreen.
      this.provideScreenProvider = DoubleCheck.provider(FullScreenGalleryModule_ProvideScreenFactory.create(fullScreenGalleryModuleParam, uIContextProvider, androidResourcesProvider));
    }
  
    /**
     * GreenBus and UIContext come straight from the services component, through the same getters
     * the adapters use. The pilots and the control tower come from the cached providers, so the
     * activity shares those instances with the rest of this component. Each
     * checkNotNullFromComponent throws if the services component returns null.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      BaseActivity_MembersInjector.injectGreenBus(instance, Preconditions.checkNotNullFromComponent(servicesComponent.getGreenBus()));
      BaseActivity_MembersInjector.injectUiContext(instance, Preconditions.checkNotNullFromComponent(servicesComponent.getUIContext()));
      BaseActivity_MembersInjector.injectDialogsPilot(instance, dialogsPilotProvider.get());
      BaseActivity_MembersInjector.injectUpdateAppPilot(instance, updateAppPilotProvider.get());
      BaseActivity_MembersInjector.injectControlTower(instance, controlTowerProvider.get());
      BaseActivity_MembersInjector.injectActivityService(instance, Preconditions.checkNotNullFromComponent(servicesComponent.activityService()));
      return instance;
    }
  
    @Override
    public void inject(BaseActivity instance) {
      injectBaseActivity(instance);
    }
  
    @Override
    public FullScreenGalleryScreen getScreen() {
      return provideScreenProvider.get();
    }
    /**
     * Calls the services component again on every get() and keeps nothing, so each caller gets
     * whatever the services component returns at that moment.
     */
    private static final class GreenBusProvider implements Provider<GreenBus> {
      private final ServicesComponent servicesComponent;
  
      GreenBusProvider(ServicesComponent servicesComponent) {
        this.servicesComponent = servicesComponent;
      }
  
      @Override
      public GreenBus get() {
        return Preconditions.checkNotNullFromComponent(servicesComponent.getGreenBus());
      }
    }
  
    private static final class UiContextProvider implements Provider<UIContext> {
      private final ServicesComponent servicesComponent;
  
      UiContextProvider(ServicesComponent servicesComponent) {
        this.servicesComponent = servicesComponent;
      }
  
      @Override
      public UIContext get() {
        return Preconditions.checkNotNullFromComponent(servicesComponent.getUIContext());
      }
    }
  
    private static final class UpdateInfoServiceProvider implements Provider<UpdateInfoAPI> {
      private final ServicesComponent servicesComponent;
  
      UpdateInfoServiceProvider(ServicesComponent servicesComponent) {
        this.servicesComponent = servicesComponent;
      }
  
      @Override
      public UpdateInfoAPI get() {
        return Preconditions.checkNotNullFromComponent(servicesComponent.getUpdateInfoApi());
      }
    }
  
    /**
     * Read only when the screen is first built, because the screen provider that uses it is
     * cached.
     */
    private static final class AndroidResourcesProvider implements Provider<ResourcesProvider> {
      private final ServicesComponent servicesComponent;
  
      AndroidResourcesProvider(ServicesComponent servicesComponent) {
        this.servicesComponent = servicesComponent;
      }
  
      @Override
      public ResourcesProvider get() {
        return Preconditions.checkNotNullFromComponent(servicesComponent.getResourcesProvider());
      }
    }
  }
}
