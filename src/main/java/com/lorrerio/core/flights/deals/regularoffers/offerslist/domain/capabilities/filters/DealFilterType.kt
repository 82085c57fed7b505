package com.lorrerio.core.flights.deals.regularoffers.offerslist.domain.capabilities.filters

/** What a deals filter criterion looks at. */
enum class DealFilterType {
    DEPARTURE_AIRPORT,
    ARRIVAL_AIRPORT,
    /**
     * PRICE is the type of PriceFilterCriterion. The airport types belong to
     * AirportFilterCriterion.
     */
    PRICE
}
