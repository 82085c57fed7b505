/*
 * prepareOffer turns the deals client's BestOffersResult into a Result. On success it builds the
 * deals and the starting criteria (the full price range, no airport selected), stores the offer
 * under a fresh UUID and returns it. The other methods look an offer up by that id and change it
 * in place, returning silently when the id is unknown. A network failure becomes a
 * ConnectionError; other causes pass through.
 */
package com.lorrerio.core.flights.deals.regularoffers.offerslist

import com.apollographql.apollo3.exception.ApolloNetworkException
import com.lorrerio.Result
import com.lorrerio.application.infrastructure.ObservableEventsStream
import com.lorrerio.capabilities.errors.ConnectionError
import com.lorrerio.core.flights.deals.DealsClient
import com.lorrerio.core.flights.deals.regularoffers.offerslist.domain.capabilities.Deal
import com.lorrerio.core.flights.deals.regularoffers.offerslist.domain.capabilities.DealsOffer
import com.lorrerio.core.flights.deals.regularoffers.offerslist.domain.capabilities.DealsOfferSorting
import com.lorrerio.core.flights.deals.regularoffers.offerslist.domain.capabilities.filters.DealFilterType
import com.lorrerio.core.flights.deals.regularoffers.offerslist.domain.capabilities.filters.criteria.AirportFilterCriterion
import com.lorrerio.core.flights.deals.regularoffers.offerslist.domain.capabilities.filters.criteria.DealsOfferFilterCriterion
import com.lorrerio.core.flights.deals.regularoffers.offerslist.domain.capabilities.filters.criteria.PriceFilterCriterion
import com.lorrerio.core.flights.deals.regularoffers.offerslist.domain.events.DealsOfferSortedEvent
import com.lorrerio.core.flights.deals.regularoffers.offerslist.domain.events.FiltersCriteriaChangedEvent
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * The regular deals offers: prepared from a search criteria (the best offers of the deals client),
 * kept in memory by offer id, filtered and sorted; each change of an offer's criteria is published as a
 * FiltersCriteriaChangedEvent, each new order as a DealsOfferSortedEvent.
 */
class DealsOfferApi(
    private val dealsClient: DealsClient,
    private val eventsStream: ObservableEventsStream,
) {
    /**
     * Keyed by the offer id from prepareOffer; nothing here removes an entry, so prepared offers
     * stay for this object's life.
     */
    private val offers = ConcurrentHashMap<String, DealsOffer>()

    suspend fun prepareOffer(searchCriteriaId: String): Result<DealsOffer> =
        when (val result = dealsClient.getBestOffers(searchCriteriaId)) {
            is DealsClient.BestOffersResult.Found -> {
                // A missing currency becomes an empty string, because Deal requires one.
                val deals = result.offers.map {
                    Deal(it.departureCode, it.departureCityName, it.arrivalCode, it.arrivalCityName,
                        it.arrivalCountryName, it.price, it.currency.orEmpty(), it.imageUrl,
                        it.arrivalLatitude, it.arrivalLongitude)
                }
                // The price criterion spans the deals' own cheapest to dearest, so it starts
                // inactive; prices 80, 120 and 300 give 80..300, and no deals give 0..0.
                val criteria = setOf<DealsOfferFilterCriterion>(
                    PriceFilterCriterion(DealsOffer.priceRange(deals)),
                    AirportFilterCriterion(DealFilterType.DEPARTURE_AIRPORT),
                    AirportFilterCriterion(DealFilterType.ARRIVAL_AIRPORT)
                )
                // A new random id per call, so preparing the same search criteria twice yields two
                // separate offers.
                val offer = DealsOffer(UUID.randomUUID().toString(), searchCriteriaId, deals, criteria)
                offers[offer.id()] = offer
                Result.Success(offer)
            }
            is DealsClient.BestOffersResult.NoSearchCriteria ->
                Result.Error(IllegalStateException("No deals search criteria $searchCriteriaId"))
            is DealsClient.BestOffersResult.Failed ->
                Result.Error(if (result.cause is ApolloNetworkException) ConnectionError(result.cause) else result.cause)
        }

    fun getOffer(offerId: String): DealsOffer? = offers[offerId]

    /**
     * Replaces the whole set, and publishes even when the new set equals the old one.
     */
    fun applyFilterCriteria(offerId: String, criteria: Set<DealsOfferFilterCriterion>) {
        // Unknown id: nothing changes and no event is published.
        val offer = offers[offerId] ?: return
        offer.filterCriteria = criteria
        eventsStream.publish(FiltersCriteriaChangedEvent(offerId))
    }

    fun sortOffer(offerId: String, sorting: DealsOfferSorting) {
        val offer = offers[offerId] ?: return
        offer.sorting = sorting
        eventsStream.publish(DealsOfferSortedEvent(offerId))
    }

    fun clearFilter(offerId: String, type: DealFilterType) {
        val offer = offers[offerId] ?: return
        // Only criteria of the given type are reset; going through applyFilterCriteria publishes
        // the change event.
        applyFilterCriteria(offerId, offer.filterCriteria.map { if (it.type == type) it.cleared() else it }.toSet())
    }

    fun clearFilters(offerId: String) {
        val offer = offers[offerId] ?: return
        // Every criterion is reset to its unfiltered form, so hasFilters() is false afterwards.
        applyFilterCriteria(offerId, offer.filterCriteria.map { it.cleared() }.toSet())
    }
}
