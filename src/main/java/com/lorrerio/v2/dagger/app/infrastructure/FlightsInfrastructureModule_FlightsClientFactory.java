/*
 * Supplies a FlightsApplicationClient to Dagger by resolving six dependencies and passing them,
 * with the FlightsInfrastructureModule instance, to the module's provideFlightsClient. get()
 * fetches the audit log, autocomplete data, event stream, crash logger, remote config service and
 * travel requirements in that order. It then calls the static provideFlightsClient, which passes
 * them to the module. Nothing is cached here, so every get() builds a new client through the
 * module.
 */
package com.lorrerio.v2.dagger.app.infrastructure;

import com.lorrerio.application.infrastructure.ObservableEventsStream;
import com.lorrerio.core.flights.application.FlightsApplicationClient;
import com.lorrerio.core.flights.offer.infrastructure.TravelRequirementsProvider;
import com.lorrerio.service.audit.AuditLog;
import com.lorrerio.service.remoteconfig.bizon.BizonRemoteConfigService;
import com.lorrerio.v2.autocomplete.infrastructure.AutocompleteDataProvider;
import com.lorrerio.v2.services.crashlogger.CrashLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlightsInfrastructureModule_FlightsClientFactory implements Factory<FlightsApplicationClient> {
  /**
   * The module object whose provideFlightsClient creates the client; reused on every request.
   */
  private final FlightsInfrastructureModule module;

  /**
   * Providers are kept unresolved and read only in get(), so each request takes the instances they
   * yield at that moment.
   */
  private final Provider<AuditLog> auditLogProvider;

  private final Provider<AutocompleteDataProvider> autocompleteDataProvider;

  private final Provider<ObservableEventsStream> eventsStreamProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<BizonRemoteConfigService> remoteConfigServiceProvider;

  private final Provider<TravelRequirementsProvider> travelRequirementsProvider;

  public FlightsInfrastructureModule_FlightsClientFactory(FlightsInfrastructureModule module,
      Provider<AuditLog> auditLogProvider,
      Provider<AutocompleteDataProvider> autocompleteDataProvider,
      Provider<ObservableEventsStream> eventsStreamProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<BizonRemoteConfigService> remoteConfigServiceProvider,
      Provider<TravelRequirementsProvider> travelRequirementsProvider) {
    this.module = module;
    this.auditLogProvider = auditLogProvider;
    this.autocompleteDataProvider = autocompleteDataProvider;
    this.eventsStreamProvider = eventsStreamProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.travelRequirementsProvider = travelRequirementsProvider;
  }

  @Override
  public FlightsApplicationClient get() {
    // If a provider throws, the call stops there: later providers are not asked and the module is
    // never reached.
    return provideFlightsClient(module, auditLogProvider.get(), autocompleteDataProvider.get(), eventsStreamProvider.get(), crashLoggerProvider.get(), remoteConfigServiceProvider.get(), travelRequirementsProvider.get());
  }

  public static FlightsInfrastructureModule_FlightsClientFactory create(
      FlightsInfrastructureModule module, Provider<AuditLog> auditLogProvider,
      Provider<AutocompleteDataProvider> autocompleteDataProvider,
      Provider<ObservableEventsStream> eventsStreamProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<BizonRemoteConfigService> remoteConfigServiceProvider,
      Provider<TravelRequirementsProvider> travelRequirementsProvider) {
    // Only constructs the factory; the providers are not touched until get().
    return new FlightsInfrastructureModule_FlightsClientFactory(module, auditLogProvider, autocompleteDataProvider, eventsStreamProvider, crashLoggerProvider, remoteConfigServiceProvider, travelRequirementsProvider);
  }

  /**
   * Static entry point for callers that already hold every dependency; it bypasses the Provider
   * fields entirely.
   */
  public static FlightsApplicationClient provideFlightsClient(FlightsInfrastructureModule instance,
      AuditLog auditLog, AutocompleteDataProvider autocompleteDataProvider,
      ObservableEventsStream eventsStream, CrashLogger crashLogger,
      BizonRemoteConfigService remoteConfigService,
      TravelRequirementsProvider travelRequirementsProvider) {
    // The returned client passes through Preconditions.checkNotNullFromProvides, so a null from the module method is
    // rejected here and never reaches the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideFlightsClient(auditLog, autocompleteDataProvider, eventsStream, crashLogger, remoteConfigService, travelRequirementsProvider));
  }
}
