/*
 * Builds a SplashLanguageChooserPilot with its no-argument constructor, then fills it field by
 * field from four providers. Every get() asks each provider again, so whether instances are shared
 * depends on the providers passed in. The base Pilot setters run before the pilot's own
 * injections.
 */
package com.lorrerio.v2.presentation.splash;

import com.lorrerio.v2.presentation.base.Pilot_MembersInjector;
import com.lorrerio.v2.presentation.common.dialog.DialogsPilot;
import com.lorrerio.v2.presentation.settings.LanguageSettingsModel;
import com.lorrerio.v2.presentation.shared.UIContext;
import com.lorrerio.v2.services.eventbus.GreenBus;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a SplashLanguageChooserPilot and fills the base Pilot fields and its own fields from
 * providers on every get() call.
 */
public final class SplashLanguageChooserPilot_Factory implements Factory<SplashLanguageChooserPilot> {
  private final Provider<GreenBus> greenBusProvider;

  private final Provider<UIContext> uiContextProvider;

  private final Provider<DialogsPilot> dialogsPilotProvider;

  private final Provider<LanguageSettingsModel> settingsModelProvider;

  public SplashLanguageChooserPilot_Factory(
      Provider<GreenBus> greenBusProvider,
      Provider<UIContext> uiContextProvider,
      Provider<DialogsPilot> dialogsPilotProvider,
      Provider<LanguageSettingsModel> settingsModelProvider) {
    this.greenBusProvider = greenBusProvider;
    this.uiContextProvider = uiContextProvider;
    this.dialogsPilotProvider = dialogsPilotProvider;
    this.settingsModelProvider = settingsModelProvider;
  }

  @Override
  public SplashLanguageChooserPilot get() {
    SplashLanguageChooserPilot instance = newInstance();
    // The bus and the UI context declared by the base Pilot are set first.
    Pilot_MembersInjector.setBus(instance, greenBusProvider.get());
    Pilot_MembersInjector.setUiContext(instance, uiContextProvider.get());
    SplashLanguageChooserPilot_MembersInjector.injectDialogsPilot(instance, dialogsPilotProvider.get());
    SplashLanguageChooserPilot_MembersInjector.injectSettingsModel(instance, settingsModelProvider.get());
    // uiContextProvider is asked a second time for the pilot's own uiContext field. With an
    // unscoped provider, this can be a different object from the one set on the base Pilot.
    SplashLanguageChooserPilot_MembersInjector.injectUiContext(instance, uiContextProvider.get());
    return instance;
  }

  public static SplashLanguageChooserPilot_Factory create(
      Provider<GreenBus> greenBusProvider,
      Provider<UIContext> uiContextProvider,
      Provider<DialogsPilot> dialogsPilotProvider,
      Provider<LanguageSettingsModel> settingsModelProvider) {
    return new SplashLanguageChooserPilot_Factory(greenBusProvider, uiContextProvider, dialogsPilotProvider, settingsModelProvider);
  }

  /**
   * Returns a pilot with no fields set. A caller that uses it directly must inject every member
   * itself.
   */
  public static SplashLanguageChooserPilot newInstance() {
    return new SplashLanguageChooserPilot();
  }
}
