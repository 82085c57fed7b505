/*
 * Holds a fixed set of selected codes; clearing or copying builds a new criterion instead of
 * changing this one. DEPARTURE_AIRPORT tests the deal's departure code; any other type tests its
 * arrival code.
 */
package com.lorrerio.core.flights.deals.regularoffers.offerslist.domain.capabilities.filters.criteria

import com.lorrerio.core.flights.deals.regularoffers.offerslist.domain.capabilities.Deal
import com.lorrerio.core.flights.deals.regularoffers.offerslist.domain.capabilities.filters.DealFilterType

/** Lets through the deals from (DEPARTURE_AIRPORT) or to (ARRIVAL_AIRPORT) the selected codes; none selected: all. */
class AirportFilterCriterion(override val type: DealFilterType, val selectedCodes: Set<String> = emptySet()) :
    DealsOfferFilterCriterion {

    override val isActive: Boolean
        get() = selectedCodes.isNotEmpty()

    /**
     * For example, with departure type and {"WAW"} selected, a deal from WAW passes and one from
     * KRK does not.
     */
    override fun accepts(deal: Deal): Boolean =
        selectedCodes.isEmpty() || (if (type == DealFilterType.DEPARTURE_AIRPORT) deal.departureCode else deal.arrivalCode) in selectedCodes

    /**
     * Keeps the type but selects no codes, so every deal passes again.
     */
    override fun cleared(): DealsOfferFilterCriterion = AirportFilterCriterion(type)

    override fun copy(): DealsOfferFilterCriterion = AirportFilterCriterion(type, selectedCodes)
}
