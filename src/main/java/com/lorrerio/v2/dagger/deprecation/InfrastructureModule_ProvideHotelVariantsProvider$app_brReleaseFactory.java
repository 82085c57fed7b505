/*
 * Builds a HotelVariantsProvider from four dependencies: an ApolloClientProvider, an
 * EnvironmentProvider, a LoggedUserDataProvider and a PriceFormattingService. get() resolves each
 * provider and passes the results, in that order, to the static provideHotelVariantsProvider. That
 * method delegates to InfrastructureModule and rejects a null result. The factory holds only final
 * references and caches nothing.
 */
package com.lorrerio.v2.dagger.deprecation;

import com.lorrerio.infrastructure.environment.EnvironmentProvider;
import com.lorrerio.userzone.access.LoggedUserDataProvider;
import com.lorrerio.v2.hotels.v2.hotelvariants.infrastructure.HotelVariantsProvider;
import com.lorrerio.v2.localisation.priceformats.formatter.services.PriceFormattingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfrastructureModule_ProvideHotelVariantsProvider$app_brReleaseFactory implements Factory<HotelVariantsProvider> {
  private final InfrastructureModule module;

  /**
   * ApolloClientProvider has no import, so it resolves to a type in this same package.
   */
  private final Provider<ApolloClientProvider> apolloClientProvider;

  private final Provider<EnvironmentProvider> environmentProvider;

  private final Provider<LoggedUserDataProvider> loggedUserDataProvider;

  private final Provider<PriceFormattingService> priceFormattingServiceProvider;

  public InfrastructureModule_ProvideHotelVariantsProvider$app_brReleaseFactory(
      InfrastructureModule module, Provider<ApolloClientProvider> apolloClientProvider,
      Provider<EnvironmentProvider> environmentProvider,
      Provider<LoggedUserDataProvider> loggedUserDataProvider,
      Provider<PriceFormattingService> priceFormattingServiceProvider) {
    this.module = module;
    this.apolloClientProvider = apolloClientProvider;
    this.environmentProvider = environmentProvider;
    this.loggedUserDataProvider = loggedUserDataProvider;
    this.priceFormattingServiceProvider = priceFormattingServiceProvider;
  }

  @Override
  public HotelVariantsProvider get() {
    // Each get() asks all four providers again in argument order and then calls the module once.
    // An exception from any provider stops the call before the module method runs.
    return provideHotelVariantsProvider(module, apolloClientProvider.get(), environmentProvider.get(), loggedUserDataProvider.get(), priceFormattingServiceProvider.get());
  }

  public static InfrastructureModule_ProvideHotelVariantsProvider$app_brReleaseFactory create(
      InfrastructureModule module, Provider<ApolloClientProvider> apolloClientProvider,
      Provider<EnvironmentProvider> environmentProvider,
      Provider<LoggedUserDataProvider> loggedUserDataProvider,
      Provider<PriceFormattingService> priceFormattingServiceProvider) {
    return new InfrastructureModule_ProvideHotelVariantsProvider$app_brReleaseFactory(module, apolloClientProvider, environmentProvider, loggedUserDataProvider, priceFormattingServiceProvider);
  }

  public static HotelVariantsProvider provideHotelVariantsProvider(InfrastructureModule instance,
      ApolloClientProvider apolloClientProvider, EnvironmentProvider environmentProvider,
      LoggedUserDataProvider loggedUserDataProvider,
      PriceFormattingService priceFormattingService) {
    // Preconditions.checkNotNullFromProvides throws if the module returns null, so callers of this
    // static method never receive a null HotelVariantsProvider.
    return Preconditions.checkNotNullFromProvides(instance.provideHotelVariantsProvider(apolloClientProvider, environmentProvider, loggedUserDataProvider, priceFormattingService));
  }
}
