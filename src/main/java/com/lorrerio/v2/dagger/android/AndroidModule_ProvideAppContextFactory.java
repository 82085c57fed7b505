/*
 * Exposes AndroidModule.provideAppContext as a Dagger Factory<Context>; get() goes through the
 * static helper.
 */
package com.lorrerio.v2.dagger.android;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the application Context that the module was created with.
 */
public final class AndroidModule_ProvideAppContextFactory implements Factory<Context> {
  private final AndroidModule module;

  public AndroidModule_ProvideAppContextFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // There are no Provider inputs: the module already holds the Application, so each get()
    // returns that same object.
    return provideAppContext(module);
  }

  public static AndroidModule_ProvideAppContextFactory create(AndroidModule module) {
    return new AndroidModule_ProvideAppContextFactory(module);
  }

  public static Context provideAppContext(AndroidModule instance) {
    // A null from the module fails here with NullPointerException rather than later in a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideAppContext());
  }
}
