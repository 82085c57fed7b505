/*
 * Wraps the shared module's EndpointProvider method in a Factory with no other dependencies,
 * checking each result for null before it reaches the injection graph.
 */
package com.lorrerio.v2.dagger.app.infrastructure;

import com.lorrerio.v2.infrastructure.clients.EndpointProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedModule_ProvideEndpointProvider$app_brReleaseFactory implements Factory<EndpointProvider> {
  private final SharedModule module;

  public SharedModule_ProvideEndpointProvider$app_brReleaseFactory(SharedModule module) {
    this.module = module;
  }

  @Override
  public EndpointProvider get() {
    return proxyProvideEndpointProvider(module);
  }

  public static SharedModule_ProvideEndpointProvider$app_brReleaseFactory create(
      SharedModule module) {
    return new SharedModule_ProvideEndpointProvider$app_brReleaseFactory(module);
  }

  public static EndpointProvider proxyProvideEndpointProvider(SharedModule instance) {
    // The module is called on every get(); this factory keeps no instance.
    return Preconditions.checkNotNullFromProvides(instance.provideEndpointProvider$app_brRelease());
  }
}
