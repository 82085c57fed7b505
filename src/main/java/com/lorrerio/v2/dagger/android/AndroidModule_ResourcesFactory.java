/*
 * Exposes AndroidModule.provideResources as a Dagger Factory<Resources>; the static helper is
 * named resources, while the module method is provideResources.
 */
package com.lorrerio.v2.dagger.android;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the Android Resources of the given context.
 */
public final class AndroidModule_ResourcesFactory implements Factory<Resources> {
  private final AndroidModule module;

  private final Provider<Context> contextProvider;

  public AndroidModule_ResourcesFactory(AndroidModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    // The Resources come from whatever Context contextProvider gives at the moment get() runs.
    return resources(module, contextProvider.get());
  }

  public static AndroidModule_ResourcesFactory create(AndroidModule module, Provider<Context> contextProvider) {
    return new AndroidModule_ResourcesFactory(module, contextProvider);
  }

  public static Resources resources(AndroidModule instance, Context context) {
    // A null Resources from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideResources(context));
  }
}
