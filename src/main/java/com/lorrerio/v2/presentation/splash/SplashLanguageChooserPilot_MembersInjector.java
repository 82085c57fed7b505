/*
 * Static setters that write the dialogs pilot, settings model and UI context into
 * SplashLanguageChooserPilot's package fields. Nothing is checked, so a null argument is stored as
 * is and fails only later, when the pilot uses it.
 */
package com.lorrerio.v2.presentation.splash;

import com.lorrerio.v2.presentation.common.dialog.DialogsPilot;
import com.lorrerio.v2.presentation.settings.LanguageSettingsModel;
import com.lorrerio.v2.presentation.shared.UIContext;

public final class SplashLanguageChooserPilot_MembersInjector  {
  public static void injectDialogsPilot(SplashLanguageChooserPilot instance, DialogsPilot dialogsPilot) {
    instance.dialogsPilot = dialogsPilot;
  }

  public static void injectSettingsModel(SplashLanguageChooserPilot instance, LanguageSettingsModel settingsModel) {
    instance.settingsModel = settingsModel;
  }

  public static void injectUiContext(SplashLanguageChooserPilot instance, UIContext uiContext2) {
    instance.uiContext2 = uiContext2;
  }
}
