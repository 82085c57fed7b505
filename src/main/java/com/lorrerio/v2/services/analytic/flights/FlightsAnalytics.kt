package com.lorrerio.v2.services.analytic.flights

/** Analytics of the flights area. */
interface FlightsAnalytics {
    /**
     * The user picked [selected] at [position] from [availableDeals]; [hasFilters] tells whether
     * the list was filtered.
     */
    fun dealSelected(
        position: Int,
        selected: DealAnalyticsData,
        availableDeals: List<DealAnalyticsData>,
        hasFilters: Boolean,
    )
}
