package com.lorrerio.core.flights.deals.regularoffers.offerslist.domain.capabilities

import com.lorrerio.core.flights.deals.regularoffers.offerslist.domain.capabilities.filters.PriceRange
import com.lorrerio.core.flights.deals.regularoffers.offerslist.domain.capabilities.filters.criteria.DealsOfferFilterCriterion

/**
 * The deals found for one search criteria, cheapest first, with the filter criteria that narrow
 * them: [deals] holds the deals every criterion lets through, in the offer's [sorting], [allDeals]
 * all of them.
 */
class DealsOffer(
    private val id: String,
    private val searchCriteriaId: String,
    val allDeals: List<Deal>,
    var filterCriteria: Set<DealsOfferFilterCriterion>,
) {
    var sorting: DealsOfferSorting = DealsOfferSorting.CHEAPEST

    fun id(): String = id

    fun searchCriteriaId(): String = searchCriteriaId

    /**
     * Filtered and sorted anew on every call, so a change of filterCriteria or sorting shows at
     * the next call.
     */
    fun deals(): List<Deal> = allDeals.filter { deal -> filterCriteria.all { it.accepts(deal) } }.sortedWith(sorting.comparator)

    fun hasFilters(): Boolean = filterCriteria.any { it.isActive }

    companion object {
        /** The price range of [deals] (0..0 when there are none). */
        fun priceRange(deals: List<Deal>): PriceRange = PriceRange(
            PriceRange.Bound(deals.minOfOrNull { it.price } ?: 0.0),
            PriceRange.Bound(deals.maxOfOrNull { it.price } ?: 0.0)
        )
    }
}
