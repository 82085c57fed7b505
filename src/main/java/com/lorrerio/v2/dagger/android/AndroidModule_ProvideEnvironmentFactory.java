/*
 * Exposes AndroidModule.provideEnvironment as a Dagger Factory<Environment>.
 */
package com.lorrerio.v2.dagger.android;

import com.lorrerio.application.infrastructure.Environment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the Environment (market configuration) that the module holds; not cached here.
 */
public final class AndroidModule_ProvideEnvironmentFactory implements Factory<Environment> {
  private final AndroidModule module;

  public AndroidModule_ProvideEnvironmentFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public Environment get() {
    // Each get() returns the Environment the module was constructed with, so every consumer sees
    // the same instance.
    return provideEnvironment(module);
  }

  public static AndroidModule_ProvideEnvironmentFactory create(AndroidModule module) {
    return new AndroidModule_ProvideEnvironmentFactory(module);
  }

  public static Environment provideEnvironment(AndroidModule instance) {
    // checkNotNullFromProvides rejects a null Environment with NullPointerException before it
    // reaches any consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideEnvironment());
  }
}
