/*
 * Provides SharedPreferences by handing a Context from contextProvider to
 * AndroidModule.provideSharedPreferences. get() resolves the context on each call and delegates to
 * the static helper. The helper calls the module and throws NullPointerException rather than
 * returning a null preferences object. Which preferences are opened is decided inside the module,
 * not here.
 */
package com.lorrerio.v2.dagger.android;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
    private final AndroidModule module;

    private final Provider<Context> contextProvider;

    public AndroidModule_ProvideSharedPreferencesFactory(AndroidModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public SharedPreferences get() {
        return provideSharedPreferences(module, contextProvider.get());
    }

    public static AndroidModule_ProvideSharedPreferencesFactory create(AndroidModule module,
            Provider<Context> contextProvider) {
        return new AndroidModule_ProvideSharedPreferencesFactory(module, contextProvider);
    }

    public static SharedPreferences provideSharedPreferences(AndroidModule instance,
            Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(context));
    }
}
