/*
 * Supplies a GenericRepositoryKotlin of Preferences by passing an Android Context to the
 * preferences module. create() only wires the module and the Context provider. The Context is
 * resolved each time get() runs, and the proxy checks the module's result for null before
 * returning it.
 */
package com.lorrerio.v2.dagger.app.infrastructure;

import android.content.Context;

import com.lorrerio.infrastructure.GenericRepositoryKotlin;
import com.lorrerio.preferences.capabilities.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesInfrastructureModule_ProvidePreferencesRepository$app_brReleaseFactory implements Factory<GenericRepositoryKotlin<Preferences>> {
  private final PreferencesInfrastructureModule module;

  private final Provider<Context> contextProvider;

  public PreferencesInfrastructureModule_ProvidePreferencesRepository$app_brReleaseFactory(
      PreferencesInfrastructureModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GenericRepositoryKotlin<Preferences> get() {
    // Context comes from the provider at call time rather than at construction, so building the
    // factory never touches the Context binding.
    return proxyProvidePreferencesRepository(module, contextProvider.get());
  }

  public static PreferencesInfrastructureModule_ProvidePreferencesRepository$app_brReleaseFactory create(
      PreferencesInfrastructureModule module, Provider<Context> contextProvider) {
    return new PreferencesInfrastructureModule_ProvidePreferencesRepository$app_brReleaseFactory(module, contextProvider);
  }

  public static GenericRepositoryKotlin<Preferences> proxyProvidePreferencesRepository(
      PreferencesInfrastructureModule instance, Context context) {
    // Throws NullPointerException if the module returns no repository.
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesRepository$app_brRelease(context));
  }
}
