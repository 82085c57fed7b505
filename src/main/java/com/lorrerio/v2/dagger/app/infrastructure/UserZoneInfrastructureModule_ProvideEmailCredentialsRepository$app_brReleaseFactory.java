/*
 * Supplies an EncryptedEmailCredentialsRepository from
 * UserZoneInfrastructureModule.provideEmailCredentialsRepository, a module method with no inputs,
 * so the factory holds only the module. Each get() routes through the static proxy, which repeats
 * the module call and throws through Dagger's Preconditions if it yields null, rather than handing
 * null to an injection site.
 */
package com.lorrerio.v2.dagger.app.infrastructure;

import com.lorrerio.userzone.access.infrastructure.EncryptedEmailCredentialsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserZoneInfrastructureModule_ProvideEmailCredentialsRepository$app_brReleaseFactory implements Factory<EncryptedEmailCredentialsRepository> {
  private final UserZoneInfrastructureModule module;

  public UserZoneInfrastructureModule_ProvideEmailCredentialsRepository$app_brReleaseFactory(
      UserZoneInfrastructureModule module) {
    // The module is not null-checked here; a null module fails only when get() dereferences it.
    this.module = module;
  }

  @Override
  public EncryptedEmailCredentialsRepository get() {
    return proxyProvideEmailCredentialsRepository(module);
  }

  public static UserZoneInfrastructureModule_ProvideEmailCredentialsRepository$app_brReleaseFactory create(
      UserZoneInfrastructureModule module) {
    return new UserZoneInfrastructureModule_ProvideEmailCredentialsRepository$app_brReleaseFactory(module);
  }

  public static EncryptedEmailCredentialsRepository proxyProvideEmailCredentialsRepository(
      UserZoneInfrastructureModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEmailCredentialsRepository());
  }
}
