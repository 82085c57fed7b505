/*
 * Produces the GoogleApi client by passing a Context to AndroidModule.provideGooglePlayApiClient.
 * get() reads the context from contextProvider when it is called, not at construction, so the
 * factory can exist before any Context is resolved. The static helper guards the module's result
 * with checkNotNullFromProvides, turning a null into a NullPointerException.
 */
package com.lorrerio.v2.dagger.android;

import android.content.Context;

import com.lorrerio.v2.services.googleplay.GoogleApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideGooglePlayApiClient$app_brReleaseFactory implements Factory<GoogleApi> {
    private final AndroidModule module;

    private final Provider<Context> contextProvider;

    public AndroidModule_ProvideGooglePlayApiClient$app_brReleaseFactory(AndroidModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public GoogleApi get() {
        return provideGooglePlayApiClient(module, contextProvider.get());
    }

    public static AndroidModule_ProvideGooglePlayApiClient$app_brReleaseFactory create(
            AndroidModule module, Provider<Context> contextProvider) {
        return new AndroidModule_ProvideGooglePlayApiClient$app_brReleaseFactory(module, contextProvider);
    }

    /**
     * Takes an already resolved Context and skips the provider.
     */
    public static GoogleApi provideGooglePlayApiClient(AndroidModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideGooglePlayApiClient(context));
    }
}
