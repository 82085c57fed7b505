/*
 * Dagger factory that builds a new UpdateAppPilot on each get and fills its four dependencies from
 * providers. The constructor runs first, so busRegistered is already true. The bus and UIContext
 * are then written through Pilot_MembersInjector, and the dialogs pilot and update API through
 * UpdateAppPilot_MembersInjector.
 */
package com.lorrerio.v2.presentation.common;

import com.lorrerio.updates.UpdateInfoAPI;
import com.lorrerio.v2.presentation.base.Pilot_MembersInjector;
import com.lorrerio.v2.presentation.common.dialog.DialogsPilot;
import com.lorrerio.v2.presentation.shared.UIContext;
import com.lorrerio.v2.services.eventbus.GreenBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateAppPilot_Factory implements Factory<UpdateAppPilot> {
  private final Provider<GreenBus> greenBusProvider;

  private final Provider<UIContext> uiContextProvider;

  private final Provider<DialogsPilot> dialogsPilotProvider;

  private final Provider<UpdateInfoAPI> updateInfoApiProvider;

  public UpdateAppPilot_Factory(
      Provider<GreenBus> greenBusProvider,
      Provider<UIContext> uiContextProvider,
      Provider<DialogsPilot> dialogsPilotProvider,
      Provider<UpdateInfoAPI> updateInfoApiProvider) {
    this.greenBusProvider = greenBusProvider;
    this.uiContextProvider = uiContextProvider;
    this.dialogsPilotProvider = dialogsPilotProvider;
    this.updateInfoApiProvider = updateInfoApiProvider;
  }

  @Override
  public UpdateAppPilot get() {
    // Each provider's get is called once for every pilot built, so whether the shared objects are
    // reused is up to the providers.
    UpdateAppPilot instance = newUpdateAppPilot();
    Pilot_MembersInjector.setBus(instance, greenBusProvider.get());
    Pilot_MembersInjector.setUiContext(instance, uiContextProvider.get());
    UpdateAppPilot_MembersInjector.setDialogsPilot(instance, dialogsPilotProvider.get());
    UpdateAppPilot_MembersInjector.setUpdateInfoApi(instance, updateInfoApiProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same providers in the same order.
   */
  public static UpdateAppPilot_Factory create(
      Provider<GreenBus> greenBusProvider,
      Provider<UIContext> uiContextProvider,
      Provider<DialogsPilot> dialogsPilotProvider,
      Provider<UpdateInfoAPI> updateInfoApiProvider) {
    return new UpdateAppPilot_Factory(
        greenBusProvider, uiContextProvider, dialogsPilotProvider, updateInfoApiProvider);
  }

  public static UpdateAppPilot newUpdateAppPilot() {
    return new UpdateAppPilot();
  }
}
