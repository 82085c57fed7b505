/*
 * Provides a PartnerDataProvider from the shared module; the bound type is PartnerDataProvider,
 * even though the method names a partner name provider. get() goes through the static proxy, which
 * calls the module and throws NullPointerException on null.
 */
package com.lorrerio.v2.dagger.app.infrastructure;

import com.lorrerio.v2.infrastructure.clients.PartnerDataProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedModule_ProvidePartnerNameProvider$app_brReleaseFactory implements Factory<PartnerDataProvider> {
  private final SharedModule module;

  public SharedModule_ProvidePartnerNameProvider$app_brReleaseFactory(SharedModule module) {
    this.module = module;
  }

  @Override
  public PartnerDataProvider get() {
    return proxyProvidePartnerNameProvider(module);
  }

  public static SharedModule_ProvidePartnerNameProvider$app_brReleaseFactory create(
      SharedModule module) {
    return new SharedModule_ProvidePartnerNameProvider$app_brReleaseFactory(module);
  }

  public static PartnerDataProvider proxyProvidePartnerNameProvider(SharedModule instance) {
    // No cached instance: every get() makes a fresh module call.
    return Preconditions.checkNotNullFromProvides(instance.providePartnerNameProvider$app_brRelease());
  }
}
