/*
 * Keeps each hotel offer's search criteria, filters and sorting in memory and loads its pages from
 * the hotels service through the infrastructure client. createOffer must run first, because it
 * reads the hotel form and registers the state that getPage, filterOffer and sortOffer look up by
 * offer id. A filter or sort change stores the new state, publishes a request event, loads page 1
 * and then publishes the prepared page.
 */
package com.lorrerio.v2.hotels.v2.offer

import com.lorrerio.Result
import com.lorrerio.v2.hotels.v2.hotelform.domain.capabilities.HotelFormId
import com.lorrerio.v2.hotels.v2.infrastructure.HotelsInfrastructureClient
import com.lorrerio.v2.hotels.v2.offer.domain.capabilities.Offer
import com.lorrerio.v2.hotels.v2.offer.domain.capabilities.OfferId
import com.lorrerio.v2.hotels.v2.offer.domain.capabilities.OfferPage
import com.lorrerio.v2.hotels.v2.offer.domain.events.FilterOfferRequestedEvent
import com.lorrerio.v2.hotels.v2.offer.domain.events.FilteredOfferPagePreparedEvent
import com.lorrerio.v2.hotels.v2.offer.domain.events.OfferSortRequestedEvent
import com.lorrerio.v2.hotels.v2.offer.domain.events.OfferSortedPagePreparedEvent
import com.lorrerio.v2.hotels.v2.offer.infrastructure.HotelSearchCriteria
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Hotel offers: an offer is the search of a confirmed hotel form; its pages come from the hotels
 * service under the offer's current filters and sorting. Changing either prepares the first page
 * again and publishes it.
 */
interface OfferApi {
    suspend fun createOffer(hotelFormId: HotelFormId): Result<Offer>

    fun getPage(offerId: OfferId, pageNumber: Int): Flow<OfferPage>

    /** Selected filter options by filter group key; an empty map clears the filters. */
    suspend fun filterOffer(offerId: OfferId, filters: Map<String, List<String>>): Result<OfferPage>

    /** A sorting the service knows (PRICE_ASC, PRICE_DESC, STARS_DESC, RATING_DESC), or null for its own order. */
    suspend fun sortOffer(offerId: OfferId, sorting: String?): Result<OfferPage>
}

class DefaultOfferApi(private val infrastructure: HotelsInfrastructureClient) : OfferApi {

    /**
     * Filters and sorting live beside the criteria and are merged into them only when a page
     * loads, so changing one of them keeps the other.
     */
    private data class OfferState(
        val criteria: HotelSearchCriteria,
        val filters: Map<String, List<String>> = emptyMap(),
        val sorting: String? = null,
    )

    /**
     * Offers by id, shared by all calls. An id missing here makes state() throw
     * IllegalArgumentException.
     */
    private val offers = ConcurrentHashMap<OfferId, OfferState>()

    override suspend fun createOffer(hotelFormId: HotelFormId): Result<Offer> = try {
        /**
         * A missing form, or a form without a destination or dates, throws
         * IllegalArgumentException from requireNotNull. The catch turns it into Result.Error, and
         * no offer is stored.
         */
        val form = requireNotNull(infrastructure.hotelFormRepository.findById(hotelFormId)) { "No hotel form $hotelFormId" }
        val criteria = HotelSearchCriteria(
            regionId = requireNotNull(form.destination) { "The hotel form has no destination" }.id,
            checkInDate = requireNotNull(form.checkInDate) { "The hotel form has no check-in date" },
            checkOutDate = requireNotNull(form.checkOutDate) { "The hotel form has no check-out date" },
            rooms = form.rooms,
            pageNumber = 1,
            pageSize = PAGE_SIZE,
        )
        val offer = Offer(OfferId(UUID.randomUUID().toString()), hotelFormId)
        offers[offer.id] = OfferState(criteria)
        Result.Success(offer)
    } catch (e: Exception) {
        Result.Error(e)
    }

    /**
     * The flow is cold, so the state is read only when the flow is collected. The page therefore
     * uses the filters and sorting current at that moment, and an unknown offer fails the flow
     * instead of returning Result.Error.
     */
    override fun getPage(offerId: OfferId, pageNumber: Int): Flow<OfferPage> = flow {
        emit(loadPage(offerId, state(offerId), pageNumber))
    }

    override suspend fun filterOffer(offerId: OfferId, filters: Map<String, List<String>>): Result<OfferPage> = try {
        // Groups with an empty selection are dropped, so {"stars": []} clears that group, and a
        // map of only empty lists leaves hasFilters false.
        val state = state(offerId).copy(filters = filters.filterValues { it.isNotEmpty() })
        // The state is stored before the page loads. If the search then fails, the new filters
        // still apply to later pages, and only the request event has been published.
        offers[offerId] = state
        infrastructure.observableEventsStream.publish(FilterOfferRequestedEvent(offerId))
        val page = loadPage(offerId, state, 1)
        infrastructure.observableEventsStream.publish(FilteredOfferPagePreparedEvent(page))
        Result.Success(page)
    } catch (e: Exception) {
        Result.Error(e)
    }

    override suspend fun sortOffer(offerId: OfferId, sorting: String?): Result<OfferPage> = try {
        val state = state(offerId).copy(sorting = sorting)
        offers[offerId] = state
        infrastructure.observableEventsStream.publish(OfferSortRequestedEvent(offerId))
        val page = loadPage(offerId, state, 1)
        infrastructure.observableEventsStream.publish(OfferSortedPagePreparedEvent(page))
        Result.Success(page)
    } catch (e: Exception) {
        Result.Error(e)
    }

    private fun state(offerId: OfferId): OfferState =
        offers[offerId] ?: throw IllegalArgumentException("No hotel offer ${offerId.value}")

    private suspend fun loadPage(offerId: OfferId, state: OfferState, pageNumber: Int): OfferPage {
        val criteria = state.criteria.copy(pageNumber = pageNumber, sorting = state.sorting, filters = state.filters)
        val response = infrastructure.offerProvider.searchHotels(criteria)
        // isLastPage checks whether the pages so far cover the total. With 20 per page and
        // totalCount 55, page 2 gives 40 < 55 (more pages) and page 3 gives 60 ≥ 55 (last);
        // totalCount 0 makes page 1 the last. trackingData counts guests across all rooms: rooms
        // of 2 adults + 1 child and of 1 adult give rooms 2, adults 3, children 1.
        return OfferPage(
            offerId = offerId,
            pageNumber = pageNumber,
            isLastPage = pageNumber * criteria.pageSize >= response.totalCount,
            hotels = response.hotels,
            totalCount = response.totalCount,
            filterGroups = response.filterGroups,
            selectedFilters = state.filters,
            sorting = state.sorting,
            trackingData = mapOf(
                "regionId" to criteria.regionId,
                "checkInDate" to criteria.checkInDate.toString(),
                "checkOutDate" to criteria.checkOutDate.toString(),
                "rooms" to criteria.rooms.size.toString(),
                "adults" to criteria.rooms.sumOf { it.adults }.toString(),
                "children" to criteria.rooms.sumOf { it.childrenAges.size }.toString(),
            ),
        )
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
