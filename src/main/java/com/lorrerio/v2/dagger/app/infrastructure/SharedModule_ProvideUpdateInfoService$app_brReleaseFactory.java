/*
 * Exposes the shared module's UpdateInfoAPI through a Factory with no inputs, calling the module
 * on each get().
 */
package com.lorrerio.v2.dagger.app.infrastructure;

import com.lorrerio.updates.UpdateInfoAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedModule_ProvideUpdateInfoService$app_brReleaseFactory implements Factory<UpdateInfoAPI> {
  private final SharedModule module;

  public SharedModule_ProvideUpdateInfoService$app_brReleaseFactory(SharedModule module) {
    this.module = module;
  }

  @Override
  public UpdateInfoAPI get() {
    return proxyProvideUpdateInfoService(module);
  }

  public static SharedModule_ProvideUpdateInfoService$app_brReleaseFactory create(
      SharedModule module) {
    return new SharedModule_ProvideUpdateInfoService$app_brReleaseFactory(module);
  }

  public static UpdateInfoAPI proxyProvideUpdateInfoService(SharedModule instance) {
    // Throws NullPointerException if provideUpdateInfoService returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateInfoService$app_brRelease());
  }
}
