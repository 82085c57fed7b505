/*
 * Builds a DialogsPilot and injects its members. The event bus and UI context go through
 * Pilot_MembersInjector, then the ControlTower through DialogsPilot_MembersInjector. Every get()
 * call asks each provider again and returns a new instance, with nothing cached.
 */
package com.lorrerio.v2.presentation.common.dialog;

import com.lorrerio.v2.presentation.base.ControlTower;
import com.lorrerio.v2.presentation.base.Pilot_MembersInjector;
import com.lorrerio.v2.presentation.shared.UIContext;
import com.lorrerio.v2.services.eventbus.GreenBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogsPilot_Factory implements Factory<DialogsPilot> {
  private final Provider<GreenBus> gbusProvider;

  private final Provider<UIContext> uiContextProvider;

  private final Provider<ControlTower> controlTowerProvider;

  public DialogsPilot_Factory(
      Provider<GreenBus> gbusProvider,
      Provider<UIContext> uiContextProvider,
      Provider<ControlTower> controlTowerProvider) {
    this.gbusProvider = gbusProvider;
    this.uiContextProvider = uiContextProvider;
    this.controlTowerProvider = controlTowerProvider;
  }

  @Override
  public DialogsPilot get() {
    // newInstance uses the no-argument constructor, so the pilot has no bus, context or
    // ControlTower until the setter calls below run.
    DialogsPilot instance = newInstance();
    Pilot_MembersInjector.setBus(instance, gbusProvider.get());
    Pilot_MembersInjector.setUiContext(instance, uiContextProvider.get());
    DialogsPilot_MembersInjector.injectControlTower(instance, controlTowerProvider.get());
    return instance;
  }

  public static DialogsPilot_Factory create(
      Provider<GreenBus> gbusProvider,
      Provider<UIContext> uiContextProvider,
      Provider<ControlTower> controlTowerProvider) {
    return new DialogsPilot_Factory(gbusProvider, uiContextProvider, controlTowerProvider);
  }

  public static DialogsPilot newInstance() {
    return new DialogsPilot();
  }
}
