/*
 * Supplies a PreferencesAirportsUsageRepository by passing a Context and a CrashLogger, both taken
 * from providers, to AnalyticsInfrastructureModule.providePreferencesAirportsUsageRepository. The
 * constructor only stores the module and providers, and the work happens in get(), which reads the
 * providers and defers to the static method that also serves direct callers. Because get() calls
 * the module every time, any sharing of one repository instance has to come from outside this
 * factory.
 */
package com.lorrerio.v2.dagger.modules;

import android.content.Context;

import com.lorrerio.v2.services.crashlogger.CrashLogger;
import com.lorrerio.v2.thirdparties.flights.PreferencesAirportsUsageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsInfrastructureModule_PreferencesAirportsUsageRepositoryFactory implements Factory<PreferencesAirportsUsageRepository> {
    private final AnalyticsInfrastructureModule module;

    private final Provider<Context> contextProvider;

    private final Provider<CrashLogger> crashLoggerProvider;

    public AnalyticsInfrastructureModule_PreferencesAirportsUsageRepositoryFactory(
            AnalyticsInfrastructureModule module,
            Provider<Context> contextProvider,
            Provider<CrashLogger> provider
    ) {
        this.module = module;
        this.contextProvider = contextProvider;
        // The second provider parameter is the crash logger; it is stored without validation.
        this.crashLoggerProvider = provider;
    }

    public static AnalyticsInfrastructureModule_PreferencesAirportsUsageRepositoryFactory create(
            AnalyticsInfrastructureModule module,
            Provider<Context> contextProvider,
            Provider<CrashLogger> provider
    ) {
        return new AnalyticsInfrastructureModule_PreferencesAirportsUsageRepositoryFactory(module, contextProvider, provider);
    }

    /**
     * Static form for callers that already hold instances. The module result goes through
     * Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static PreferencesAirportsUsageRepository providePreferencesAirportsUsageRepository(AnalyticsInfrastructureModule module, Context context, CrashLogger crashLogger) {
        return Preconditions.checkNotNullFromProvides(module.providePreferencesAirportsUsageRepository(context, crashLogger));
    }

    @Override
    public PreferencesAirportsUsageRepository get() {
        // The Context is fetched first and the CrashLogger second, following Java's left-to-right
        // argument evaluation.
        return providePreferencesAirportsUsageRepository(module, contextProvider.get(), crashLoggerProvider.get());
    }
}
