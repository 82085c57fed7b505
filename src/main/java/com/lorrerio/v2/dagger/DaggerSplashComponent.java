/*
 * Builds the dependency graph shared by the splash screen and the language chooser, and fills
 * their injected fields. The component turns services lookups into providers and gives both
 * activities the same base fields. It then gives each activity its own pilot, built from a fresh
 * factory. The splash pilot draws on the user interactor, the launch checker and the update info;
 * the chooser pilot draws on the dialogs pilot and the language settings model.
 */
package com.lorrerio.v2.dagger;

import com.lorrerio.updates.UpdateInfoAPI;
import com.lorrerio.v2.dagger.app.services.ServicesComponent;
import com.lorrerio.v2.dagger.modules.data.SettingsModule;
import com.lorrerio.v2.dagger.modules.data.SettingsModule_ProvideLanguageSettingsModelFactory;
import com.lorrerio.v2.domain.interactors.UserInteractor;
import com.lorrerio.v2.presentation.base.BaseActivity;
import com.lorrerio.v2.presentation.base.BaseActivity_MembersInjector;
import com.lorrerio.v2.presentation.base.ControlTower;
import com.lorrerio.v2.presentation.base.ControlTower_Factory;
import com.lorrerio.v2.presentation.common.UpdateAppPilot;
import com.lorrerio.v2.presentation.common.UpdateAppPilot_Factory;
import com.lorrerio.v2.presentation.common.dialog.DialogsPilot;
import com.lorrerio.v2.presentation.common.dialog.DialogsPilot_Factory;
import com.lorrerio.v2.presentation.settings.LanguageSettingsModel;
import com.lorrerio.v2.presentation.shared.UIContext;
import com.lorrerio.v2.presentation.splash.SplashActivity;
import com.lorrerio.v2.presentation.splash.SplashActivity_MembersInjector;
import com.lorrerio.v2.presentation.splash.SplashLanguageChooserPilot_Factory;
import com.lorrerio.v2.presentation.splash.SplashPilot_Factory;
import com.lorrerio.v2.presentation.splash.language.LanguageChooserActivity;
import com.lorrerio.v2.presentation.splash.language.LanguageChooserActivity_MembersInjector;
import com.lorrerio.v2.services.LaunchCheckerService;
import com.lorrerio.v2.services.eventbus.GreenBus;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component for the splash and the language chooser; it wires the base activity dependencies from a
 * ServicesComponent and the language settings model from a SettingsModule.
 */
public final class DaggerSplashComponent {
  private DaggerSplashComponent() {
  }

  /**
   * Entry point: both setters must be called before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ServicesComponent servicesComponent;

    private SettingsModule settingsModule;

    private Builder() {
    }

    /**
     * Null is refused with a NullPointerException here; a second call overwrites the first.
     */
    public Builder servicesComponent(ServicesComponent servicesComponent) {
      this.servicesComponent = Preconditions.checkNotNull(servicesComponent);
      return this;
    }

    public Builder settingsModule(SettingsModule settingsModule) {
      this.settingsModule = Preconditions.checkNotNull(settingsModule);
      return this;
    }

