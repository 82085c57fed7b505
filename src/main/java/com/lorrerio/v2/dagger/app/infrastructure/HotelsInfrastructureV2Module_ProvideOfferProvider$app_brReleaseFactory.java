/*
 * Builds the hotel OfferProvider from seven collaborators by calling
 * HotelsInfrastructureV2Module.provideOfferProvider. The factory stores the module and one
 * Provider per collaborator and resolves them all in get(). It hands the values to the static
 * proxy, which calls the module and rejects a null result. Its output type, OfferProvider, is one
 * of the inputs of the hotels infrastructure client factory in this package.
 */
package com.lorrerio.v2.dagger.app.infrastructure;

import com.lorrerio.infrastructure.environment.EnvironmentProvider;
import com.lorrerio.userzone.access.LoggedUserDataProvider;
import com.lorrerio.v2.dagger.deprecation.ApolloClientProvider;
import com.lorrerio.v2.hotels.v2.offer.infrastructure.HotelsFilterExpandStateRepository;
import com.lorrerio.v2.hotels.v2.offer.infrastructure.OfferProvider;
import com.lorrerio.v2.localisation.priceformats.formatter.infrastructure.CurrentMarketCurrencyCodeProvider;
import com.lorrerio.v2.localisation.priceformats.formatter.services.PriceFormattingService;
import com.lorrerio.v2.services.crashlogger.CrashLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * All fields are final and assigned once in the constructor, so the factory carries no mutable
 * state between get() calls.
 */
public final class HotelsInfrastructureV2Module_ProvideOfferProvider$app_brReleaseFactory implements Factory<OfferProvider> {
  private final HotelsInfrastructureV2Module module;

  /**
   * The travel-requirements and insurance-countries factories in this package take the same
   * ApolloClientProvider type.
   */
  private final Provider<ApolloClientProvider> apolloClientProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<LoggedUserDataProvider> loggedUserDataProvider;

  private final Provider<PriceFormattingService> priceFormattingServiceProvider;

  private final Provider<EnvironmentProvider> environmentProvider;

  /**
   * Its name differs from the proxy parameter hotelsFilterExpandStateRepository, but it carries
   * the same value; position, not name, decides which module parameter it fills.
   */
  private final Provider<HotelsFilterExpandStateRepository> filterExpandStateRepositoryProvider;

  /**
   * Last of the seven dependencies; get() resolves it after the filter expand state repository.
   */
  private final Provider<CurrentMarketCurrencyCodeProvider> currentMarketCurrencyCodeProvider;

  /**
   * Captures references only; none of the seven Providers is called or null-checked during
   * construction.
   */
  public HotelsInfrastructureV2Module_ProvideOfferProvider$app_brReleaseFactory(
      HotelsInfrastructureV2Module module,
      Provider<ApolloClientProvider> apolloClientProvider, Provider<CrashLogger> crashLoggerProvider,
      Provider<LoggedUserDataProvider> loggedUserDataProvider,
      Provider<PriceFormattingService> priceFormattingServiceProvider,
      Provider<EnvironmentProvider> environmentProvider,
      Provider<HotelsFilterExpandStateRepository> filterExpandStateRepositoryProvider,
      Provider<CurrentMarketCurrencyCodeProvider> currentMarketCurrencyCodeProvider) {
    this.module = module;
    this.apolloClientProvider = apolloClientProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.loggedUserDataProvider = loggedUserDataProvider;
    this.priceFormattingServiceProvider = priceFormattingServiceProvider;
    this.environmentProvider = environmentProvider;
    this.filterExpandStateRepositoryProvider = filterExpandStateRepositoryProvider;
    this.currentMarketCurrencyCodeProvider = currentMarketCurrencyCodeProvider;
  }

  @Override
  public OfferProvider get() {
    // Resolution follows Java's left-to-right argument order: Apollo client provider, crash
    // logger, logged user data, price formatting, environment, filter expand state repository,
    // currency code provider. An exception from, say, the environment Provider stops the call
    // before the last two are resolved and before the module runs.
    return proxyProvideOfferProvider(module, apolloClientProvider.get(), crashLoggerProvider.get(), loggedUserDataProvider.get(), priceFormattingServiceProvider.get(), environmentProvider.get(), filterExpandStateRepositoryProvider.get(), currentMarketCurrencyCodeProvider.get());
  }

  public static HotelsInfrastructureV2Module_ProvideOfferProvider$app_brReleaseFactory create(
      HotelsInfrastructureV2Module module,
      Provider<ApolloClientProvider> apolloClientProvider, Provider<CrashLogger> crashLoggerProvider,
      Provider<LoggedUserDataProvider> loggedUserDataProvider,
      Provider<PriceFormattingService> priceFormattingServiceProvider,
      Provider<EnvironmentProvider> environmentProvider,
      Provider<HotelsFilterExpandStateRepository> filterExpandStateRepositoryProvider,
      Provider<CurrentMarketCurrencyCodeProvider> currentMarketCurrencyCodeProvider) {
    // Static counterpart of the constructor, with the same parameter order.
    return new HotelsInfrastructureV2Module_ProvideOfferProvider$app_brReleaseFactory(module, apolloClientProvider, crashLoggerProvider, loggedUserDataProvider, priceFormattingServiceProvider, environmentProvider, filterExpandStateRepositoryProvider, currentMarketCurrencyCodeProvider);
  }

  public static OfferProvider proxyProvideOfferProvider(HotelsInfrastructureV2Module instance,
      ApolloClientProvider apolloClientProvider, CrashLogger crashLogger,
      LoggedUserDataProvider loggedUserDataProvider,
      PriceFormattingService priceFormattingService, EnvironmentProvider environmentProvider,
      HotelsFilterExpandStateRepository hotelsFilterExpandStateRepository,
      CurrentMarketCurrencyCodeProvider currentMarketCurrencyCodeProvider) {
    // The arguments are forwarded by position in the module method's declared order, and its
    // result goes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideOfferProvider(apolloClientProvider, crashLogger, loggedUserDataProvider, priceFormattingService, environmentProvider, hotelsFilterExpandStateRepository, currentMarketCurrencyCodeProvider));
  }
}
