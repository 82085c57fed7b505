/*
 * Supplies the GoogleAnalyticsLog made by AnalyticsInfrastructureModule.provideGoogleAnalyticsLog,
 * which takes no arguments, so the module is the only field. get() routes through the static
 * method, sharing its null check, and asks the module again on every call because nothing is
 * cached here.
 */
package com.lorrerio.v2.dagger.modules;

import com.lorrerio.v2.services.analytic.GoogleAnalyticsLog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsInfrastructureModule_ProvideGoogleAnalyticsLog$app_brReleaseFactory implements Factory<GoogleAnalyticsLog> {
    private final AnalyticsInfrastructureModule module;

    public AnalyticsInfrastructureModule_ProvideGoogleAnalyticsLog$app_brReleaseFactory(AnalyticsInfrastructureModule module) {
        // The module is stored unchecked; a null module throws only when get() runs.
        this.module = module;
    }

    public static AnalyticsInfrastructureModule_ProvideGoogleAnalyticsLog$app_brReleaseFactory create(AnalyticsInfrastructureModule module) {
        return new AnalyticsInfrastructureModule_ProvideGoogleAnalyticsLog$app_brReleaseFactory(module);
    }

    /**
     * The module result passes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static GoogleAnalyticsLog provideGoogleAnalyticsLog(AnalyticsInfrastructureModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideGoogleAnalyticsLog());
    }

    @Override
    public GoogleAnalyticsLog get() {
        return provideGoogleAnalyticsLog(module);
    }
}
