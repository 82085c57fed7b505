/*
 * Supplies ApplicationTypeProvider to the graph. The module is its one input, so the factory holds
 * no dependency Providers.
 */
package com.lorrerio.v2.dagger.deprecation;

import com.lorrerio.v2.infrastructure.ApplicationTypeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the application type provider.
 */
public final class InfrastructureModule_ProvideApplicationTypeProviderFactory implements Factory<ApplicationTypeProvider> {
  private final InfrastructureModule module;

  public InfrastructureModule_ProvideApplicationTypeProviderFactory(InfrastructureModule module) {
    this.module = module;
  }

  @Override
  public ApplicationTypeProvider get() {
    // Each call returns a new ApplicationTypeProvider from the module.
    return provideApplicationTypeProvider(module);
  }

  /**
   * Static creator that takes the same argument as the constructor.
   */
  public static InfrastructureModule_ProvideApplicationTypeProviderFactory create(InfrastructureModule module) {
    return new InfrastructureModule_ProvideApplicationTypeProviderFactory(module);
  }

  public static ApplicationTypeProvider provideApplicationTypeProvider(InfrastructureModule instance) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationTypeProvider());
  }
}
