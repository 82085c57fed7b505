/*
 * Static setters, one per dependency, each storing the given object straight into the matching
 * field of a BaseActivity. Nothing here checks for null or for a repeated call, so a later call
 * simply replaces the earlier value.
 */
package com.lorrerio.v2.presentation.base;

import com.lorrerio.v2.dagger.app.InternalApplicationServices;
import com.lorrerio.v2.presentation.common.UpdateAppPilot;
import com.lorrerio.v2.presentation.common.dialog.DialogsPilot;
import com.lorrerio.v2.presentation.shared.UIContext;
import com.lorrerio.v2.services.eventbus.GreenBus;

/**
 * Field injection of what every BaseActivity needs; the screen components call these.
 */
public final class BaseActivity_MembersInjector {

  public static void injectGreenBus(BaseActivity instance, GreenBus greenBus) {
    instance.greenBus = greenBus;
  }

  public static void injectUiContext(BaseActivity instance, UIContext uiContext) {
    instance.uiContext = uiContext;
  }

  public static void injectDialogsPilot(BaseActivity instance, DialogsPilot dialogsPilot) {
    instance.dialogsPilot = dialogsPilot;
  }

  public static void injectUpdateAppPilot(BaseActivity instance, UpdateAppPilot updateAppPilot) {
    instance.updateAppPilot = updateAppPilot;
  }

  /**
   * ControlTower needs no import because it lives in this same package; the tower handed in
   * becomes the activity's own.
   */
  public static void injectControlTower(BaseActivity instance, ControlTower controlTower) {
    instance.controlTower = controlTower;
  }

  public static void injectActivityService(BaseActivity instance, InternalApplicationServices activityService) {
    instance.activityService = activityService;
  }
}
