/*
 * Provides the CrashLogger from the shared module with no inputs of its own; get() calls the
 * module through a static proxy that throws NullPointerException if the result is null.
 */
package com.lorrerio.v2.dagger.app.infrastructure;

import com.lorrerio.v2.services.crashlogger.CrashLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedModule_ProvideCrashLogger$app_brReleaseFactory implements Factory<CrashLogger> {
  private final SharedModule module;

  public SharedModule_ProvideCrashLogger$app_brReleaseFactory(SharedModule module) {
    this.module = module;
  }

  @Override
  public CrashLogger get() {
    return proxyProvideCrashLogger(module);
  }

  public static SharedModule_ProvideCrashLogger$app_brReleaseFactory create(SharedModule module) {
    return new SharedModule_ProvideCrashLogger$app_brReleaseFactory(module);
  }

  public static CrashLogger proxyProvideCrashLogger(SharedModule instance) {
    // Each call invokes provideCrashLogger again; a single shared instance can come only from the
    // module itself or from whatever wraps this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideCrashLogger$app_brRelease());
  }
}
