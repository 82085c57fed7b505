/*
 * Writes the ControlTower into DialogsPilot's package-visible field after construction.
 */
package com.lorrerio.v2.presentation.common.dialog;

import com.lorrerio.v2.presentation.base.ControlTower;

public final class DialogsPilot_MembersInjector {
  public static void injectControlTower(DialogsPilot instance, ControlTower controlTower) {
    instance.controlTower = controlTower;
  }
}
