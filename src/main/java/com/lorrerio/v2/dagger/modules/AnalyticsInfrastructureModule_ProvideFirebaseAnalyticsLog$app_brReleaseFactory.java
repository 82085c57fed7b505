/*
 * Supplies a FirebaseAnalyticsLog that AnalyticsInfrastructureModule.provideFirebaseAnalyticsLog
 * builds from an Android Context. Its output type is the third dependency that the insurance
 * analytic log factory in this package reads. get() takes the context from its provider and routes
 * through the static method, calling the module again on every call.
 */
package com.lorrerio.v2.dagger.modules;

import android.content.Context;

import com.lorrerio.v2.services.analytic.firebaseanalytics.FirebaseAnalyticsLog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsInfrastructureModule_ProvideFirebaseAnalyticsLog$app_brReleaseFactory implements Factory<FirebaseAnalyticsLog> {
    private final AnalyticsInfrastructureModule module;

    private final Provider<Context> contextProvider;

    public AnalyticsInfrastructureModule_ProvideFirebaseAnalyticsLog$app_brReleaseFactory(AnalyticsInfrastructureModule module, Provider<Context> provider) {
        // Stored unchecked; the context provider is first read in get().
        this.module = module;
        this.contextProvider = provider;
    }

    public static AnalyticsInfrastructureModule_ProvideFirebaseAnalyticsLog$app_brReleaseFactory create(AnalyticsInfrastructureModule module, Provider<Context> provider) {
        return new AnalyticsInfrastructureModule_ProvideFirebaseAnalyticsLog$app_brReleaseFactory(module, provider);
    }

    /**
     * Static form taking a Context directly. The module result passes through Preconditions.checkNotNullFromProvides.
     */
    public static FirebaseAnalyticsLog provideFirebaseAnalyticsLog(AnalyticsInfrastructureModule module, Context context) {
        return Preconditions.checkNotNullFromProvides(module.provideFirebaseAnalyticsLog(context));
    }

    @Override
    public FirebaseAnalyticsLog get() {
        // The Context is fetched anew on each call.
        return provideFirebaseAnalyticsLog(module, contextProvider.get());
    }
}