    /**
     * Both the services component and the settings module are required: the module has no
     * default, as it takes the screen's resources.
     */
    public SplashComponent build() {
      // Each missing requirement throws IllegalStateException naming the absent type; the services
      // component is checked first.
      Preconditions.checkBuilderRequirement(servicesComponent, ServicesComponent.class);
      Preconditions.checkBuilderRequirement(settingsModule, SettingsModule.class);
      return new SplashComponentImpl(settingsModule, servicesComponent);
    }
  }

  private static final class SplashComponentImpl implements SplashComponent {
    private final ServicesComponent servicesComponent;

    private Provider<GreenBus> greenBusProvider;

    private Provider<UIContext> uiContextProvider;

    private Provider<ControlTower> controlTowerProvider;

    private Provider<DialogsPilot> dialogsPilotProvider;

    private Provider<UpdateInfoAPI> updateInfoProvider;

    private Provider<UpdateAppPilot> updateAppPilotProvider;

    private Provider<UserInteractor> userInteractorProvider;

    private Provider<LaunchCheckerService> launchCheckerProvider;

    private Provider<LanguageSettingsModel> languageSettingsModelProvider;

    private SplashComponentImpl(SettingsModule settingsModuleParam,
        ServicesComponent servicesComponentParam) {
      this.servicesComponent = servicesComponentParam;
      initialize(settingsModuleParam, servicesComponentParam);
    }

    /**
     * Providers are built in dependency order; the control tower and the dialogs and update pilots
     * are one per component, so the activity and its pilots share them.
     */
    private void initialize(final SettingsModule settingsModuleParam,
        final ServicesComponent servicesComponentParam) {
      // The named provider classes below read the services component on every get and cache
      // nothing.
      this.greenBusProvider = new GreenBusProvider(servicesComponentParam);
      this.uiContextProvider = new UiContextProvider(servicesComponentParam);
      // The first get creates the tower and later gets return the same one. The field must be
      // assigned before the next line, because the dialogs pilot factory takes the provider object
      // present at that moment and would receive null if the lines were swapped.
      this.controlTowerProvider = DoubleCheck.provider(ControlTower_Factory.create(greenBusProvider));
      this.dialogsPilotProvider = DoubleCheck.provider(DialogsPilot_Factory.create(greenBusProvider, uiContextProvider, controlTowerProvider));
      this.updateInfoProvider = new UpdateInfoServiceProvider(servicesComponentParam);
      this.updateAppPilotProvider = DoubleCheck.provider(UpdateAppPilot_Factory.create(greenBusProvider, uiContextProvider, dialogsPilotProvider, updateInfoProvider));
      // Neither this provider nor the launch checker provider is cached, so each get yields a new
      // user interactor or a new launch checker.
      this.userInteractorProvider = new UserInteractorProvider(servicesComponentParam);
      this.launchCheckerProvider = new LaunchCheckerProvider(uiContextProvider);
      // Not wrapped in DoubleCheck, so each get asks the module again for a model built from the
      // UI context.
      this.languageSettingsModelProvider = SettingsModule_ProvideLanguageSettingsModelFactory.create(settingsModuleParam, uiContextProvider);
    }

    @Override
    public void inject(BaseActivity activity) {
      injectBaseActivity(activity);
    }

    @Override
    public void inject(SplashActivity activity) {
      injectBaseActivity(activity);
      // A new splash pilot is built for each inject. Besides the update info that sits inside the
      // update pilot, it also receives the update info provider directly.
      SplashActivity_MembersInjector.injectPilot(activity, SplashPilot_Factory.create(greenBusProvider, uiContextProvider, userInteractorProvider, launchCheckerProvider, updateInfoProvider).get());
    }

    @Override
    public void inject(LanguageChooserActivity activity) {
      injectBaseActivity(activity);
      // The chooser pilot receives the same cached dialogs pilot that injectBaseActivity sets on
      // the activity, so the activity and its pilot show dialogs through one instance.
      LanguageChooserActivity_MembersInjector.injectPilot(activity, SplashLanguageChooserPilot_Factory.create(greenBusProvider, uiContextProvider, dialogsPilotProvider, languageSettingsModelProvider).get());
    }

    /**
     * Sets the fields that BaseActivity declares; each inject method calls it before the
     * activity's own pilot is set. The tower and the pilots come from cached providers; the bus,
     * the UI context and the activity service come straight from the services component.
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

    /**
     * Every get asks the services component again and throws if it hands back null.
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

    /**
     * Same pattern for the UI context: no caching, and a null result is rejected with an
     * exception.
     */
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

    /**
     * Looks up the update info API on each get; a null result throws.
     */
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

    /** A new interactor over the services component's user DAO on every get. */
    private static final class UserInteractorProvider implements Provider<UserInteractor> {
      private final ServicesComponent servicesComponent;

      UserInteractorProvider(ServicesComponent servicesComponent) {
        this.servicesComponent = servicesComponent;
      }

      @Override
      public UserInteractor get() {
        return new UserInteractor(Preconditions.checkNotNullFromComponent(servicesComponent.getUserDao()));
      }
    }

    /**
     * Each get builds a new launch checker around whatever the UI context provider returns at that
     * moment. It takes the provider rather than the services component.
     */
    private static final class LaunchCheckerProvider implements Provider<LaunchCheckerService> {
      private final Provider<UIContext> uiContextProvider;

      LaunchCheckerProvider(Provider<UIContext> uiContextProvider) {
        this.uiContextProvider = uiContextProvider;
      }

      @Override
      public LaunchCheckerService get() {
        return new LaunchCheckerService(uiContextProvider.get());
      }
    }
  }
}
