/*
 * Supplies a ScreenManager by calling the module's r, which needs no injected dependencies. get
 * forwards to the static provideChecked, so both entry points share the same null check, which
 * throws a NullPointerException rather than hand null to the graph.
 */
package com.lorrerio.v2.dagger.modules;

import com.lorrerio.v2.services.analytic.ScreenManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsInfrastructureModule_ProvideScreenManager$app_brReleaseFactory implements Factory<ScreenManager> {
  private final AnalyticsInfrastructureModule module;

  public AnalyticsInfrastructureModule_ProvideScreenManager$app_brReleaseFactory(
      AnalyticsInfrastructureModule module) {
    this.module = module;
  }

  @Override
  public ScreenManager get() {
    return provideChecked(module);
  }

  public static AnalyticsInfrastructureModule_ProvideScreenManager$app_brReleaseFactory create(
      AnalyticsInfrastructureModule module) {
    // Creating the factory only keeps the module reference; r is not called until get.
    return new AnalyticsInfrastructureModule_ProvideScreenManager$app_brReleaseFactory(module);
  }

  /**
   * Every call reaches r. The result passes through Preconditions.checkNotNullFromProvides.
   */
  public static ScreenManager provideChecked(AnalyticsInfrastructureModule module) {
    return Preconditions.checkNotNullFromProvides(module.r());
  }
}
