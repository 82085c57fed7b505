/*
 * Static setters that assign the package-visible dialogsPilot and updateInfoApi fields of an
 * UpdateAppPilot; UpdateAppPilot_Factory calls both before returning the pilot.
 */
package com.lorrerio.v2.presentation.common;

import com.lorrerio.updates.UpdateInfoAPI;
import com.lorrerio.v2.presentation.common.dialog.DialogsPilot;

public final class UpdateAppPilot_MembersInjector {
  public static void setDialogsPilot(
      UpdateAppPilot instance, DialogsPilot dialogsPilot) {
    instance.dialogsPilot = dialogsPilot;
  }

  public static void setUpdateInfoApi(
      UpdateAppPilot instance, UpdateInfoAPI updateInfoApi) {
    instance.updateInfoApi = updateInfoApi;
  }
}
