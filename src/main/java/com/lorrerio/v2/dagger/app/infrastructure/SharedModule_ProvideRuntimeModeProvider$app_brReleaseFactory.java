/*
 * Supplies an OfferLocalConfigurationProvider from the shared module's runtime-mode method; get()
 * delegates to a static proxy that calls the module each time and null-checks the result.
 */
package com.lorrerio.v2.dagger.app.infrastructure;

import com.lorrerio.v2.infrastructure.flights_v2.offer.remote.OfferLocalConfigurationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedModule_ProvideRuntimeModeProvider$app_brReleaseFactory implements Factory<OfferLocalConfigurationProvider> {
  private final SharedModule module;

  public SharedModule_ProvideRuntimeModeProvider$app_brReleaseFactory(SharedModule module) {
    this.module = module;
  }

  @Override
  public OfferLocalConfigurationProvider get() {
    return proxyProvideRuntimeModeProvider(module);
  }

  public static SharedModule_ProvideRuntimeModeProvider$app_brReleaseFactory create(
      SharedModule module) {
    return new SharedModule_ProvideRuntimeModeProvider$app_brReleaseFactory(module);
  }

  public static OfferLocalConfigurationProvider proxyProvideRuntimeModeProvider(
      SharedModule instance) {
    // The bound type is OfferLocalConfigurationProvider, so injection sites ask for that type,
    // whatever the method is named.
    return Preconditions.checkNotNullFromProvides(instance.provideRuntimeModeProvider$app_brRelease());
  }
}
