/*
 * Supplies the EnvironmentProvider: get() calls the static method, which asks the SharedModule and
 * checks the result for null. The module returns its single endpoint provider, so every get() on
 * one module yields that same object, the one EndpointProvider consumers also read.
 */
package com.lorrerio.v2.dagger.app.infrastructure;

import com.lorrerio.infrastructure.environment.EnvironmentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the EnvironmentProvider (API environment and base URLs).
 */
public final class SharedModule_ProvideEnvironmentProviderFactory implements Factory<EnvironmentProvider> {
  private final SharedModule module;

  public SharedModule_ProvideEnvironmentProviderFactory(SharedModule module) {
    this.module = module;
  }

  @Override
  public EnvironmentProvider get() {
    return provideEnvironmentProvider(module);
  }

  public static SharedModule_ProvideEnvironmentProviderFactory create(SharedModule module) {
    return new SharedModule_ProvideEnvironmentProviderFactory(module);
  }

  public static EnvironmentProvider provideEnvironmentProvider(SharedModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEnvironmentProvider());
  }
}
