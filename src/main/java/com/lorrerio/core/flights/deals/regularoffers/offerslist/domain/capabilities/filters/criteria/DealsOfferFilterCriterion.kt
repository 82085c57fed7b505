package com.lorrerio.core.flights.deals.regularoffers.offerslist.domain.capabilities.filters.criteria

import com.lorrerio.core.flights.deals.regularoffers.offerslist.domain.capabilities.Deal
import com.lorrerio.core.flights.deals.regularoffers.offerslist.domain.capabilities.filters.DealFilterType

/** One filter of a deals offer: which deals it lets through, and whether it narrows the list at all. */
interface DealsOfferFilterCriterion {
    /**
     * clearFilter() picks the criteria to reset by this type.
     */
    val type: DealFilterType

    /** True when the criterion leaves some deal out of the full range it was built for. */
    val isActive: Boolean

    /**
     * A deal is shown only when every criterion of the offer accepts it.
     */
    fun accepts(deal: Deal): Boolean

    /** The criterion as it was before any filtering. */
    fun cleared(): DealsOfferFilterCriterion

    fun copy(): DealsOfferFilterCriterion
}
