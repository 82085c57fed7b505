/*
 * Builds a UIContext from the application services, the Rx schedulers, the coroutine dispatchers,
 * the crash logger and the analytics API by delegating to UIContextModule.createUiContext. A
 * factory instance keeps one provider per dependency and resolves all five on each get(), so the
 * factory itself never hands back a stored UIContext. The static provideUiContext takes already
 * resolved values and is what get() calls, so both paths share the same null check on the module's
 * result.
 */
package com.lorrerio.v2.dagger.app;

import com.lorrerio.application.EskyApplicationServices;
import com.lorrerio.v2.presentation.shared.UIContext;
import com.lorrerio.v2.services.analytic.AnalyticsAPI;
import com.lorrerio.v2.services.crashlogger.CrashLogger;
import com.lorrerio.v2.utils.coroutines.ApplicationDispatchers;
import com.lorrerio.v2.utils.rx.ApplicationSchedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UIContextModule_UiContextFactory implements Factory<UIContext> {
  private final UIContextModule module;

  private final Provider<EskyApplicationServices> servicesProvider;

  private final Provider<ApplicationSchedulers> schedulersProvider;

  private final Provider<ApplicationDispatchers> dispatchersProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<AnalyticsAPI> analyticsApiProvider;

  public UIContextModule_UiContextFactory(UIContextModule module,
                                          Provider<EskyApplicationServices> servicesProvider, Provider<ApplicationSchedulers> schedulersProvider,
                                          Provider<ApplicationDispatchers> dispatchersProvider, Provider<CrashLogger> crashLoggerProvider,
                                          Provider<AnalyticsAPI> analyticsApiProvider) {
    this.module = module;
    this.servicesProvider = servicesProvider;
    this.schedulersProvider = schedulersProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.analyticsApiProvider = analyticsApiProvider;
  }

  /**
   * Each get() asks all five providers and calls the module anew; arguments resolve left to right,
   * and the first provider that throws stops the rest and the module call.
   */
  @Override
  public UIContext get() {
    return provideUiContext(module, servicesProvider.get(), schedulersProvider.get(), dispatchersProvider.get(), crashLoggerProvider.get(), analyticsApiProvider.get());
  }

  /**
   * Equivalent to the constructor and, like it, accepts null providers, which then fail only
   * inside get().
   */
  public static UIContextModule_UiContextFactory create(UIContextModule module,
                                                        Provider<EskyApplicationServices> servicesProvider, Provider<ApplicationSchedulers> schedulersProvider,
                                                        Provider<ApplicationDispatchers> dispatchersProvider,
                                                        Provider<CrashLogger> crashLoggerProvider, Provider<AnalyticsAPI> analyticsApiProvider) {
    return new UIContextModule_UiContextFactory(module, servicesProvider, schedulersProvider, dispatchersProvider, crashLoggerProvider, analyticsApiProvider);
  }

  /**
   * The module's createUiContext receives the values in the same order as these parameters, and a
   * null result throws a NullPointerException from checkNotNullFromProvides.
   */
  public static UIContext provideUiContext(UIContextModule instance,
                                           EskyApplicationServices services, ApplicationSchedulers schedulers,
                                           ApplicationDispatchers dispatchers, CrashLogger crashLogger, AnalyticsAPI analyticsAPI) {
    return Preconditions.checkNotNullFromProvides(instance.createUiContext(services, schedulers, dispatchers, crashLogger, analyticsAPI));
  }
}
