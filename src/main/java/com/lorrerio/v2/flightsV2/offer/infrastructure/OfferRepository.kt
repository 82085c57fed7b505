/*
 * Declares the offer store that DefaultOfferService and DefaultFiltersService share in
 * FlightOfferServices; offers are keyed by offer id, and the flows report them as they change.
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

/** The offers found so far. The find and get-trip calls throw when the offer or the item is not there. */
interface OfferRepository {
    suspend fun removeAll()
    /**
     * Null when no offer has the id.
     */
    suspend fun get(offerId: OfferId): Offer?
    suspend fun set(offer: Offer)
    suspend fun findDictionary(offerId: OfferId): Dictionary
    suspend fun getCheapestTripPrice(offerId: OfferId): Double?
    fun observeOffer(offerId: OfferId): Flow<Offer?>
    suspend fun getTrip(offerId: OfferId, tripId: TripId): Trip
    /**
     * Looks up by search rather than by offer id; the value is null while the search has no offer.
     */
    fun observeLatestOffer(searchCriteriaId: SearchCriteriaId): Flow<Offer?>
    suspend fun findTripFlight(offerId: OfferId, flightId: FlightId): Flight
}
