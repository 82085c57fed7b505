/*
 * Produces an AdvertisingIdProvider by fetching an Android Context and a CrashLogger from their
 * providers and passing them to AnalyticsInfrastructureModule.provideAdvertisingIdProvider. The
 * factory holds only the module and the two providers, set once in the constructor. get() reads
 * both providers and delegates to the static method, which also serves callers that already have
 * instances, and no result is kept between calls.
 */
package com.lorrerio.v2.dagger.modules;

import android.content.Context;

import com.lorrerio.v2.advertisement.infrastructure.AdvertisingIdProvider;
import com.lorrerio.v2.services.crashlogger.CrashLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsInfrastructureModule_AdvertisingIdProviderFactory implements Factory<AdvertisingIdProvider> {
    private final AnalyticsInfrastructureModule module;

    private final Provider<Context> contextProvider;
    private final Provider<CrashLogger> crashLoggerProvider;

    public AnalyticsInfrastructureModule_AdvertisingIdProviderFactory(
            AnalyticsInfrastructureModule module,
            Provider<Context> contextProvider,
            Provider<CrashLogger> crashLoggerProvider
    ) {
        // Stored exactly as passed; nothing is validated until get() runs.
        this.module = module;
        this.contextProvider = contextProvider;
        this.crashLoggerProvider = crashLoggerProvider;
    }

    /**
     * Static counterpart of get() that takes instances instead of providers. The module's return
     * value is passed through Preconditions.checkNotNullFromProvides.
     */
    public static AdvertisingIdProvider provideAdvertisingIdProvider(AnalyticsInfrastructureModule module, Context context, CrashLogger crashLogger) {
        return Preconditions.checkNotNullFromProvides(module.provideAdvertisingIdProvider(context, crashLogger));
    }

    public static AnalyticsInfrastructureModule_AdvertisingIdProviderFactory create(
            AnalyticsInfrastructureModule module,
            Provider<Context> contextProvider,
            Provider<CrashLogger> crashLoggerProvider
    ) {
        return new AnalyticsInfrastructureModule_AdvertisingIdProviderFactory(module, contextProvider, crashLoggerProvider);
    }

    @Override
    public AdvertisingIdProvider get() {
        // The Context is obtained before the CrashLogger, so a failure in the context provider
        // means the crash logger provider is never called.
        return provideAdvertisingIdProvider(module, contextProvider.get(), crashLoggerProvider.get());
    }
}
