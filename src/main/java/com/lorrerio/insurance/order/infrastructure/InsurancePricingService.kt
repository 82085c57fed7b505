package com.lorrerio.insurance.order.infrastructure

import com.google.gson.Gson
import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.readText
import io.ktor.content.TextContent
import io.ktor.http.ContentType

/**
 * Prices an insurance before it is ordered (POST to the pricing URL): product, destination,
 * period, insured persons and (trip cancellation) the trip's cost in, total price out.
 */
class InsurancePricingService(
    private val insuranceOrderUrlProvider: InsuranceOrderUrlProvider,
    private val httpClient: HttpClient
) {

    data class PricingRequest(
        val product: String,
        val destinationCountryCode: String,
        val startDate: String,
        val endDate: String,
        val travellersAges: List<Int>,
        /** The trip's cost, which a trip-cancellation insurance covers. */
        val tripCost: Double? = null,
    )

    data class Price(val amount: Double, val currency: String)

    private val gson = Gson()

    suspend fun calculatePrice(request: PricingRequest): Price {
        /**
         * Checked before any network call. InsuranceInfrastructureClient turns these failures into
         * a logged null.
         */
        require(request.travellersAges.isNotEmpty()) { "At least one traveller is insured" }
        /**
         * Plain string order, which is right for dates written as yyyy-MM-dd. An equal start and
         * end pass.
         */
        require(request.startDate <= request.endDate) { "The insurance period ends before it starts" }
        val response: HttpResponse = httpClient.post(insuranceOrderUrlProvider.getPricingUrl()) {
            // Gson writes the fields under their Kotlin names and leaves a null tripCost out of
            // the JSON.
            body = TextContent(gson.toJson(request), ContentType.Application.Json)
        }
        return gson.fromJson(response.readText(), Price::class.java)
    }
}
