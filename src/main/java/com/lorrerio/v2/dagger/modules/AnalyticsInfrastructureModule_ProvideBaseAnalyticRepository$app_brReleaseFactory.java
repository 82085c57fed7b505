/*
 * Provides a GenericRepository of BaseAnalyticData built from a SharedPreferences instance by
 * AnalyticsInfrastructureModule.provideBaseAnalyticRepository. Its output type matches the
 * repository provider taken by the Hotels and Insurance TomCatalyst factories in this package.
 * get() reads the preferences provider and delegates to the static method, which makes the module
 * call and the null check. The result is not stored, so each call returns whatever the module
 * yields afresh.
 */
package com.lorrerio.v2.dagger.modules;

import android.content.SharedPreferences;

import com.lorrerio.infrastructure.GenericRepository;
import com.lorrerio.v2.services.analytic.general.BaseAnalyticData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsInfrastructureModule_ProvideBaseAnalyticRepository$app_brReleaseFactory implements Factory<GenericRepository<BaseAnalyticData>> {
    private final AnalyticsInfrastructureModule module;

    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public AnalyticsInfrastructureModule_ProvideBaseAnalyticRepository$app_brReleaseFactory(AnalyticsInfrastructureModule module,
                                                                                            Provider<SharedPreferences> sharedPreferencesProvider) {
        // No validation happens here; a null provider fails on the first get().
        this.module = module;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static AnalyticsInfrastructureModule_ProvideBaseAnalyticRepository$app_brReleaseFactory create(AnalyticsInfrastructureModule module,
                                                                                                          Provider<SharedPreferences> sharedPreferencesProvider) {
        return new AnalyticsInfrastructureModule_ProvideBaseAnalyticRepository$app_brReleaseFactory(module, sharedPreferencesProvider);
    }

    /**
     * Static path with a ready SharedPreferences. The module result goes through Preconditions.checkNotNullFromProvides.
     */
    public static GenericRepository<BaseAnalyticData> provideBaseAnalyticRepository(AnalyticsInfrastructureModule module, SharedPreferences sharedPreferences) {
        return Preconditions.checkNotNullFromProvides(module.provideBaseAnalyticRepository(sharedPreferences));
    }

    @Override
    public GenericRepository<BaseAnalyticData> get() {
        // SharedPreferences is fetched on every call and handed to the module without its own null
        // check.
        return provideBaseAnalyticRepository(module, sharedPreferencesProvider.get());
    }
}
