/*
 * Exposes the shared module's GreenBus as a Factory; get() calls the module through a static proxy
 * with no other inputs.
 */
package com.lorrerio.v2.dagger.app.infrastructure;

import com.lorrerio.v2.services.eventbus.GreenBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedModule_ProvideGreenBus$app_brReleaseFactory implements Factory<GreenBus> {
  private final SharedModule module;

  public SharedModule_ProvideGreenBus$app_brReleaseFactory(SharedModule module) {
    this.module = module;
  }

  @Override
  public GreenBus get() {
    return proxyProvideGreenBus(module);
  }

  public static SharedModule_ProvideGreenBus$app_brReleaseFactory create(SharedModule module) {
    return new SharedModule_ProvideGreenBus$app_brReleaseFactory(module);
  }

  public static GreenBus proxyProvideGreenBus(SharedModule instance) {
    // Throws NullPointerException when the module returns null, and keeps no bus between calls.
    return Preconditions.checkNotNullFromProvides(instance.provideGreenBus$app_brRelease());
  }
}
