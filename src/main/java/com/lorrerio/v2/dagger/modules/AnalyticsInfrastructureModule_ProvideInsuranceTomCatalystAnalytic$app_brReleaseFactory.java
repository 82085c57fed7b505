/*
 * Builds an InsuranceTomCatalystAnalytic through
 * AnalyticsInfrastructureModule.provideInsuranceTomCatalystAnalytic from a TomCatalystService, a
 * GenericRepository of BaseAnalyticData and a TomCatalystSessionService, all read from providers.
 * Its product is the first dependency that the insurance analytic log factory in this package asks
 * for. get() collects the three values and defers to the static method, which makes the module
 * call and the null check, and every call repeats that work.
 */
package com.lorrerio.v2.dagger.modules;

import com.lorrerio.infrastructure.GenericRepository;
import com.lorrerio.v2.services.analytic.general.BaseAnalyticData;
import com.lorrerio.v2.services.analytic.insurance.InsuranceTomCatalystAnalytic;
import com.lorrerio.v2.services.tomCatalyst.TomCatalystService;
import com.lorrerio.v2.services.tomCatalyst.TomCatalystSessionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsInfrastructureModule_ProvideInsuranceTomCatalystAnalytic$app_brReleaseFactory implements Factory<InsuranceTomCatalystAnalytic> {
    private final AnalyticsInfrastructureModule module;

    private final Provider<TomCatalystService> tomCatalystServiceProvider;

    private final Provider<GenericRepository<BaseAnalyticData>> repositoryProvider;

    private final Provider<TomCatalystSessionService> sessionServiceProvider;

    public AnalyticsInfrastructureModule_ProvideInsuranceTomCatalystAnalytic$app_brReleaseFactory(AnalyticsInfrastructureModule module, Provider<TomCatalystService> provider, Provider<GenericRepository<BaseAnalyticData>> provider2, Provider<TomCatalystSessionService> provider3) {
        // provider, provider2 and provider3 map to the service, the repository and the session
        // service in that order. Their generic types all differ, so mixing them up at a call site
        // is caught at compile time.
        this.module = module;
        this.tomCatalystServiceProvider = provider;
        this.repositoryProvider = provider2;
        this.sessionServiceProvider = provider3;
    }

    public static AnalyticsInfrastructureModule_ProvideInsuranceTomCatalystAnalytic$app_brReleaseFactory create(AnalyticsInfrastructureModule module, Provider<TomCatalystService> provider, Provider<GenericRepository<BaseAnalyticData>> provider2, Provider<TomCatalystSessionService> provider3) {
        return new AnalyticsInfrastructureModule_ProvideInsuranceTomCatalystAnalytic$app_brReleaseFactory(module, provider, provider2, provider3);
    }

    /**
     * Static path with ready instances. The module result passes through Preconditions.checkNotNullFromProvides.
     */
    public static InsuranceTomCatalystAnalytic provideInsuranceTomCatalystAnalytic(AnalyticsInfrastructureModule module, TomCatalystService tomCatalystService, GenericRepository<BaseAnalyticData> repository, TomCatalystSessionService sessionService) {
        return Preconditions.checkNotNullFromProvides(module.provideInsuranceTomCatalystAnalytic(tomCatalystService, repository, sessionService));
    }

    @Override
    public InsuranceTomCatalystAnalytic get() {
        // Arguments resolve left to right, and each value, the repository included, is passed on
        // as fetched with no null check of its own.
        return provideInsuranceTomCatalystAnalytic(module, tomCatalystServiceProvider.get(), repositoryProvider.get(), sessionServiceProvider.get());
    }
}
