/*
 * Writes injected dependencies straight into the fields of an IntentGatewayActivity, with one
 * static setter per field and no null checks or copying. The class holds no state, so the setters
 * may run in any order, but each field stays unset until its own setter has run.
 */
package com.lorrerio.v2.presentation.gateway;

import com.lorrerio.v2.services.LaunchCheckerService;
import com.lorrerio.v2.services.analytic.general.AnalyticLog;
import com.lorrerio.v2.services.crashlogger.CrashLogger;
import com.lorrerio.v2.services.navigation.DeeplinkNavigationAPI;

public final class IntentGatewayActivity_MembersInjector {
  public static void injectDeeplinkNavigationAPI(
      IntentGatewayActivity instance,
      DeeplinkNavigationAPI deeplinkNavigationAPI) {
    instance.deeplinkNavigationAPI = deeplinkNavigationAPI;
  }

  public static void injectPilot(IntentGatewayActivity instance, IntentGatewayPilot pilot) {
    instance.pilot = pilot;
  }

  public static void injectCrashLogger(IntentGatewayActivity instance, CrashLogger crashLogger) {
    instance.crashLogger = crashLogger;
  }

  public static void injectLaunchCheckerService(IntentGatewayActivity instance,
      LaunchCheckerService launchCheckerService) {
    instance.launchCheckerService = launchCheckerService;
  }

  public static void injectAnalyticLog(IntentGatewayActivity instance, AnalyticLog analyticLog) {
    instance.analyticLog = analyticLog;
  }
}
