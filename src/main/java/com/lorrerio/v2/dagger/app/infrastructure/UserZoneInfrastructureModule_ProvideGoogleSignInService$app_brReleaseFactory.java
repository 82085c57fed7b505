/*
 * Supplies a GoogleSignInClient by passing an Android Context, fetched from its Provider on each
 * get(), to UserZoneInfrastructureModule.provideGoogleSignInService. The static proxy carries out
 * the module call and applies Dagger's non-null check, and it can be called directly with a module
 * and a Context when no Provider is at hand.
 */
package com.lorrerio.v2.dagger.app.infrastructure;

import android.content.Context;

import com.lorrerio.userzone.access.infrastructure.GoogleSignInClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserZoneInfrastructureModule_ProvideGoogleSignInService$app_brReleaseFactory implements Factory<GoogleSignInClient> {
  private final UserZoneInfrastructureModule module;

  private final Provider<Context> contextProvider;

  public UserZoneInfrastructureModule_ProvideGoogleSignInService$app_brReleaseFactory(
      UserZoneInfrastructureModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleSignInClient get() {
    // A new Context lookup and a new module call happen on every invocation; nothing is memoized
    // in this class.
    return proxyProvideGoogleSignInService(module, contextProvider.get());
  }

  public static UserZoneInfrastructureModule_ProvideGoogleSignInService$app_brReleaseFactory create(
      UserZoneInfrastructureModule module, Provider<Context> contextProvider) {
    return new UserZoneInfrastructureModule_ProvideGoogleSignInService$app_brReleaseFactory(module, contextProvider);
  }

  public static GoogleSignInClient proxyProvideGoogleSignInService(
      UserZoneInfrastructureModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleSignInService(context));
  }
}
