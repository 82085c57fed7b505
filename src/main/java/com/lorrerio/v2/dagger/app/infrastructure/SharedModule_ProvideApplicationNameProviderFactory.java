/*
 * Supplies an ApplicationNameProvider: get() obtains a Context, then the static method builds the
 * provider through SharedModule.provideApplicationNameProvider and fails on a null result. The
 * module constructs a new provider per call, so two get() calls give two objects.
 */
package com.lorrerio.v2.dagger.app.infrastructure;

import android.content.Context;

import com.lorrerio.v2.infrastructure.ApplicationNameProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the application name provider.
 */
public final class SharedModule_ProvideApplicationNameProviderFactory implements Factory<ApplicationNameProvider> {
  private final SharedModule module;

  /**
   * Asked on each get() and never stored, so the factory keeps no Context of its own between
   * calls.
   */
  private final Provider<Context> contextProvider;

  public SharedModule_ProvideApplicationNameProviderFactory(SharedModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ApplicationNameProvider get() {
    return provideApplicationNameProvider(module, contextProvider.get());
  }

  public static SharedModule_ProvideApplicationNameProviderFactory create(SharedModule module, Provider<Context> contextProvider) {
    return new SharedModule_ProvideApplicationNameProviderFactory(module, contextProvider);
  }

  public static ApplicationNameProvider provideApplicationNameProvider(SharedModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationNameProvider(context));
  }
}
