/*
 * Supplies a KochavaLog from the module's q method, which takes no injected dependencies. get and
 * the static provideChecked share one path, and Dagger's provides check turns a null from q into a
 * NullPointerException.
 */
package com.lorrerio.v2.dagger.modules;

import com.lorrerio.v2.services.kochava.KochavaLog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsInfrastructureModule_ProvideKochavaLog$app_brReleaseFactory implements Factory<KochavaLog> {
  private final AnalyticsInfrastructureModule module;

  public AnalyticsInfrastructureModule_ProvideKochavaLog$app_brReleaseFactory(
      AnalyticsInfrastructureModule module) {
    this.module = module;
  }

  @Override
  public KochavaLog get() {
    // Each call invokes q anew; the factory keeps no result between calls.
    return provideChecked(module);
  }

  public static AnalyticsInfrastructureModule_ProvideKochavaLog$app_brReleaseFactory create(
      AnalyticsInfrastructureModule module) {
    return new AnalyticsInfrastructureModule_ProvideKochavaLog$app_brReleaseFactory(module);
  }

  public static KochavaLog provideChecked(AnalyticsInfrastructureModule module) {
    return Preconditions.checkNotNullFromProvides(module.q());
  }
}
