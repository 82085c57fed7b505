/*
 * Adapts MarketsInfrastructureModule.provideMarketsAPI to Dagger's Factory interface. The
 * constructor and create() store the module and seven providers without calling any of them. get()
 * resolves every provider in the order of the module method's parameters and passes the values to
 * the static provideMarketsAPI, which calls the module and rejects a null result. Nothing is
 * cached here, so each get() builds a new MarketsAPI through the module. The static method also
 * lets a caller that already holds the seven values build the API without a Factory instance.
 */
package com.lorrerio.v2.dagger.app.infrastructure;

import com.lorrerio.application.infrastructure.Environment;
import com.lorrerio.application.infrastructure.ObservableEventsStream;
import com.lorrerio.infrastructure.GenericRepositoryKotlin;
import com.lorrerio.markets.api.MarketsAPI;
import com.lorrerio.markets.capabilities.Market;
import com.lorrerio.markets.infrastructure.DisabledMarketsRepository;
import com.lorrerio.markets.infrastructure.LocaleRepository;
import com.lorrerio.markets.infrastructure.PartnerConfigurationRepository;
import com.lorrerio.service.flavorvariant.FlavorVariantProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the markets API; all seven inputs are resolved on each get().
 */
public final class MarketsInfrastructureModule_ProvideMarketsAPIFactory implements Factory<MarketsAPI> {
  /**
   * Holds the module whose provideMarketsAPI does the construction; this factory adds only
   * resolution and the null check.
   */
  private final MarketsInfrastructureModule module;

  /**
   * Each provider field has a distinct type, so swapping two of them in the constructor fails to
   * compile rather than silently mixing values.
   */
  private final Provider<PartnerConfigurationRepository> partnerConfigurationRepositoryProvider;

  /**
   * Despite the name, this is a Provider of Environment, not the EnvironmentProvider type taken by
   * the flights and insurance modules.
   */
  private final Provider<Environment> environmentProvider;

  /**
   * Supplies the events stream that the module forwards to DefaultMarketsAPI.
   */
  private final Provider<ObservableEventsStream> eventsStreamProvider;

  /**
   * Supplies the LocaleRepository, passed through to the markets API.
   */
  private final Provider<LocaleRepository> localeRepositoryProvider;

  /**
   * Resolved on every get() like the others, and its value reaches the module as the
   * flavorVariantProvider parameter.
   */
  private final Provider<FlavorVariantProvider> flavorVariantProviderProvider;

  /**
   * Its value arrives at the module as the marketRepository parameter, the Market-typed
   * GenericRepositoryKotlin.
   */
  private final Provider<GenericRepositoryKotlin<Market>> marketRepositoryProvider;

  /**
   * Supplies the disabled markets repository, the last argument in every list here.
   */
  private final Provider<DisabledMarketsRepository> disabledMarketsRepositoryProvider;

  /**
   * Stores its arguments and does nothing else; no provider is called at construction time.
   */
  public MarketsInfrastructureModule_ProvideMarketsAPIFactory(MarketsInfrastructureModule module, Provider<PartnerConfigurationRepository> partnerConfigurationRepositoryProvider, Provider<Environment> environmentProvider, Provider<ObservableEventsStream> eventsStreamProvider, Provider<LocaleRepository> localeRepositoryProvider, Provider<FlavorVariantProvider> flavorVariantProviderProvider, Provider<GenericRepositoryKotlin<Market>> marketRepositoryProvider, Provider<DisabledMarketsRepository> disabledMarketsRepositoryProvider) {
    this.module = module;
    this.partnerConfigurationRepositoryProvider = partnerConfigurationRepositoryProvider;
    this.environmentProvider = environmentProvider;
    this.eventsStreamProvider = eventsStreamProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
    this.flavorVariantProviderProvider = flavorVariantProviderProvider;
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.disabledMarketsRepositoryProvider = disabledMarketsRepositoryProvider;
  }

  @Override
  public MarketsAPI get() {
    // All seven get() calls run before the module method. If any provider throws, the module is
    // not reached and no MarketsAPI is built.
    return provideMarketsAPI(module, partnerConfigurationRepositoryProvider.get(), environmentProvider.get(), eventsStreamProvider.get(), localeRepositoryProvider.get(), flavorVariantProviderProvider.get(), marketRepositoryProvider.get(), disabledMarketsRepositoryProvider.get());
  }

  /**
   * Takes the same arguments in the same order as the constructor, and only forwards them.
   */
  public static MarketsInfrastructureModule_ProvideMarketsAPIFactory create(MarketsInfrastructureModule module, Provider<PartnerConfigurationRepository> partnerConfigurationRepositoryProvider, Provider<Environment> environmentProvider, Provider<ObservableEventsStream> eventsStreamProvider, Provider<LocaleRepository> localeRepositoryProvider, Provider<FlavorVariantProvider> flavorVariantProviderProvider, Provider<GenericRepositoryKotlin<Market>> marketRepositoryProvider, Provider<DisabledMarketsRepository> disabledMarketsRepositoryProvider) {
    return new MarketsInfrastructureModule_ProvideMarketsAPIFactory(module, partnerConfigurationRepositoryProvider, environmentProvider, eventsStreamProvider, localeRepositoryProvider, flavorVariantProviderProvider, marketRepositoryProvider, disabledMarketsRepositoryProvider);
  }

  public static MarketsAPI provideMarketsAPI(MarketsInfrastructureModule instance, PartnerConfigurationRepository partnerConfigurationRepository, Environment environment, ObservableEventsStream eventsStream, LocaleRepository localeRepository, FlavorVariantProvider flavorVariantProvider, GenericRepositoryKotlin<Market> marketRepository, DisabledMarketsRepository disabledMarketsRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null; otherwise
    // the API is returned as built.
    return Preconditions.checkNotNullFromProvides(instance.provideMarketsAPI(partnerConfigurationRepository, environment, eventsStream, localeRepository, flavorVariantProvider, marketRepository, disabledMarketsRepository));
  }
}
