/*
 * Holds all offers in one state flow of a list, so reads see its current value and observers get
 * every change. Storing an offer removes any offer with the same id and appends the new one, so
 * lookups take the last match. Observers by search id get the offer stored most recently for that
 * search. The find and get-trip calls throw IllegalArgumentException through require when the
 * offer is absent, and NoSuchElementException when the trip or flight is not in it.
 */
package com.lorrerio.v2.flightsV2.offer.infrastructure

import com.lorrerio.v2.flightsV2.offer.capabilities.Dictionary
import com.lorrerio.v2.flightsV2.offer.capabilities.Flight
import com.lorrerio.v2.flightsV2.offer.capabilities.FlightId
import com.lorrerio.v2.flightsV2.offer.capabilities.Offer
import com.lorrerio.v2.flightsV2.offer.capabilities.OfferId
import com.lorrerio.v2.flightsV2.offer.capabilities.Trip
import com.lorrerio.v2.flightsV2.offer.capabilities.TripId
import com.lorrerio.v2.flightsV2.searchform.capabilities.SearchCriteriaId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/** The offers found in this app run, in the order they were found. */
class InMemoryOfferRepository : OfferRepository {
    private val offers = MutableStateFlow<List<Offer>>(emptyList())

    override suspend fun removeAll() {
        // After this, observers of any offer get null.
        offers.value = emptyList()
    }

    override suspend fun get(offerId: OfferId): Offer? = offers.value.lastOrNull { it.info.offerId == offerId }

    override suspend fun set(offer: Offer) {
        // Example: storing a new A into [A, B] gives [B, A].
        offers.update { all -> all.filterNot { it.info.offerId == offer.info.offerId } + offer }
    }

    override suspend fun findDictionary(offerId: OfferId): Dictionary {
        val flights = require(offerId).trips.flatMap { it.flights }
        // A code seen more than once keeps the last name met, as associate does.
        return Dictionary(
            airlines = flights.associate { it.airlineCode to it.airlineName },
            airports = flights.flatMap { listOf(it.departure, it.arrival) + it.stopovers }.associate { it.code to it.name }
        )
    }

    /**
     * Null when the offer is absent or has no trips.
     */
    override suspend fun getCheapestTripPrice(offerId: OfferId): Double? = get(offerId)?.trips?.minOfOrNull { it.price }

    override fun observeOffer(offerId: OfferId): Flow<Offer?> =
        offers.map { all -> all.lastOrNull { it.info.offerId == offerId } }

    override suspend fun getTrip(offerId: OfferId, tripId: TripId): Trip =
        require(offerId).trips.first { it.id == tripId }

    override fun observeLatestOffer(searchCriteriaId: SearchCriteriaId): Flow<Offer?> =
        offers.map { all -> all.lastOrNull { it.info.searchCriteriaId == searchCriteriaId } }

    override suspend fun findTripFlight(offerId: OfferId, flightId: FlightId): Flight =
        require(offerId).trips.flatMap { it.flights }.first { it.id == flightId }

    private suspend fun require(offerId: OfferId): Offer = requireNotNull(get(offerId)) { "No offer $offerId" }
}
