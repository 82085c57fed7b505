/*
 * Supplies an AuthenticatedUserRepository from
 * UserZoneInfrastructureModule.provideAuthenticatedUserRepository, which takes no dependencies, so
 * only the module is stored. Every get() goes through the static proxy, which calls the module
 * again and throws through Dagger's Preconditions if the module returns null; this factory keeps
 * no instance between calls.
 */
package com.lorrerio.v2.dagger.app.infrastructure;

import com.lorrerio.userzone.access.infrastructure.AuthenticatedUserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserZoneInfrastructureModule_ProvideAuthenticatedUserRepository$app_brReleaseFactory implements Factory<AuthenticatedUserRepository> {
  private final UserZoneInfrastructureModule module;

  public UserZoneInfrastructureModule_ProvideAuthenticatedUserRepository$app_brReleaseFactory(
      UserZoneInfrastructureModule module) {
    this.module = module;
  }

  @Override
  public AuthenticatedUserRepository get() {
    return proxyProvideAuthenticatedUserRepository(module);
  }

  public static UserZoneInfrastructureModule_ProvideAuthenticatedUserRepository$app_brReleaseFactory create(
      UserZoneInfrastructureModule module) {
    return new UserZoneInfrastructureModule_ProvideAuthenticatedUserRepository$app_brReleaseFactory(module);
  }

  /**
   * Usable without a factory instance, given just the module.
   */
  public static AuthenticatedUserRepository proxyProvideAuthenticatedUserRepository(
      UserZoneInfrastructureModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticatedUserRepository());
  }
}
