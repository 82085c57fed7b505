/*
 * Implements OfferApi as a thin facade that forwards each call to one of four services:
 * NewOfferService for preparation status, OfferService for offers, trips, flights and
 * dictionaries, FiltersService for filter state, and OfferSortingService for sort order. Most
 * methods pass the service's Result or Flow through unchanged. A few combine services: filter
 * changes first load the offer and hand it to the filter service, and page loading reads the
 * current filters and sort order before asking for the page. Only the trip restriction lookup is
 * moved onto the injected dispatcher; the other suspend calls run in the caller's coroutine
 * context.
 */
package com.lorrerio.v2.flightsV2.offer

import com.lorrerio.Result
import com.lorrerio.v2.flightsV2.offer.capabilities.Dictionary
import com.lorrerio.v2.flightsV2.offer.capabilities.Flight
import com.lorrerio.v2.flightsV2.offer.capabilities.FlightId
import com.lorrerio.v2.flightsV2.offer.capabilities.OfferId
import com.lorrerio.v2.flightsV2.offer.capabilities.OfferInfo
import com.lorrerio.v2.flightsV2.offer.capabilities.OfferPage
import com.lorrerio.v2.flightsV2.offer.capabilities.OfferPreparationStatus
import com.lorrerio.v2.flightsV2.offer.capabilities.Trip
import com.lorrerio.v2.flightsV2.offer.capabilities.TripId
import com.lorrerio.v2.flightsV2.offer.filtercriteria.capabilities.FilterChange
import com.lorrerio.v2.flightsV2.offer.filtercriteria.capabilities.OfferFilterSummary
import com.lorrerio.v2.flightsV2.offer.filtercriteria.capabilities.OfferFilters
import com.lorrerio.v2.flightsV2.offer.filtercriteria.capabilities.OfferFiltersSummaryStatus
import com.lorrerio.v2.flightsV2.offer.filtercriteria.services.FiltersService
import com.lorrerio.v2.flightsV2.offer.services.NewOfferService
import com.lorrerio.v2.flightsV2.offer.services.OfferService
import com.lorrerio.v2.flightsV2.offer.sorting.SortBy
import com.lorrerio.v2.flightsV2.offer.sorting.services.OfferSortingService
import com.lorrerio.v2.flightsV2.offer.triprestrictions.capabilities.TripRestrictions
import com.lorrerio.v2.flightsV2.offer.triprestrictions.capabilities.TripRestrictionsVariant
import com.lorrerio.v2.flightsV2.searchform.capabilities.SearchCriteria
import com.lorrerio.v2.flightsV2.searchform.capabilities.SearchCriteriaId
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

class DefaultOfferApi(
    private val newOfferService: NewOfferService,
    private val offerService: OfferService,
    private val filtersService: FiltersService,
    private val sortingService: OfferSortingService,
    private val dispatcher: CoroutineDispatcher,
) : OfferApi {

    override suspend fun getDictionary(offerId: OfferId): Result<Dictionary> {
        return offerService.findDictionary(offerId)
    }

    override suspend fun findTripRestrictions(variant: TripRestrictionsVariant, segments: List<TripRestrictions.TripRestrictionsSegment>): Result<TripRestrictions> {
        // withContext runs the lookup on the injected dispatcher and suspends the caller until the
        // Result comes back, so callers need no dispatcher of their own for this call.
        return withContext(dispatcher) {
            offerService.findTripRestrictions(variant, segments)
        }
    }

    override fun observeFilterSummary(offerId: OfferId): Flow<OfferFilterSummary> {
        return filtersService.observeFilterSummary(offerId)
    }

    override suspend fun getOfferInfo(offerId: OfferId): Result<OfferInfo> {
        return offerService.getOfferInfo(offerId)
    }

    override suspend fun getFiltersSummaryStatus(offerId: OfferId): Flow<OfferFiltersSummaryStatus> {
        return filtersService.getFiltersSummaryStatus(offerId)
    }

    override fun observeOfferInfo(offerId: OfferId): Flow<OfferInfo> {
        // filterNotNull drops null emissions, so collectors only see loaded offer info; an
        // upstream sequence of null then A yields just A, and a stream that only emits null never
        // delivers a value.
        return offerService.observeOfferInfo(offerId).filterNotNull()
    }

    override fun observeSortBy(): Flow<SortBy> {
        return sortingService.observeSortBy()
    }

    override fun observeOfferFilters(offerId: OfferId): Flow<OfferFilters> {
        return filtersService.observeOfferFilters(offerId)
    }

    /**
     * Preparation status can be observed either from the full search criteria here or from its id
     * in observePreparationStatusById.
     */
    override fun observePreparationStatus(searchCriteria: SearchCriteria): Flow<OfferPreparationStatus> {
        return newOfferService.observePreparationStatus(searchCriteria)
    }

    override suspend fun getFlight(offerId: OfferId, flightId: FlightId): Result<Flight> {
        return offerService.findTripFlight(offerId, flightId)
    }

    override fun observeOfferIds(): Flow<OfferId> {
        // Null emissions are skipped here too, so subscribers receive only real offer ids from the
        // latest-offer stream.
        return offerService.observeLatestOfferId().filterNotNull()
    }

    override fun observePreparationStatusById(searchCriteriaId: SearchCriteriaId): Flow<OfferPreparationStatus> {
        return newOfferService.observePreparationStatusById(searchCriteriaId)
    }

    override suspend fun changeFilter(offerId: OfferId, filterChange: FilterChange): Result<Unit> {
        // The offer is loaded first and the filter service receives the offer itself rather than
        // its id; changeFilter is chained onto that Result through flatMap.
        return offerService.getOffer(offerId).flatMap { offer ->
            filtersService.changeFilter(offer, filterChange)
        }
    }

    override suspend fun clearAllFilters(offerId: OfferId): Result<Unit> {
        return offerService.getOffer(offerId).flatMap { offer -> filtersService.clearAllFilters(offer) }
    }

    // Any failure while loading filters or the page is reported as Result.Error
    override suspend fun findOfferPage(offerId: OfferId, page: Int, pageSize: Int): Result<OfferPage> = kotlin.runCatching {
        // Filters and sort order are read fresh at call time, before the page request. getOrThrow
        // turns a failed page result into an exception, which runCatching catches along with
        // anything thrown by getFilters or getSortBy, and fold converts both outcomes back into
        // this module's Result.
        offerService.findOfferPage(
            offerId = offerId,
            filters = filtersService.getFilters(offerId),
            pageIndex = page,
            pageSize = pageSize,
            sortBy = sortingService.getSortBy()
        ).getOrThrow()
    }.fold(
        onSuccess = { Result.Success(it) },
        onFailure = { Result.Error(it) }
    )

    /**
     * Sort order is not tied to an offer, so the value set here is the one later findOfferPage
     * calls read through getSortBy.
     */
    override suspend fun setSortBy(sortBy: SortBy): Result<Unit> {
        return sortingService.setSortBy(sortBy)
    }

    override suspend fun getTrip(offerId: OfferId, tripId: TripId): Result<Trip> {
        return offerService.getTrip(offerId, tripId)
    }
}
