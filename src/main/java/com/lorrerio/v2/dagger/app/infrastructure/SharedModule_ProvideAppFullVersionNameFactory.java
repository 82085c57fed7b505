/*
 * Supplies the app's full version string: get() takes a Context from its provider and hands it,
 * with the module, to the static method, which asks SharedModule for the string and throws on
 * null. The module returns an empty string rather than null when the package lookup fails, so that
 * case passes the check.
 */
package com.lorrerio.v2.dagger.app.infrastructure;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the app full version name, read from the context on every get().
 */
public final class SharedModule_ProvideAppFullVersionNameFactory implements Factory<String> {
  private final SharedModule module;

  private final Provider<Context> contextProvider;

  public SharedModule_ProvideAppFullVersionNameFactory(SharedModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideAppFullVersionName(module, contextProvider.get());
  }

  public static SharedModule_ProvideAppFullVersionNameFactory create(SharedModule module, Provider<Context> contextProvider) {
    return new SharedModule_ProvideAppFullVersionNameFactory(module, contextProvider);
  }

  public static String provideAppFullVersionName(SharedModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppFullVersionName(context));
  }
}
