package com.lorrerio.v2.flightsV2.offer.filtercriteria.capabilities

/** Whether filters are chosen for an offer, and whether they leave any trip. */
enum class OfferFiltersSummaryStatus {
    /**
     * Given whenever no filter is active, even when the offer has no trips.
     */
    NoFilters,
    FiltersApplied,
    NothingLeft,
}
