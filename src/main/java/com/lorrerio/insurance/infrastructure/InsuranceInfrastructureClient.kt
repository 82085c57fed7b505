package com.lorrerio.insurance.infrastructure

import com.lorrerio.insurance.order.infrastructure.InsuranceOrderUrlProvider
import com.lorrerio.insurance.order.infrastructure.InsurancePricingService
import com.lorrerio.v2.services.crashlogger.CrashLogger

/**
 * What the insurance part of the application gets from outside: the countries (read once, then
 * kept), prices, and the order page of a filled form.
 */
class InsuranceInfrastructureClient(
    private val crashLogger: CrashLogger,
    private val insuranceCountriesProvider: InsuranceCountriesProvider,
    private val orderUrlProvider: InsuranceOrderUrlProvider,
    private val insurancePricingService: InsurancePricingService
) {

    /**
     * Written and read from coroutines on any thread; volatile makes a stored list visible to the
     * next reader.
     */
    @Volatile
    private var countries: List<InsuranceCountriesProvider.Country>? = null

    /** The insurable countries; a failed read is logged and not kept, so the next call tries again. */
    suspend fun getCountries(): List<InsuranceCountriesProvider.Country> =
        countries ?: try {
            // Only a successful read is kept. Concurrent first calls may each read the provider,
            // and any of their results may be the one kept.
            insuranceCountriesProvider.getCountries().also { countries = it }
        } catch (e: Exception) {
            crashLogger.logException(e)
            // The empty list is not kept, but until a read succeeds findCountry returns null for
            // every code.
            emptyList()
        }

    /**
     * Codes match regardless of case, e.g. "pl" finds "PL".
     */
    suspend fun findCountry(code: String): InsuranceCountriesProvider.Country? =
        getCountries().firstOrNull { it.code.equals(code, ignoreCase = true) }

    /** Null when the price could not be had (logged). */
    suspend fun calculatePrice(request: InsurancePricingService.PricingRequest): InsurancePricingService.Price? =
        try {
            // This also catches the request checks of calculatePrice (no traveller, end before
            // start), which then give null.
            insurancePricingService.calculatePrice(request)
        } catch (e: Exception) {
            crashLogger.logException(e)
            null
        }

    fun getOrderUrl(product: String, fields: Map<String, String>): String =
        orderUrlProvider.getOrderUrl(product, fields)
}
