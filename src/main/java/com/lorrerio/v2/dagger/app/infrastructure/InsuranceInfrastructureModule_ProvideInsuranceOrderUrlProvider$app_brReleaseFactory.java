/*
 * Exposes the module's InsuranceOrderUrlProvider through a Factory that takes no other
 * dependencies; every get() calls the module method again and throws NullPointerException if it
 * returns null.
 */
package com.lorrerio.v2.dagger.app.infrastructure;

import com.lorrerio.insurance.order.infrastructure.InsuranceOrderUrlProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InsuranceInfrastructureModule_ProvideInsuranceOrderUrlProvider$app_brReleaseFactory implements Factory<InsuranceOrderUrlProvider> {
  private final InsuranceInfrastructureModule module;

  public InsuranceInfrastructureModule_ProvideInsuranceOrderUrlProvider$app_brReleaseFactory(
      InsuranceInfrastructureModule module) {
    this.module = module;
  }

  @Override
  public InsuranceOrderUrlProvider get() {
    // Delegates to the static proxy, so the null check sits in one place for both entry points.
    return proxyProvideInsuranceOrderUrlProvider(module);
  }

  public static InsuranceInfrastructureModule_ProvideInsuranceOrderUrlProvider$app_brReleaseFactory create(
      InsuranceInfrastructureModule module) {
    return new InsuranceInfrastructureModule_ProvideInsuranceOrderUrlProvider$app_brReleaseFactory(module);
  }

  public static InsuranceOrderUrlProvider proxyProvideInsuranceOrderUrlProvider(
      InsuranceInfrastructureModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideInsuranceOrderUrlProvider$app_brRelease());
  }
}
