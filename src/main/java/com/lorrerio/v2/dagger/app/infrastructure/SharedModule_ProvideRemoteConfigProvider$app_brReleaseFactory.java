/*
 * Exposes the shared module's FirebaseRemoteConfigProvider through a Factory with no inputs; the
 * static proxy calls the module and rejects null.
 */
package com.lorrerio.v2.dagger.app.infrastructure;

import com.lorrerio.service.remoteconfig.firebase.FirebaseRemoteConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedModule_ProvideRemoteConfigProvider$app_brReleaseFactory implements Factory<FirebaseRemoteConfigProvider> {
  private final SharedModule module;

  public SharedModule_ProvideRemoteConfigProvider$app_brReleaseFactory(SharedModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfigProvider get() {
    return proxyProvideRemoteConfigProvider(module);
  }

  public static SharedModule_ProvideRemoteConfigProvider$app_brReleaseFactory create(
      SharedModule module) {
    return new SharedModule_ProvideRemoteConfigProvider$app_brReleaseFactory(module);
  }

  public static FirebaseRemoteConfigProvider proxyProvideRemoteConfigProvider(SharedModule instance) {
    // Called once per get(); the factory keeps only the module reference.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfigProvider$app_brRelease());
  }
}
