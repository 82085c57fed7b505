/*
 * Hands out the FlurryLog that AnalyticsInfrastructureModule.provideFlurryLog creates without
 * inputs, so the module is the factory's only state. get() forwards to the static method, so both
 * routes share one module call and one null check, repeated on each get().
 */
package com.lorrerio.v2.dagger.modules;

import com.lorrerio.v2.services.analytic.FlurryLog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsInfrastructureModule_ProvideFlurryLog$app_brReleaseFactory implements Factory<FlurryLog> {
    private final AnalyticsInfrastructureModule module;

    public AnalyticsInfrastructureModule_ProvideFlurryLog$app_brReleaseFactory(AnalyticsInfrastructureModule module) {
        // Stored as given; nothing is checked until get() runs.
        this.module = module;
    }

    public static AnalyticsInfrastructureModule_ProvideFlurryLog$app_brReleaseFactory create(AnalyticsInfrastructureModule module) {
        return new AnalyticsInfrastructureModule_ProvideFlurryLog$app_brReleaseFactory(module);
    }

    /**
     * The module's return value goes through Preconditions.checkNotNullFromProvides.
     */
    public static FlurryLog provideFlurryLog(AnalyticsInfrastructureModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideFlurryLog());
    }

    @Override
    public FlurryLog get() {
        return provideFlurryLog(module);
    }
}
