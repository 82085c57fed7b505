package com.lorrerio.insurance.order.infrastructure

import com.lorrerio.infrastructure.environment.EnvironmentProvider
import io.ktor.http.URLBuilder

/**
 * Where insurance orders are made: the order page the transaction web view opens for a product and
 * form, and the pricing service, both on the app's endpoint.
 */
class InsuranceOrderUrlProvider(private val environmentProvider: EnvironmentProvider) {

    /** The order page of [product] (e.g. TRAVEL, CANCELLATION) filled from the form [fields]. */
    fun getOrderUrl(product: String, fields: Map<String, String>): String =
        URLBuilder(environmentProvider.environment.url("insurance/order/" + product.lowercase())).apply {
            // Fields are sorted by name so the same form always gives the same URL, e.g. TRAVEL
            // with b=2, a=1 gives …/insurance/order/travel?a=1&b=2.
            fields.toSortedMap().forEach { (name, value) -> parameters.append(name, value) }
        }.buildString()

    fun getPricingUrl(): String = environmentProvider.environment.url("insurance/pricing")
}
