/*
 * Builds an IntentGatewayPilot for Dagger by calling its no-argument constructor and then setting
 * members. The bus and UI context go through the shared Pilot injector, and the screen model
 * through the pilot's own injector. Every get call makes a new pilot and pulls fresh values from
 * all three providers.
 */
package com.lorrerio.v2.presentation.gateway;

import com.lorrerio.v2.presentation.base.Pilot_MembersInjector;
import com.lorrerio.v2.presentation.shared.UIContext;
import com.lorrerio.v2.services.eventbus.GreenBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntentGatewayPilot_Factory implements Factory<IntentGatewayPilot> {
  private final Provider<GreenBus> greenBusProvider;

  private final Provider<UIContext> uiContextProvider;

  private final Provider<IntentGatewayScreen.Model> screenModelProvider;

  public IntentGatewayPilot_Factory(Provider<GreenBus> greenBusProvider,
      Provider<UIContext> uiContextProvider,
      Provider<IntentGatewayScreen.Model> screenModelProvider) {
    this.greenBusProvider = greenBusProvider;
    this.uiContextProvider = uiContextProvider;
    this.screenModelProvider = screenModelProvider;
  }

  @Override
  public IntentGatewayPilot get() {
    // Members are set only after construction, so the pilot's constructor cannot use the bus,
    // context or model.
    IntentGatewayPilot instance = newInstance();
    Pilot_MembersInjector.setBus(instance, greenBusProvider.get());
    Pilot_MembersInjector.setUiContext(instance, uiContextProvider.get());
    IntentGatewayPilot_MembersInjector.setModel(instance, screenModelProvider.get());
    return instance;
  }

  public static IntentGatewayPilot_Factory create(Provider<GreenBus> greenBusProvider,
      Provider<UIContext> uiContextProvider,
      Provider<IntentGatewayScreen.Model> screenModelProvider) {
    return new IntentGatewayPilot_Factory(greenBusProvider, uiContextProvider, screenModelProvider);
  }

  /**
   * Bare construction with no members set; anyone using this alone must set the fields themselves.
   */
  public static IntentGatewayPilot newInstance() {
    return new IntentGatewayPilot();
  }
}
