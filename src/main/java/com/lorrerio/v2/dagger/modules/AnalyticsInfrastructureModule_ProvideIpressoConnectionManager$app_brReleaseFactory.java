/*
 * Builds an IpressoActivitiesLogger for the dependency graph from an endpoints provider and an
 * HttpClient, both resolved lazily through Provider fields. get resolves them and forwards to the
 * static provideChecked, which calls the module's o and rejects a null result. Each get call
 * repeats the resolution and the call to o, since this factory holds no instance of its own.
 */
package com.lorrerio.v2.dagger.modules;

import com.lorrerio.v2.thirdparties.ipresso.IpressoActivitiesLogger;
import com.lorrerio.v2.thirdparties.ipresso.connectivity.IpressoEndpointsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

public final class AnalyticsInfrastructureModule_ProvideIpressoConnectionManager$app_brReleaseFactory implements Factory<IpressoActivitiesLogger> {
  private final AnalyticsInfrastructureModule module;

  private final Provider<IpressoEndpointsProvider> endpointsProvider;

  private final Provider<HttpClient> clientProvider;

  public AnalyticsInfrastructureModule_ProvideIpressoConnectionManager$app_brReleaseFactory(
      AnalyticsInfrastructureModule module, Provider<IpressoEndpointsProvider> endpointsProvider,
      Provider<HttpClient> clientProvider) {
    this.module = module;
    this.endpointsProvider = endpointsProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public IpressoActivitiesLogger get() {
    // The endpoints provider is resolved before the client because arguments are evaluated left to
    // right, so a failure there skips both the client lookup and o.
    return provideChecked(module, endpointsProvider.get(), clientProvider.get());
  }

  public static AnalyticsInfrastructureModule_ProvideIpressoConnectionManager$app_brReleaseFactory create(
      AnalyticsInfrastructureModule module, Provider<IpressoEndpointsProvider> endpointsProvider,
      Provider<HttpClient> clientProvider) {
    // Stores references only; the providers stay untouched until the first get.
    return new AnalyticsInfrastructureModule_ProvideIpressoConnectionManager$app_brReleaseFactory(module, endpointsProvider, clientProvider);
  }

  /**
   * Same path as get, with both dependencies supplied directly. The output of o goes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static IpressoActivitiesLogger provideChecked(AnalyticsInfrastructureModule module,
      IpressoEndpointsProvider endpointsProvider, HttpClient client) {
    return Preconditions.checkNotNullFromProvides(module.o(endpointsProvider, client));
  }
}
