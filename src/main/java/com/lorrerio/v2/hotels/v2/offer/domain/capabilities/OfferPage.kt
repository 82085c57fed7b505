package com.lorrerio.v2.hotels.v2.offer.domain.capabilities

import com.lorrerio.v2.hotels.v2.offer.infrastructure.HotelOfferPageResponse

/**
 * One page of an offer's hotels under its current filters and sorting. [noResults]: the search
 * found no hotel at all; [noFilteredResults]: only the selected filters leave none.
 */
data class OfferPage(
    val offerId: OfferId,
    val pageNumber: Int,
    val isLastPage: Boolean,
    val hotels: List<HotelOfferPageResponse.Hotel>,
    val totalCount: Int,
    val filterGroups: List<HotelOfferPageResponse.FilterGroup>,
    val selectedFilters: Map<String, List<String>>,
    val sorting: String?,
    /** The search as analytics report it: region, dates, rooms and guests. */
    val trackingData: Map<String, String>,
) {
    val hasFilters: Boolean get() = selectedFilters.isNotEmpty()
    val isSorted: Boolean get() = sorting != null
    /**
     * Both checks depend only on selectedFilters, so with no hotels exactly one of them is true,
     * and neither is when totalCount > 0.
     */
    val noResults: Boolean get() = totalCount == 0 && !hasFilters
    val noFilteredResults: Boolean get() = totalCount == 0 && hasFilters
}
