/*
 * Produces an ExperimentsAPI by handing a FirebaseRemoteConfigProvider to the shared module. The
 * remote config is resolved from its provider only inside get(). It is then passed, with the
 * module, to a static proxy that calls the module and rejects null.
 */
package com.lorrerio.v2.dagger.app.infrastructure;

import com.lorrerio.service.remoteconfig.firebase.FirebaseRemoteConfigProvider;
import com.lorrerio.v2.services.analytic.experiments.ExperimentsAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedModule_ProvideExperimentsAPI$app_brReleaseFactory implements Factory<ExperimentsAPI> {
  private final SharedModule module;

  private final Provider<FirebaseRemoteConfigProvider> remoteConfigProvider;

  public SharedModule_ProvideExperimentsAPI$app_brReleaseFactory(SharedModule module,
      Provider<FirebaseRemoteConfigProvider> remoteConfigProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public ExperimentsAPI get() {
    // The remote config provider is queried once per get() call, before the module method runs.
    return proxyProvideExperimentsAPI(module, remoteConfigProvider.get());
  }

  public static SharedModule_ProvideExperimentsAPI$app_brReleaseFactory create(SharedModule module,
      Provider<FirebaseRemoteConfigProvider> remoteConfigProvider) {
    return new SharedModule_ProvideExperimentsAPI$app_brReleaseFactory(module, remoteConfigProvider);
  }

  public static ExperimentsAPI proxyProvideExperimentsAPI(SharedModule instance,
      FirebaseRemoteConfigProvider firebaseRemoteConfigProvider) {
    // A null ExperimentsAPI from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideExperimentsAPI$app_brRelease(firebaseRemoteConfigProvider));
  }
}
