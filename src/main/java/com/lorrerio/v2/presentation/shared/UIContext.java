/*
 * Bundles what UI code shares: Rx schedulers, coroutine dispatchers, application services,
 * analytics and crash logging, so one object can be handed to screens and controllers.
 */
package com.lorrerio.v2.presentation.shared;

import com.lorrerio.application.EskyApplicationServices;
import com.lorrerio.v2.services.analytic.AnalyticsAPI;
import com.lorrerio.v2.services.crashlogger.CrashLogger;
import com.lorrerio.v2.utils.coroutines.ApplicationDispatchers;
import com.lorrerio.v2.utils.rx.ApplicationSchedulers;

/**
 * Shared context for "UI/User" part of application - view/screen/controller/etc.
 */
public interface UIContext {

  ApplicationSchedulers schedulers();

  ApplicationDispatchers dispatchers();

  EskyApplicationServices applicationServices();

  AnalyticsAPI analytics();

  CrashLogger crashLogger();
}
