/*
 * Supplies an IpressoEndpointsProvider by calling the module's p, which takes no dependencies, and
 * passing its result through Dagger's non-null check, so a null return fails with a
 * NullPointerException instead of entering the graph.
 */
package com.lorrerio.v2.dagger.modules;

import com.lorrerio.v2.thirdparties.ipresso.connectivity.IpressoEndpointsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsInfrastructureModule_ProvideIpressoEndpointsProvider$app_brReleaseFactory implements Factory<IpressoEndpointsProvider> {
  private final AnalyticsInfrastructureModule module;

  public AnalyticsInfrastructureModule_ProvideIpressoEndpointsProvider$app_brReleaseFactory(
      AnalyticsInfrastructureModule module) {
    this.module = module;
  }

  @Override
  public IpressoEndpointsProvider get() {
    // No caching happens here: every call reaches p again and returns whatever p returns that
    // time.
    return provideChecked(module);
  }

  public static AnalyticsInfrastructureModule_ProvideIpressoEndpointsProvider$app_brReleaseFactory create(
      AnalyticsInfrastructureModule module) {
    return new AnalyticsInfrastructureModule_ProvideIpressoEndpointsProvider$app_brReleaseFactory(module);
  }

  public static IpressoEndpointsProvider provideChecked(AnalyticsInfrastructureModule module) {
    return Preconditions.checkNotNullFromProvides(module.p());
  }
}
