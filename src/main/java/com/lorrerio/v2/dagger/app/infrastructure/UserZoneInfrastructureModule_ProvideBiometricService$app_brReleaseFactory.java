/*
 * Supplies a BiometricClient by handing an Android Context to
 * UserZoneInfrastructureModule.provideBiometricService. The Context is drawn from its Provider
 * only when get() runs, then passed through the static proxy, which returns the module's result
 * after Dagger's non-null check.
 */
package com.lorrerio.v2.dagger.app.infrastructure;

import android.content.Context;

import com.lorrerio.userzone.access.infrastructure.BiometricClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserZoneInfrastructureModule_ProvideBiometricService$app_brReleaseFactory implements Factory<BiometricClient> {
  private final UserZoneInfrastructureModule module;

  /**
   * Held as a Provider rather than a Context, so building the factory does not need a Context yet;
   * it is read once per get().
   */
  private final Provider<Context> contextProvider;

  public UserZoneInfrastructureModule_ProvideBiometricService$app_brReleaseFactory(
      UserZoneInfrastructureModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BiometricClient get() {
    return proxyProvideBiometricService(module, contextProvider.get());
  }

  public static UserZoneInfrastructureModule_ProvideBiometricService$app_brReleaseFactory create(
      UserZoneInfrastructureModule module, Provider<Context> contextProvider) {
    return new UserZoneInfrastructureModule_ProvideBiometricService$app_brReleaseFactory(module, contextProvider);
  }

  public static BiometricClient proxyProvideBiometricService(UserZoneInfrastructureModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideBiometricService(context));
  }
}
