/*
 * Builds a DealsClient for Dagger from six dependencies and the FlightsInfrastructureModule
 * instance, using the module's provideDealsClient. get() is the runtime path: it resolves each
 * Provider field, then calls the static provideDealsClient, which passes the values to the module
 * method. create() only wraps the constructor. The static method can also be called directly when
 * the dependencies are already resolved. No result is stored, so each get() call asks the module
 * for a new DealsClient.
 */
package com.lorrerio.v2.dagger.app.infrastructure;

import com.lorrerio.application.infrastructure.ObservableEventsStream;
import com.lorrerio.core.flights.deals.DealsClient;
import com.lorrerio.core.flights.deals.regularoffers.searchcriteria.infrastructure.DealsOfferSearchCriteriaRepository;
import com.lorrerio.v2.dagger.deprecation.ApolloClientProvider;
import com.lorrerio.v2.services.crashlogger.CrashLogger;
import com.lorrerio.v2.thirdparties.flights.deals.dealsoffer.infrastructure.SharedPrefsPickedGroupNumberRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

public final class FlightsInfrastructureModule_DealsClientFactory implements Factory<DealsClient> {
  /**
   * Module whose provideDealsClient builds the client; the same instance is used on every get()
   * call.
   */
  private final FlightsInfrastructureModule module;

  /**
   * Each Provider field is read only inside get(), so a dependency is looked up when a client is
   * requested, not when this factory is built.
   */
  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<ObservableEventsStream> eventsStreamProvider;

  private final Provider<ApolloClientProvider> apolloClientProvider;

  private final Provider<DealsOfferSearchCriteriaRepository> searchCriteriaRepositoryProvider;

  private final Provider<SharedPrefsPickedGroupNumberRepository> pickedGroupNumberRepositoryProvider;

  private final Provider<HttpClient> httpClientProvider;

  public FlightsInfrastructureModule_DealsClientFactory(FlightsInfrastructureModule module,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<ObservableEventsStream> eventsStreamProvider,
      Provider<ApolloClientProvider> apolloClientProvider,
      Provider<DealsOfferSearchCriteriaRepository> searchCriteriaRepositoryProvider,
      Provider<SharedPrefsPickedGroupNumberRepository> pickedGroupNumberRepositoryProvider,
      Provider<HttpClient> httpClientProvider) {
    this.module = module;
    this.crashLoggerProvider = crashLoggerProvider;
    this.eventsStreamProvider = eventsStreamProvider;
    this.apolloClientProvider = apolloClientProvider;
    this.searchCriteriaRepositoryProvider = searchCriteriaRepositoryProvider;
    this.pickedGroupNumberRepositoryProvider = pickedGroupNumberRepositoryProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public DealsClient get() {
    // Java evaluates these arguments left to right, so the crash logger is fetched first and the
    // HTTP client last; if one provider throws, the later ones are not called and the module
    // method never runs.
    return provideDealsClient(module, crashLoggerProvider.get(), eventsStreamProvider.get(), apolloClientProvider.get(), searchCriteriaRepositoryProvider.get(), pickedGroupNumberRepositoryProvider.get(), httpClientProvider.get());
  }

  public static FlightsInfrastructureModule_DealsClientFactory create(
      FlightsInfrastructureModule module, Provider<CrashLogger> crashLoggerProvider,
      Provider<ObservableEventsStream> eventsStreamProvider,
      Provider<ApolloClientProvider> apolloClientProvider,
      Provider<DealsOfferSearchCriteriaRepository> searchCriteriaRepositoryProvider,
      Provider<SharedPrefsPickedGroupNumberRepository> pickedGroupNumberRepositoryProvider,
      Provider<HttpClient> httpClientProvider) {
    // Same as calling the constructor; no provider is resolved here.
    return new FlightsInfrastructureModule_DealsClientFactory(module, crashLoggerProvider, eventsStreamProvider, apolloClientProvider, searchCriteriaRepositoryProvider, pickedGroupNumberRepositoryProvider, httpClientProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller can build the client without
   * Provider objects; they reach the module method in the order received.
   */
  public static DealsClient provideDealsClient(FlightsInfrastructureModule instance,
      CrashLogger crashLogger, ObservableEventsStream eventsStream,
      ApolloClientProvider apolloClientProvider,
      DealsOfferSearchCriteriaRepository searchCriteriaRepository,
      SharedPrefsPickedGroupNumberRepository pickedGroupNumberRepository, HttpClient httpClient) {
    // Preconditions.checkNotNullFromProvides wraps the module's result, so a null from provideDealsClient fails here
    // instead of reaching the code that injected the client.
    return Preconditions.checkNotNullFromProvides(instance.provideDealsClient(crashLogger, eventsStream, apolloClientProvider, searchCriteriaRepository, pickedGroupNumberRepository, httpClient));
  }
}
