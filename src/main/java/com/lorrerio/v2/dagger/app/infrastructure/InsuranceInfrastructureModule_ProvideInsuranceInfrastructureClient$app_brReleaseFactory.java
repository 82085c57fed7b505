/*
 * Supplies an InsuranceInfrastructureClient to the injection graph. get() takes one instance from
 * each of the five Provider fields and passes them, with the stored module, to the static proxy.
 * The proxy calls the module's provide method and rejects a null result. create() only wires the
 * factory and resolves nothing, so dependencies are fetched only when get() runs. Nothing is
 * cached: each get() asks every provider again and calls the module method again.
 */
package com.lorrerio.v2.dagger.app.infrastructure;

import com.lorrerio.application.infrastructure.ObservableEventsStream;
import com.lorrerio.insurance.infrastructure.InsuranceCountriesProvider;
import com.lorrerio.insurance.infrastructure.InsuranceInfrastructureClient;
import com.lorrerio.insurance.order.infrastructure.InsuranceOrderUrlProvider;
import com.lorrerio.insurance.order.infrastructure.InsurancePricingService;
import com.lorrerio.v2.services.crashlogger.CrashLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsuranceInfrastructureModule_ProvideInsuranceInfrastructureClient$app_brReleaseFactory implements Factory<InsuranceInfrastructureClient> {
  /**
   * Module instance whose provide method builds the client; it is held for the factory's lifetime
   * and used on every get().
   */
  private final InsuranceInfrastructureModule module;

  private final Provider<ObservableEventsStream> observableEventsStreamProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<InsuranceCountriesProvider> insuranceCountriesProvider;

  private final Provider<InsuranceOrderUrlProvider> insuranceOrderUrlProvider;

  private final Provider<InsurancePricingService> insurancePricingServiceProvider;

  public InsuranceInfrastructureModule_ProvideInsuranceInfrastructureClient$app_brReleaseFactory(
      InsuranceInfrastructureModule module,
      Provider<ObservableEventsStream> observableEventsStreamProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<InsuranceCountriesProvider> insuranceCountriesProvider,
      Provider<InsuranceOrderUrlProvider> insuranceOrderUrlProvider,
      Provider<InsurancePricingService> insurancePricingServiceProvider) {
    this.module = module;
    this.observableEventsStreamProvider = observableEventsStreamProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.insuranceCountriesProvider = insuranceCountriesProvider;
    this.insuranceOrderUrlProvider = insuranceOrderUrlProvider;
    this.insurancePricingServiceProvider = insurancePricingServiceProvider;
  }

  @Override
  public InsuranceInfrastructureClient get() {
    // Java evaluates arguments left to right, so the providers are asked in this order: events
    // stream, crash logger, countries, order URL, then pricing service. If one of them throws, the
    // later providers are not queried and the module is never reached.
    return proxyProvideInsuranceInfrastructureClient(module, observableEventsStreamProvider.get(), crashLoggerProvider.get(), insuranceCountriesProvider.get(), insuranceOrderUrlProvider.get(), insurancePricingServiceProvider.get());
  }

  public static InsuranceInfrastructureModule_ProvideInsuranceInfrastructureClient$app_brReleaseFactory create(
      InsuranceInfrastructureModule module,
      Provider<ObservableEventsStream> observableEventsStreamProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<InsuranceCountriesProvider> insuranceCountriesProvider,
      Provider<InsuranceOrderUrlProvider> insuranceOrderUrlProvider,
      Provider<InsurancePricingService> insurancePricingServiceProvider) {
    return new InsuranceInfrastructureModule_ProvideInsuranceInfrastructureClient$app_brReleaseFactory(module, observableEventsStreamProvider, crashLoggerProvider, insuranceCountriesProvider, insuranceOrderUrlProvider, insurancePricingServiceProvider);
  }

  /**
   * Being static, it can be called with instances that are already resolved, without a factory
   * object or Provider wrappers.
   */
  public static InsuranceInfrastructureClient proxyProvideInsuranceInfrastructureClient(
      InsuranceInfrastructureModule instance, ObservableEventsStream eventsStream,
      CrashLogger crashLogger, InsuranceCountriesProvider insuranceCountriesProvider,
      InsuranceOrderUrlProvider orderUrlProvider,
      InsurancePricingService insurancePricingService) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null never flows into the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideInsuranceInfrastructureClient$app_brRelease(eventsStream, crashLogger, insuranceCountriesProvider, orderUrlProvider, insurancePricingService));
  }
}
