/*
 * Hands out the FacebookLog made by AnalyticsInfrastructureModule.provideFacebookLog, which takes
 * no arguments, so the factory holds nothing but the module. get() forwards to the static method,
 * which holds the module call and the null check, and it does so on each call without keeping the
 * result.
 */
package com.lorrerio.v2.dagger.modules;

import com.lorrerio.v2.services.analytic.FacebookLog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsInfrastructureModule_ProvideFacebookLog$app_brReleaseFactory implements Factory<FacebookLog> {
    private final AnalyticsInfrastructureModule module;

    public AnalyticsInfrastructureModule_ProvideFacebookLog$app_brReleaseFactory(AnalyticsInfrastructureModule module) {
        // The module is kept as passed; a null module fails only when get() runs.
        this.module = module;
    }

    public static AnalyticsInfrastructureModule_ProvideFacebookLog$app_brReleaseFactory create(AnalyticsInfrastructureModule module) {
        return new AnalyticsInfrastructureModule_ProvideFacebookLog$app_brReleaseFactory(module);
    }

    /**
     * The module result passes through Preconditions.checkNotNullFromProvides.
     */
    public static FacebookLog provideFacebookLog(AnalyticsInfrastructureModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideFacebookLog());
    }

    @Override
    public FacebookLog get() {
        return provideFacebookLog(module);
    }
}
