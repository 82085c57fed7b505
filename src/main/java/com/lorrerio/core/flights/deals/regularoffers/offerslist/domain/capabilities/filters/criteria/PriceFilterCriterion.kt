/*
 * range stays fixed, while status starts equal to it and changes only through updateStatus.
 * Changing status on a criterion an offer already holds alters that offer's deals() at once, but
 * publishes no event; only applyFilterCriteria does that.
 */
package com.lorrerio.core.flights.deals.regularoffers.offerslist.domain.capabilities.filters.criteria

import com.lorrerio.core.flights.deals.regularoffers.offerslist.domain.capabilities.Deal
import com.lorrerio.core.flights.deals.regularoffers.offerslist.domain.capabilities.filters.DealFilterType
import com.lorrerio.core.flights.deals.regularoffers.offerslist.domain.capabilities.filters.PriceRange

/** Lets through the deals whose price is in [status], a part of [range] (the offer's cheapest to dearest). */
class PriceFilterCriterion(val range: PriceRange, status: PriceRange = range) : DealsOfferFilterCriterion {
    var status: PriceRange = status
        private set

    override val type: DealFilterType = DealFilterType.PRICE

    /**
     * For example, range 80..300 with status 100..300 is active; a status wider than the range on
     * both sides is not.
     */
    override val isActive: Boolean
        get() = status.min.value > range.min.value || status.max.value < range.max.value

    fun updateStatus(status: PriceRange) {
        this.status = status
    }

    /**
     * Both bounds are inclusive, so a deal priced exactly at the minimum or the maximum passes.
     */
    override fun accepts(deal: Deal): Boolean = deal.price in status

    override fun cleared(): DealsOfferFilterCriterion = PriceFilterCriterion(range)

    /**
     * A new object, so calling updateStatus on the copy leaves this criterion unchanged.
     */
    override fun copy(): DealsOfferFilterCriterion = PriceFilterCriterion(range, status)
}
