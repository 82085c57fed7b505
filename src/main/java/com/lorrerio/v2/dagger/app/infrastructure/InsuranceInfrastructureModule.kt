/*
 * Builds the insurance infrastructure. Countries come through the Apollo client provider, and the
 * order URL provider is built from the module's environmentProvider. The infrastructure client
 * combines both with the crash logger and an InsurancePricingService that this module does not
 * build, so that service must be bound elsewhere in the graph.
 */
package com.lorrerio.v2.dagger.app.infrastructure

import com.lorrerio.application.infrastructure.ObservableEventsStream
import com.lorrerio.infrastructure.environment.EnvironmentProvider
import com.lorrerio.insurance.infrastructure.InsuranceCountriesProvider
import com.lorrerio.insurance.infrastructure.InsuranceInfrastructureClient
import com.lorrerio.insurance.order.infrastructure.InsuranceOrderUrlProvider
import com.lorrerio.insurance.order.infrastructure.InsurancePricingService
import com.lorrerio.v2.dagger.deprecation.ApolloClientProvider
import com.lorrerio.v2.services.crashlogger.CrashLogger

/** The insurance infrastructure; order and pricing URLs are on the app's endpoint ([environmentProvider]). */
class InsuranceInfrastructureModule(private val environmentProvider: EnvironmentProvider) {

    /**
     * Its result is the insuranceCountriesProvider argument of
     * provideInsuranceInfrastructureClient.
     */
    fun provideInsuranceCountriesProvider(apolloClientProvider: ApolloClientProvider): InsuranceCountriesProvider =
        InsuranceCountriesProvider(apolloClientProvider)

    /**
     * Marked internal, so only code in the same Kotlin module can call it; its result is the
     * orderUrlProvider argument below.
     */
    internal fun provideInsuranceOrderUrlProvider(): InsuranceOrderUrlProvider = InsuranceOrderUrlProvider(environmentProvider)

    /**
     * The crash logger is the first constructor argument, ahead of countries, order URLs and
     * pricing.
     */
    internal fun provideInsuranceInfrastructureClient(
        eventsStream: ObservableEventsStream,
        crashLogger: CrashLogger,
        insuranceCountriesProvider: InsuranceCountriesProvider,
        orderUrlProvider: InsuranceOrderUrlProvider,
        insurancePricingService: InsurancePricingService
    ): InsuranceInfrastructureClient =
        InsuranceInfrastructureClient(crashLogger, insuranceCountriesProvider, orderUrlProvider, insurancePricingService)
}
