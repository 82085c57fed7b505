/*
 * Creates an AppElementsUsageLogger by combining a TagsCollector with a GenericRepository of
 * AppElementsUsage, both drawn from providers, through
 * AnalyticsInfrastructureModule.provideAppElementUsageLogger. The repository provider's type
 * matches what the AppElementsUsage repository factory in this package produces. get() goes
 * through the static method, so it shares that method's null check, and it repeats the module call
 * on each invocation.
 */
package com.lorrerio.v2.dagger.modules;

import com.lorrerio.infrastructure.GenericRepository;
import com.lorrerio.v2.services.analytic.screenlogger.AppElementsUsage;
import com.lorrerio.v2.services.analytic.screenlogger.AppElementsUsageLogger;
import com.lorrerio.v2.services.analytic.tagscollector.TagsCollector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsInfrastructureModule_ProvideAppElementUsageLogger$app_brReleaseFactory implements Factory<AppElementsUsageLogger> {
    private final AnalyticsInfrastructureModule module;

    private final Provider<TagsCollector> tagsCollectorProvider;

    private final Provider<GenericRepository<AppElementsUsage>> repositoryProvider;

    public AnalyticsInfrastructureModule_ProvideAppElementUsageLogger$app_brReleaseFactory(AnalyticsInfrastructureModule module, Provider<TagsCollector> provider, Provider<GenericRepository<AppElementsUsage>> provider2) {
        // Providers are kept as given: the TagsCollector provider is the first parameter and the
        // repository provider the second.
        this.module = module;
        this.tagsCollectorProvider = provider;
        this.repositoryProvider = provider2;
    }

    public static AnalyticsInfrastructureModule_ProvideAppElementUsageLogger$app_brReleaseFactory create(AnalyticsInfrastructureModule module, Provider<TagsCollector> provider, Provider<GenericRepository<AppElementsUsage>> provider2) {
        return new AnalyticsInfrastructureModule_ProvideAppElementUsageLogger$app_brReleaseFactory(module, provider, provider2);
    }

    /**
     * Static path that takes ready instances. The module's return passes through Preconditions.checkNotNullFromProvides.
     */
    public static AppElementsUsageLogger provideAppElementUsageLogger(AnalyticsInfrastructureModule module, TagsCollector tagsCollector, GenericRepository<AppElementsUsage> repository) {
        return Preconditions.checkNotNullFromProvides(module.provideAppElementUsageLogger(tagsCollector, repository));
    }

    @Override
    public AppElementsUsageLogger get() {
        // The TagsCollector is resolved before the repository, and both are resolved only when
        // get() is called, never at construction.
        return provideAppElementUsageLogger(module, tagsCollectorProvider.get(), repositoryProvider.get());
    }
}
