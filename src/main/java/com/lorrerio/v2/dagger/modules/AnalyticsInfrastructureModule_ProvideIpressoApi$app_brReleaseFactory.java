/*
 * Supplies an IpressoApi to the dependency graph by resolving a logger, an event bus and a Context
 * from their providers and handing them to the module's n method. The instance form, get, resolves
 * the three providers and then delegates to the static provideChecked, so both paths end in the
 * same null check. Nothing is cached here: each get call queries every provider again and calls n
 * again.
 */
package com.lorrerio.v2.dagger.modules;

import android.content.Context;

import com.lorrerio.v2.services.analytic.ipressoAnalytics.IpressoApi;
import com.lorrerio.v2.services.eventbus.GreenBus;
import com.lorrerio.v2.thirdparties.ipresso.IpressoActivitiesLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsInfrastructureModule_ProvideIpressoApi$app_brReleaseFactory implements Factory<IpressoApi> {
  private final AnalyticsInfrastructureModule module;

  private final Provider<IpressoActivitiesLogger> loggerProvider;

  private final Provider<GreenBus> busProvider;

  private final Provider<Context> contextProvider;

  public AnalyticsInfrastructureModule_ProvideIpressoApi$app_brReleaseFactory(
      AnalyticsInfrastructureModule module, Provider<IpressoActivitiesLogger> loggerProvider,
      Provider<GreenBus> busProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.busProvider = busProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public IpressoApi get() {
    // Java evaluates arguments left to right, so the logger provider is queried first, then the
    // bus, then the context; if one throws, the later ones and n are never reached.
    return provideChecked(module, loggerProvider.get(), busProvider.get(), contextProvider.get());
  }

  public static AnalyticsInfrastructureModule_ProvideIpressoApi$app_brReleaseFactory create(
      AnalyticsInfrastructureModule module, Provider<IpressoActivitiesLogger> loggerProvider,
      Provider<GreenBus> busProvider, Provider<Context> contextProvider) {
    // Construction only stores the four references; no provider is queried until get is called.
    return new AnalyticsInfrastructureModule_ProvideIpressoApi$app_brReleaseFactory(module, loggerProvider, busProvider, contextProvider);
  }

  /**
   * Static entry point that lets callers holding ready instances skip the Provider indirection.
   * The result of n is passed through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static IpressoApi provideChecked(AnalyticsInfrastructureModule module,
      IpressoActivitiesLogger logger, GreenBus bus, Context context) {
    return Preconditions.checkNotNullFromProvides(module.n(logger, bus, context));
  }
}
