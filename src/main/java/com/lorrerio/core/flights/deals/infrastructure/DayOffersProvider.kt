package com.lorrerio.core.flights.deals.infrastructure

import com.lorrerio.core.flights.infrastructure.JsonRequests
import com.lorrerio.v2.services.crashlogger.CrashLogger
import com.lorrerio.infrastructure.environment.EnvironmentProvider
import io.ktor.client.HttpClient

/**
 * Cheapest one-way price per day of a month for a route, as the deals calendar shows it
 * (GET flights/deals/day-offers).
 */
class DayOffersProvider(
    private val crashLogger: CrashLogger,
    httpClient: HttpClient,
    environmentProvider: EnvironmentProvider
) {

    data class DayOffer(val date: String, val price: Double)

    data class DayOffers(val currency: String?, val days: List<DayOffer>?)

    private val requests = JsonRequests(httpClient, environmentProvider)

    /**
     * [month] is "yyyy-MM". A failed call is logged and gives an empty list, so the calendar just
     * shows no prices.
     */
    suspend fun getDayOffers(departureCode: String, arrivalCode: String, month: String): DayOffers =
        try {
            val offers = requests.get(
                "flights/deals/day-offers",
                mapOf("departure" to departureCode, "arrival" to arrivalCode, "month" to month),
                DayOffers::class.java
            )
            /**
             * yyyy-MM-dd strings sort chronologically as text. A missing days list becomes empty.
             */
            DayOffers(offers.currency, offers.days.orEmpty().sortedBy { it.date })
        } catch (e: Exception) {
            // Any Exception, parsing included, gives a null currency and no days.
            crashLogger.logException(e)
            DayOffers(null, emptyList())
        }
}
