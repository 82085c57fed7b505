package com.lorrerio.v2.presentation.splash.language;

import com.lorrerio.v2.presentation.splash.SplashLanguageChooserPilot;

/**
 * Sets LanguageChooserActivity's pilot field directly; the splash component calls it when it
 * injects the activity.
 */
public final class LanguageChooserActivity_MembersInjector {
  public static void injectPilot(LanguageChooserActivity instance, SplashLanguageChooserPilot pilot) {
    // Assigns the lateinit field; reading pilot before this call throws.
    instance.pilot = pilot;
  }
}
