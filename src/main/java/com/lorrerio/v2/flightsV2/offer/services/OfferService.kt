/*
 * Declares the offer operations as Results and nullable flows, over the offers that
 * PreparingOfferService stores through set. FlightOfferServices.offer reads an offer through
 * getOrThrow, which throws on an error and on a success without a value.
 * FlightOfferServices.flexOffer reads getCheapestTripPrice, and an error or a null price there
 * leaves the flex offer with no trip to compare.
 */
package com.lorrerio.v2.flightsV2.offer.services

import com.lorrerio.Result
import com.lorrerio.v2.flightsV2.offer.capabilities.Dictionary
import com.lorrerio.v2.flightsV2.offer.capabilities.Flight
import com.lorrerio.v2.flightsV2.offer.capabilities.FlightId
import com.lorrerio.v2.flightsV2.offer.capabilities.Offer
import com.lorrerio.v2.flightsV2.offer.capabilities.OfferId
import com.lorrerio.v2.flightsV2.offer.capabilities.OfferInfo
import com.lorrerio.v2.flightsV2.offer.capabilities.OfferPage
import com.lorrerio.v2.flightsV2.offer.capabilities.Trip
import com.lorrerio.v2.flightsV2.offer.capabilities.TripId
import com.lorrerio.v2.flightsV2.offer.filtercriteria.capabilities.OfferFilters
import com.lorrerio.v2.flightsV2.offer.sorting.SortBy
import com.lorrerio.v2.flightsV2.offer.triprestrictions.capabilities.TripRestrictions
import com.lorrerio.v2.flightsV2.offer.triprestrictions.capabilities.TripRestrictionsVariant
import com.lorrerio.v2.flightsV2.searchform.capabilities.SearchCriteriaId
import kotlinx.coroutines.flow.Flow

interface OfferService {
    suspend fun removeAll(): Result<Unit>
    suspend fun getOffer(offerId: OfferId): Result<Offer>
    suspend fun findDictionary(offerId: OfferId): Result<Dictionary>
    suspend fun findTripRestrictions(variant: TripRestrictionsVariant, segments: List<TripRestrictions.TripRestrictionsSegment>): Result<TripRestrictions>
    suspend fun set(offer: Offer): Result<Unit>
    suspend fun getOfferInfo(offerId: OfferId): Result<OfferInfo>
    suspend fun getCheapestTripPrice(offerId: OfferId): Result<Double?>
    fun observeOfferInfo(offerId: OfferId): Flow<OfferInfo?>
    /**
     * Unlike getOffer, a missing offer can come back as a success with a null value.
     */
    suspend fun get(offerId: OfferId): Result<Offer?>
    suspend fun getTrip(offerId: OfferId, tripId: TripId): Result<Trip>
    fun observeOffers(searchCriteriaId: SearchCriteriaId): Flow<Offer?>
    suspend fun findTripFlight(offerId: OfferId, flightId: FlightId): Result<Flight>
    fun observeLatestOfferId(): Flow<OfferId?>
    /**
     * Filters may be null, which is what FiltersService.getFilters returns when none are chosen.
     */
    suspend fun findOfferPage(offerId: OfferId, filters: OfferFilters?, pageIndex: Int, pageSize: Int, sortBy: SortBy): Result<OfferPage?>
}
