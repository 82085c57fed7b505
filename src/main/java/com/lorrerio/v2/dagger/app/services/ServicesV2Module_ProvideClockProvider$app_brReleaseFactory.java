/*
 * Adapts ServicesV2Module.createClockProvider to a Factory of ClockProvider; it needs no Providers
 * because the module method takes no arguments, so get just forwards the stored module.
 */
package com.lorrerio.v2.dagger.app.services;

import com.lorrerio.v2.services.clock.ClockProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServicesV2Module_ProvideClockProvider$app_brReleaseFactory implements Factory<ClockProvider> {
  private final ServicesV2Module module;

  public ServicesV2Module_ProvideClockProvider$app_brReleaseFactory(ServicesV2Module module) {
    this.module = module;
  }

  @Override
  public ClockProvider get() {
    // Nothing is cached here, and createClockProvider builds a new AppClockProvider, so each get
    // call returns a distinct instance.
    return provideClockProvider(module);
  }

  public static ServicesV2Module_ProvideClockProvider$app_brReleaseFactory create(
      ServicesV2Module module) {
    return new ServicesV2Module_ProvideClockProvider$app_brReleaseFactory(module);
  }

  /**
   * The result passes through Preconditions.checkNotNullFromProvides, so a null from createClockProvider does not reach
   * an injection site.
   */
  public static ClockProvider provideClockProvider(ServicesV2Module instance) {
    return Preconditions.checkNotNullFromProvides(instance.createClockProvider());
  }
}
