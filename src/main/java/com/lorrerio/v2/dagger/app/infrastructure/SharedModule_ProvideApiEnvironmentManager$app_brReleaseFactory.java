/*
 * Hands out the module's ApiEnvironmentManager through the Factory interface, with no injected
 * inputs; each get() calls the module method again, and a null result raises NullPointerException.
 */
package com.lorrerio.v2.dagger.app.infrastructure;

import com.lorrerio.v2.services.evironmentmanager.ApiEnvironmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedModule_ProvideApiEnvironmentManager$app_brReleaseFactory implements Factory<ApiEnvironmentManager> {
  private final SharedModule module;

  public SharedModule_ProvideApiEnvironmentManager$app_brReleaseFactory(SharedModule module) {
    this.module = module;
  }

  @Override
  public ApiEnvironmentManager get() {
    return proxyProvideApiEnvironmentManager(module);
  }

  public static SharedModule_ProvideApiEnvironmentManager$app_brReleaseFactory create(
      SharedModule module) {
    return new SharedModule_ProvideApiEnvironmentManager$app_brReleaseFactory(module);
  }

  /**
   * The static proxy also serves callers that already hold the module and need no Factory object.
   */
  public static ApiEnvironmentManager proxyProvideApiEnvironmentManager(SharedModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiEnvironmentManager$app_brRelease());
  }
}
