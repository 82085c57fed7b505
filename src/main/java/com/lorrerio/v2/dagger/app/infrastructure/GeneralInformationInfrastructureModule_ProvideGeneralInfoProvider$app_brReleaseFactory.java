/*
 * Supplies a GeneralInfoProvider by calling
 * GeneralInformationInfrastructureModule.provideGeneralInfoProvider, which takes no dependencies,
 * so the factory holds only the module.
 */
package com.lorrerio.v2.dagger.app.infrastructure;

import com.lorrerio.generalinformation.infrastructure.GeneralInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GeneralInformationInfrastructureModule_ProvideGeneralInfoProvider$app_brReleaseFactory implements Factory<GeneralInfoProvider> {
  private final GeneralInformationInfrastructureModule module;

  public GeneralInformationInfrastructureModule_ProvideGeneralInfoProvider$app_brReleaseFactory(
      GeneralInformationInfrastructureModule module) {
    this.module = module;
  }

  @Override
  public GeneralInfoProvider get() {
    // Nothing is kept here, so each call returns whatever the module method returns on that call.
    // A null from it raises NullPointerException through the check in the proxy method.
    return proxyProvideGeneralInfoProvider(module);
  }

  public static GeneralInformationInfrastructureModule_ProvideGeneralInfoProvider$app_brReleaseFactory create(
      GeneralInformationInfrastructureModule module) {
    // Equivalent to the constructor; callers can use either one.
    return new GeneralInformationInfrastructureModule_ProvideGeneralInfoProvider$app_brReleaseFactory(module);
  }

  public static GeneralInfoProvider proxyProvideGeneralInfoProvider(
      GeneralInformationInfrastructureModule instance) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideGeneralInfoProvider());
  }
}
