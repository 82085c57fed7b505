/*
 * Declares one surface over offers: one-shot lookups and commands are suspend calls that return a
 * Result, and observe calls return flows to collect. Each FlightOfferServices builds one of these
 * as a DefaultOfferApi from the preparing offer service, the offer service, the filters service
 * and the sorting service. The offer service and the filters service share one in-memory
 * repository.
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
import com.lorrerio.v2.flightsV2.offer.sorting.SortBy
import com.lorrerio.v2.flightsV2.offer.triprestrictions.capabilities.TripRestrictions
import com.lorrerio.v2.flightsV2.offer.triprestrictions.capabilities.TripRestrictionsVariant
import com.lorrerio.v2.flightsV2.searchform.capabilities.SearchCriteria
import com.lorrerio.v2.flightsV2.searchform.capabilities.SearchCriteriaId
import kotlinx.coroutines.flow.Flow

/** The flight offers of the searches: their preparation, pages of trips, filters, sorting and trip restrictions. */
interface OfferApi {
    suspend fun getDictionary(offerId: OfferId): Result<Dictionary>
    /**
     * Takes no offer id, so restrictions are looked up from the variant and the segments alone.
     */
    suspend fun findTripRestrictions(variant: TripRestrictionsVariant, segments: List<TripRestrictions.TripRestrictionsSegment>): Result<TripRestrictions>
    fun observeFilterSummary(offerId: OfferId): Flow<OfferFilterSummary>
    suspend fun getOfferInfo(offerId: OfferId): Result<OfferInfo>
    /**
     * Unlike observeFilterSummary, this is itself a suspend call, and it hands back a flow to
     * collect afterwards.
     */
    suspend fun getFiltersSummaryStatus(offerId: OfferId): Flow<OfferFiltersSummaryStatus>
    fun observeOfferInfo(offerId: OfferId): Flow<OfferInfo>
    fun observeSortBy(): Flow<SortBy>
    /**
     * FlightOfferServices.filters takes the first value of this flow and casts it to the core
     * OfferFilters type.
     */
    fun observeOfferFilters(offerId: OfferId): Flow<OfferFilters>
    /**
     * Takes the whole criteria, where observePreparationStatusById takes only its id;
     * NewOfferService, which PreparingOfferService implements, has the same pair.
     */
    fun observePreparationStatus(searchCriteria: SearchCriteria): Flow<OfferPreparationStatus>
    suspend fun getFlight(offerId: OfferId, flightId: FlightId): Result<Flight>
    fun observeOfferIds(): Flow<OfferId>
    fun observePreparationStatusById(searchCriteriaId: SearchCriteriaId): Flow<OfferPreparationStatus>
    /**
     * DefaultFiltersService accepts only an OfferFilters as the change and returns an error for
     * any other kind.
     */
    suspend fun changeFilter(offerId: OfferId, filterChange: FilterChange): Result<Unit>
    suspend fun clearAllFilters(offerId: OfferId): Result<Unit>
    suspend fun findOfferPage(offerId: OfferId, page: Int, pageSize: Int): Result<OfferPage>
    /**
     * Sorting is shared by all offers, since neither setSortBy nor observeSortBy takes an offer
     * id.
     */
    suspend fun setSortBy(sortBy: SortBy): Result<Unit>
    suspend fun getTrip(offerId: OfferId, tripId: TripId): Result<Trip>
}
