/*
 * Serves flight offers by reading and writing them through OfferRepository, wrapping most suspend
 * calls in runKatching so they return a Result. Trip-restriction lookups go straight to
 * TripRestrictionsRepository, which the class also implements by delegation. Observation methods
 * return Flows from the repository. observeLatestOfferId feeds the form service's search criteria
 * into the latest offer for each set of criteria. Offer pages are built in one pass over the
 * stored offer's trips: filter, then sort, then paginate.
 */
package com.lorrerio.v2.flightsV2.offer.services

import com.lorrerio.Result
import com.lorrerio.v2.flightsV2.offer.capabilities.Flight
import com.lorrerio.v2.flightsV2.offer.capabilities.FlightId
import com.lorrerio.v2.flightsV2.offer.capabilities.Offer
import com.lorrerio.v2.flightsV2.offer.capabilities.OfferId
import com.lorrerio.v2.flightsV2.offer.capabilities.OfferInfo
import com.lorrerio.v2.flightsV2.offer.capabilities.Trip
import com.lorrerio.v2.flightsV2.offer.capabilities.TripId
import com.lorrerio.v2.flightsV2.offer.filtercriteria.capabilities.OfferFilters
import com.lorrerio.v2.flightsV2.offer.filtercriteria.services.filterTrips
import com.lorrerio.v2.flightsV2.offer.filtercriteria.services.sortTrips
import com.lorrerio.v2.flightsV2.offer.infrastructure.OfferRepository
import com.lorrerio.v2.flightsV2.offer.sorting.SortBy
import com.lorrerio.v2.flightsV2.offer.triprestrictions.capabilities.TripRestrictions
import com.lorrerio.v2.flightsV2.offer.triprestrictions.capabilities.TripRestrictionsVariant
import com.lorrerio.v2.flightsV2.offer.triprestrictions.infrastructure.TripRestrictionsRepository
import com.lorrerio.v2.flightsV2.searchform.capabilities.SearchCriteriaId
import com.lorrerio.v2.flightsV2.searchform.services.FlightSearchFormService

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

/**
 * Implements both OfferService and TripRestrictionsRepository; any TripRestrictionsRepository
 * member not overridden here is forwarded to tripRestrictionsRepository.
 */
internal class DefaultOfferService(
    private val formService: FlightSearchFormService,
    private val offerRepository: OfferRepository,
    private val tripRestrictionsRepository: TripRestrictionsRepository
) : OfferService, TripRestrictionsRepository by tripRestrictionsRepository {

    override suspend fun removeAll() = runKatching { offerRepository.removeAll() }

    /**
     * requireNotNull makes a missing offer throw inside runKatching, whereas get further down
     * passes the null through as the result value.
     */
    override suspend fun getOffer(offerId: OfferId): Result<Offer> =
        runKatching { requireNotNull(offerRepository.get(offerId)) }

    override suspend fun findDictionary(offerId: OfferId) = runKatching {
        offerRepository.findDictionary(offerId)
    }

    /**
     * Unlike the neighbouring suspend calls, this returns the repository's result directly,
     * without runKatching.
     */
    override suspend fun findTripRestrictions(
        variant: TripRestrictionsVariant,
        segments: List<TripRestrictions.TripRestrictionsSegment>
    ) = tripRestrictionsRepository.findTripRestrictions(variant, segments)

    override suspend fun set(offer: Offer) = runKatching {
        offerRepository.set(offer)
    }

    override suspend fun getOfferInfo(offerId: OfferId) = runKatching {
        requireNotNull(offerRepository.get(offerId)).info
    }

    override suspend fun getCheapestTripPrice(offerId: OfferId) = runKatching {
        offerRepository.getCheapestTripPrice(offerId)
    }

    /**
     * Emits null while the repository has no offer for this id, since only the offer's info is
     * mapped.
     */
    override fun observeOfferInfo(offerId: OfferId): Flow<OfferInfo?> =
        offerRepository.observeOffer(offerId).map { it?.info }

    override suspend fun get(offerId: OfferId) =
        runKatching { offerRepository.get(offerId) }

    override suspend fun getTrip(offerId: OfferId, tripId: TripId) =
        runKatching { offerRepository.getTrip(offerId, tripId) }

    override fun observeOffers(searchCriteriaId: SearchCriteriaId): Flow<Offer?> =
        offerRepository.observeLatestOffer(searchCriteriaId)

    override suspend fun findTripFlight(offerId: OfferId, flightId: FlightId) =
        runKatching { offerRepository.findTripFlight(offerId, flightId) }

    /**
     * transformLatest cancels the inner collection whenever new search criteria arrive, so ids
     * from earlier criteria stop being emitted; null criteria emit a single null.
     */
    override fun observeLatestOfferId(): Flow<OfferId?> =
        formService.observeSearchCriteria().transformLatest { searchCriteria ->
            if (searchCriteria != null)
                observeLatestOfferInfo(searchCriteria.id).map { it?.offerId }.collect { emit(it) }
            else emit(null)
        }

    fun observeLatestOfferInfo(searchCriteriaId: SearchCriteriaId): Flow<OfferInfo?> =
        offerRepository.observeLatestOffer(searchCriteriaId).map { it?.info }

    override suspend fun findOfferPage(
        offerId: OfferId,
        filters: OfferFilters?,
        pageIndex: Int,
        pageSize: Int,
        sortBy : SortBy
    ) = runKatching {
        // A missing offer makes the whole chain yield null. When filters is null, every trip and
        // flight passes. Sorting runs before pagination, so pages are cut from the already sorted,
        // filtered sequence rather than sorted page by page.
        offerRepository.get(offerId)
            ?.trips
            ?.asSequence()
            ?.filterTrips(
                tripPredicate = filters ?: { true },
                tripFlightPredicate = filters ?: { _: Trip, _: Flight -> true }
            )
            ?.sortTrips(sortBy)
            ?.paginateTrips(pageIndex, pageSize)
    }

}
