/*
 * Turns AndroidModule.provideAppConfig into a Dagger Factory<AppConfig>, taking the Context from a
 * Provider rather than holding one.
 */
package com.lorrerio.v2.dagger.android;

import android.content.Context;

import com.lorrerio.v2.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for AppConfig, read from the application context on each get().
 */
public final class AndroidModule_ProvideAppConfigFactory implements Factory<AppConfig> {
  private final AndroidModule module;

  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideAppConfigFactory(AndroidModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppConfig get() {
    // The Context provider is asked again on every get(), and AppConfig.fromContext runs again
    // each time.
    return provideAppConfig(module, contextProvider.get());
  }

  public static AndroidModule_ProvideAppConfigFactory create(AndroidModule module, Provider<Context> contextProvider) {
    return new AndroidModule_ProvideAppConfigFactory(module, contextProvider);
  }

  public static AppConfig provideAppConfig(AndroidModule instance, Context context) {
    // Throws NullPointerException if the module yields a null AppConfig.
    return Preconditions.checkNotNullFromProvides(instance.provideAppConfig(context));
  }
}
