/*
 * Static setters that store a user interactor, launch checker and update info API in SplashPilot's
 * fields. They are called after the base Pilot fields are set, and none of them checks for null.
 */
package com.lorrerio.v2.presentation.splash;

import com.lorrerio.updates.UpdateInfoAPI;
import com.lorrerio.v2.domain.interactors.UserInteractor;
import com.lorrerio.v2.services.LaunchCheckerService;

public final class SplashPilot_MembersInjector  {
  public static void injectUserInteractor(SplashPilot instance, UserInteractor userInteractor) {
    instance.userInteractor = userInteractor;
  }

  public static void injectLaunchChecker(SplashPilot instance, LaunchCheckerService launchChecker) {
    instance.launchChecker = launchChecker;
  }

  public static void injectUpdateInfo(SplashPilot instance, UpdateInfoAPI updateInfo) {
    instance.updateInfo = updateInfo;
  }
}
