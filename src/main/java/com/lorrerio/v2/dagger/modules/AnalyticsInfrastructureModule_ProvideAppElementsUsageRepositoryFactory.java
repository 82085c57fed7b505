/*
 * Supplies a GenericRepository of AppElementsUsage that
 * AnalyticsInfrastructureModule.provideAppElementsUsageRepository builds from an Android Context.
 * The type it produces matches the repository provider that the app element usage logger factory
 * in this package expects. get() reads the context provider and delegates to the static method, so
 * nothing is cached and each call asks the module for a repository.
 */
package com.lorrerio.v2.dagger.modules;

import android.content.Context;

import com.lorrerio.infrastructure.GenericRepository;
import com.lorrerio.v2.services.analytic.screenlogger.AppElementsUsage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsInfrastructureModule_ProvideAppElementsUsageRepositoryFactory implements Factory<GenericRepository<AppElementsUsage>> {
    private final AnalyticsInfrastructureModule module;

    private final Provider<Context> contextProvider;

    public AnalyticsInfrastructureModule_ProvideAppElementsUsageRepositoryFactory(AnalyticsInfrastructureModule module,
                                                                                  Provider<Context> provider) {
        // The context provider is stored unchecked and read only inside get().
        this.module = module;
        this.contextProvider = provider;
    }

    public static AnalyticsInfrastructureModule_ProvideAppElementsUsageRepositoryFactory create(AnalyticsInfrastructureModule module, Provider<Context> provider) {
        return new AnalyticsInfrastructureModule_ProvideAppElementsUsageRepositoryFactory(module, provider);
    }

    /**
     * Takes a Context directly. The module's result passes through Preconditions.checkNotNullFromProvides.
     */
    public static GenericRepository<AppElementsUsage> provideAppElementsUsageRepository(AnalyticsInfrastructureModule module, Context context) {
        return Preconditions.checkNotNullFromProvides(module.provideAppElementsUsageRepository(context));
    }

    @Override
    public GenericRepository<AppElementsUsage> get() {
        // One provider read per call; a null Context is passed straight to the module.
        return provideAppElementsUsageRepository(module, contextProvider.get());
    }
}
