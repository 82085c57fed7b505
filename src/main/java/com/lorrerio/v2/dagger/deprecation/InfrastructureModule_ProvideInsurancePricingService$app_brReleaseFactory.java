/*
 * Supplies an InsurancePricingService by combining an InsuranceOrderUrlProvider and an HttpClient
 * through InfrastructureModule.provideInsurancePricingService. get() resolves the two providers on
 * every call, the URL provider first, and keeps no result. The static
 * provideInsurancePricingService serves callers that already have both objects.
 */
package com.lorrerio.v2.dagger.deprecation;

import com.lorrerio.insurance.order.infrastructure.InsuranceOrderUrlProvider;
import com.lorrerio.insurance.order.infrastructure.InsurancePricingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

public final class InfrastructureModule_ProvideInsurancePricingService$app_brReleaseFactory implements Factory<InsurancePricingService> {
  private final InfrastructureModule module;

  private final Provider<InsuranceOrderUrlProvider> insuranceOrderUrlProvider;

  private final Provider<HttpClient> httpClientProvider;

  public InfrastructureModule_ProvideInsurancePricingService$app_brReleaseFactory(
      InfrastructureModule module,
      Provider<InsuranceOrderUrlProvider> insuranceOrderUrlProvider,
      Provider<HttpClient> httpClientProvider) {
    this.module = module;
    this.insuranceOrderUrlProvider = insuranceOrderUrlProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public InsurancePricingService get() {
    // The argument order must match the module signature: URL provider first, then the HTTP
    // client. Because the two types differ, swapping them would not compile.
    return provideInsurancePricingService(module, insuranceOrderUrlProvider.get(), httpClientProvider.get());
  }

  public static InfrastructureModule_ProvideInsurancePricingService$app_brReleaseFactory create(
      InfrastructureModule module,
      Provider<InsuranceOrderUrlProvider> insuranceOrderUrlProvider,
      Provider<HttpClient> httpClientProvider) {
    // Equivalent to calling the constructor. The providers are stored as given and are not
    // resolved until get() runs.
    return new InfrastructureModule_ProvideInsurancePricingService$app_brReleaseFactory(module, insuranceOrderUrlProvider, httpClientProvider);
  }

  public static InsurancePricingService provideInsurancePricingService(InfrastructureModule instance,
      InsuranceOrderUrlProvider insuranceOrderUrlProvider, HttpClient httpClient) {
    // Null results from the module method are rejected by Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideInsurancePricingService(insuranceOrderUrlProvider, httpClient));
  }
}
