package com.lorrerio.core.flights.offer.infrastructure

import com.lorrerio.core.flights.infrastructure.JsonRequests
import com.lorrerio.core.flights.offer.domain.capabilities.filtering.v2.OfferFilters
import com.lorrerio.infrastructure.environment.EnvironmentProvider
import com.lorrerio.v2.domain.AirTrafficRuleProvider
import com.lorrerio.v2.domain.model.AirTrafficRule
import com.lorrerio.v2.services.crashlogger.CrashLogger
import com.lorrerio.v2.utils.rx.ApplicationSchedulers
import io.ktor.client.HttpClient
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle
import java.util.concurrent.ConcurrentHashMap

/**
 * Searches flight offers (POST flights/offers/search) on the io scheduler and tells whether an air
 * traffic rule applies to the searched route. Reading the search into the offers screen's model
 * (thirdparties/ets GatewayAdapter) belongs to the flights offer feature.
 */
class OffersProviderClient(
    private val schedulers: ApplicationSchedulers,
    private val airTrafficRuleProvider: AirTrafficRuleProvider,
    private val crashLogger: CrashLogger,
    httpClient: HttpClient,
    environmentProvider: EnvironmentProvider
) {

    data class FlightQuery(
        val departureAirportCode: String,
        val arrivalAirportCode: String,
        val departureDate: String
    )

    data class OfferRequest(
        val flights: List<FlightQuery>,
        val adults: Int,
        val children: Int = 0,
        val infants: Int = 0,
        val serviceClass: String = "ECONOMY"
    )

    /** [flights] one per searched leg; times as HH:mm, [duration] in minutes, [via] the stop airports. */
    data class Trip(val id: String, val price: Double, val seats: Int? = null, val flights: List<TripFlight>? = null)

    data class TripFlight(
        val id: String,
        val airline: String,
        val departure: String,
        val arrival: String,
        val stops: Int,
        val via: List<String>? = null,
        val duration: Int
    )

    data class OfferResponse(
        val offerId: String? = null,
        val currency: String? = null,
        val departureCountryCode: String? = null,
        val arrivalCountryCode: String? = null,
        val trips: List<Trip>? = null
    )

    sealed class OfferResult {
        /** [trips] cheapest first. */
        data class Found(
            val offerId: String,
            val currency: String,
            val trips: List<Trip>,
            val airTrafficRule: AirTrafficRule?,
            val arrivalCountryCode: String? = null
        ) : OfferResult()

        data class NotFound(val airTrafficRule: AirTrafficRule?) : OfferResult()

        data class Failed(val cause: Throwable) : OfferResult()
    }

    private val requests = JsonRequests(httpClient, environmentProvider)
    private val foundOffers = ConcurrentHashMap<String, OfferResult.Found>()
    private val offerFilters = ConcurrentHashMap<String, OfferFilters>()

    /** An offer found earlier in this run, by its id (the filters screen reads it). */
    fun findOffer(offerId: String): OfferResult.Found? = foundOffers[offerId]

    /** The filters the user chose for an offer; none chosen: no trip is filtered out. */
    fun getFilters(offerId: String): OfferFilters = offerFilters[offerId] ?: OfferFilters()

    fun setFilters(offerId: String, filters: OfferFilters) {
        offerFilters[offerId] = filters
    }

    /** Runs when subscribed, started on the io scheduler. */
    fun searchOffers(request: OfferRequest): Single<OfferResult> =
        rxSingle(Dispatchers.Unconfined) { search(request) }
            .subscribeOn(schedulers.io())

    private suspend fun search(request: OfferRequest): OfferResult {
        require(request.flights.isNotEmpty()) { "An offer request needs at least one flight" }
        require(request.adults + request.children > 0) { "An offer request needs a passenger" }
        return try {
            val response = requests.post("flights/offers/search", request, OfferResponse::class.java)
            val rule = findAirTrafficRule(response)
            val trips = response.trips.orEmpty()
            val offerId = response.offerId
            if (offerId == null || trips.isEmpty()) OfferResult.NotFound(rule)
            else OfferResult.Found(offerId, response.currency.orEmpty(), trips.sortedBy { it.price }, rule, response.arrivalCountryCode)
                .also { foundOffers[offerId] = it }
        } catch (e: Exception) {
            crashLogger.logException(e)
            OfferResult.Failed(e)
        }
    }

    private fun findAirTrafficRule(response: OfferResponse): AirTrafficRule? {
        val departure = response.departureCountryCode ?: return null
        val arrival = response.arrivalCountryCode ?: return null
        return airTrafficRuleProvider.findRule(departure, arrival)
    }
}
