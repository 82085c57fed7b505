/*
 * Produces a LoggedUserDataProvider from an AuthenticatedUserRepository by way of
 * InfrastructureModule.provideLoggedUserDataProvider. get() resolves the repository provider on
 * each call and passes the result through the static method, which adds the null check. Nothing is
 * stored between calls.
 */
package com.lorrerio.v2.dagger.deprecation;

import com.lorrerio.userzone.access.LoggedUserDataProvider;
import com.lorrerio.userzone.access.infrastructure.AuthenticatedUserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfrastructureModule_ProvideLoggedUserDataProvider$app_brReleaseFactory implements Factory<LoggedUserDataProvider> {
  private final InfrastructureModule module;

  /**
   * This is the only dependency. Its get() runs before the module method, so if it fails the
   * module is never reached.
   */
  private final Provider<AuthenticatedUserRepository> authenticatedUserRepositoryProvider;

  public InfrastructureModule_ProvideLoggedUserDataProvider$app_brReleaseFactory(
      InfrastructureModule module,
      Provider<AuthenticatedUserRepository> authenticatedUserRepositoryProvider) {
    this.module = module;
    this.authenticatedUserRepositoryProvider = authenticatedUserRepositoryProvider;
  }

  @Override
  public LoggedUserDataProvider get() {
    return provideLoggedUserDataProvider(module, authenticatedUserRepositoryProvider.get());
  }

  public static InfrastructureModule_ProvideLoggedUserDataProvider$app_brReleaseFactory create(
      InfrastructureModule module,
      Provider<AuthenticatedUserRepository> authenticatedUserRepositoryProvider) {
    // Stores the module and the provider without resolving them; resolution waits until get().
    return new InfrastructureModule_ProvideLoggedUserDataProvider$app_brReleaseFactory(module, authenticatedUserRepositoryProvider);
  }

  public static LoggedUserDataProvider provideLoggedUserDataProvider(InfrastructureModule instance,
      AuthenticatedUserRepository authenticatedUserRepository) {
    // Preconditions.checkNotNullFromProvides throws when the module returns null, keeping a null provider out of the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.provideLoggedUserDataProvider(authenticatedUserRepository));
  }
}
