package com.lorrerio.v2.dagger.app;

import com.lorrerio.markets.infrastructure.PartnerConfigProvider;

import dagger.internal.Preconditions;

/**
 * Exposes the partner config from the module as a static call, so the component reads it straight
 * from the module without a provider object.
 */
public final class ApplicationModule_ProvidePartnerConfigProvider$app_brReleaseFactory {
  public static PartnerConfigProvider providePartnerConfigProvider(ApplicationModule instance) {
    // Preconditions.checkNotNullFromProvides rejects a null from the module, so a missing partner config fails here
    // instead of later at a use site.
    return Preconditions.checkNotNullFromProvides(instance.getPartnerConfigProvider());
  }
}
