package com.lorrerio.v2.presentation.splash;

/**
 * Sets SplashActivity's pilot field directly; the splash component calls it when it injects the
 * activity.
 */
public final class SplashActivity_MembersInjector {
  public static void injectPilot(SplashActivity instance, SplashPilot pilot) {
    // Writes the field directly, so pilot must stay non-private and in this package.
    instance.pilot = pilot;
  }
}
