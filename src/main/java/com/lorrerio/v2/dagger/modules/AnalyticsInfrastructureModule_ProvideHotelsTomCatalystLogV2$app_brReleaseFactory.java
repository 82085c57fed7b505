/*
 * Builds a HotelsTomCatalystLogV2 from a TomCatalystService, a GenericRepository of
 * BaseAnalyticData and a TomCatalystSessionService, each read from its own provider, through
 * AnalyticsInfrastructureModule.provideHotelsTomCatalystLogV2. It takes the same three dependency
 * types in the same order as the insurance TomCatalyst factory in this package, and the repository
 * type matches the base analytic repository factory's output. get() gathers the three values and
 * delegates to the static method, which makes the module call and the null check, and no result is
 * kept between calls.
 */
package com.lorrerio.v2.dagger.modules;

import com.lorrerio.infrastructure.GenericRepository;
import com.lorrerio.v2.services.analytic.general.BaseAnalyticData;
import com.lorrerio.v2.services.analytic.hotels.v2.HotelsTomCatalystLogV2;
import com.lorrerio.v2.services.tomCatalyst.TomCatalystService;
import com.lorrerio.v2.services.tomCatalyst.TomCatalystSessionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsInfrastructureModule_ProvideHotelsTomCatalystLogV2$app_brReleaseFactory implements Factory<HotelsTomCatalystLogV2> {
    private final AnalyticsInfrastructureModule module;

    private final Provider<TomCatalystService> tomCatalystServiceProvider;

    private final Provider<GenericRepository<BaseAnalyticData>> repositoryProvider;

    private final Provider<TomCatalystSessionService> sessionServiceProvider;

    public AnalyticsInfrastructureModule_ProvideHotelsTomCatalystLogV2$app_brReleaseFactory(AnalyticsInfrastructureModule module, Provider<TomCatalystService> provider, Provider<GenericRepository<BaseAnalyticData>> provider2, Provider<TomCatalystSessionService> provider3) {
        // Parameter order is service, repository, session service. Since the three provider types
        // differ, a swapped argument at a call site fails to compile.
        this.module = module;
        this.tomCatalystServiceProvider = provider;
        this.repositoryProvider = provider2;
        this.sessionServiceProvider = provider3;
    }

    public static AnalyticsInfrastructureModule_ProvideHotelsTomCatalystLogV2$app_brReleaseFactory create(AnalyticsInfrastructureModule module, Provider<TomCatalystService> provider, Provider<GenericRepository<BaseAnalyticData>> provider2, Provider<TomCatalystSessionService> provider3) {
        return new AnalyticsInfrastructureModule_ProvideHotelsTomCatalystLogV2$app_brReleaseFactory(module, provider, provider2, provider3);
    }

    /**
     * Static path for callers holding all three instances. The module result passes through
     * Preconditions.checkNotNullFromProvides.
     */
    public static HotelsTomCatalystLogV2 provideHotelsTomCatalystLogV2(AnalyticsInfrastructureModule module, TomCatalystService tomCatalystService, GenericRepository<BaseAnalyticData> repository, TomCatalystSessionService sessionService) {
        return Preconditions.checkNotNullFromProvides(module.provideHotelsTomCatalystLogV2(tomCatalystService, repository, sessionService));
    }

    @Override
    public HotelsTomCatalystLogV2 get() {
        // Providers run left to right: service, then repository, then session service. A throw
        // from one skips the rest and the module call.
        return provideHotelsTomCatalystLogV2(module, tomCatalystServiceProvider.get(), repositoryProvider.get(), sessionServiceProvider.get());
    }
}
