/*
 * Builds a CriteoAnalytics through AnalyticsInfrastructureModule.provideCriteoAnalyticsService
 * from a CrashLogger and a CriteoAnalyticsClient, each read from its own provider when get() runs.
 * The static method holds the module call and the null check, and get() only feeds it fresh
 * provider values, so every get() makes a new module call.
 */
package com.lorrerio.v2.dagger.modules;

import com.lorrerio.v2.services.crashlogger.CrashLogger;
import com.lorrerio.v2.services.criteo.CriteoAnalytics;
import com.lorrerio.v2.services.criteo.CriteoAnalyticsClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsInfrastructureModule_CriteoAnalyticsServiceFactory implements Factory<CriteoAnalytics> {
    private final AnalyticsInfrastructureModule module;

    private final Provider<CrashLogger> crashLoggerProvider;

    private final Provider<CriteoAnalyticsClient> clientProvider;

    public AnalyticsInfrastructureModule_CriteoAnalyticsServiceFactory(
            AnalyticsInfrastructureModule module,
            Provider<CrashLogger> provider,
            Provider<CriteoAnalyticsClient> provider2
    ) {
        // Note the parameter order: the first provider is the crash logger and the second is the
        // client, which matches the module method's parameter order.
        this.module = module;
        this.crashLoggerProvider = provider;
        this.clientProvider = provider2;
    }

    public static AnalyticsInfrastructureModule_CriteoAnalyticsServiceFactory create(
            AnalyticsInfrastructureModule module,
            Provider<CrashLogger> provider,
            Provider<CriteoAnalyticsClient> provider2
    ) {
        return new AnalyticsInfrastructureModule_CriteoAnalyticsServiceFactory(module, provider, provider2);
    }

    /**
     * Usable without providers. The module result passes through Preconditions.checkNotNullFromProvides.
     */
    public static CriteoAnalytics provideCriteoAnalyticsService(AnalyticsInfrastructureModule module, CrashLogger crashLogger, CriteoAnalyticsClient client) {
        return Preconditions.checkNotNullFromProvides(module.provideCriteoAnalyticsService(crashLogger, client));
    }

    @Override
    public CriteoAnalytics get() {
        // A null from either provider reaches the module unchanged; only the module's own result
        // is null-checked.
        return provideCriteoAnalyticsService(module, crashLoggerProvider.get(), clientProvider.get());
    }
}
