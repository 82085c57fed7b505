/*
 * Declares the per-offer filter state: reads go by offer id, while changing and clearing take the
 * whole Offer.
 */
package com.lorrerio.v2.flightsV2.offer.filtercriteria.services

import com.lorrerio.Result
import com.lorrerio.v2.flightsV2.offer.capabilities.Offer
import com.lorrerio.v2.flightsV2.offer.capabilities.OfferId
import com.lorrerio.v2.flightsV2.offer.filtercriteria.capabilities.FilterChange
import com.lorrerio.v2.flightsV2.offer.filtercriteria.capabilities.OfferFilterSummary
import com.lorrerio.v2.flightsV2.offer.filtercriteria.capabilities.OfferFilters
import com.lorrerio.v2.flightsV2.offer.filtercriteria.capabilities.OfferFiltersSummaryStatus
import kotlinx.coroutines.flow.Flow

interface FiltersService {
    fun observeFilterSummary(offerId: OfferId): Flow<OfferFilterSummary>
    /**
     * Is itself a suspend call that returns a flow to collect.
     */
    suspend fun getFiltersSummaryStatus(offerId: OfferId): Flow<OfferFiltersSummaryStatus>
    /**
     * Always yields filters for the offer, unlike getFilters below, which is null when none are
     * chosen.
     */
    fun observeOfferFilters(offerId: OfferId): Flow<OfferFilters>
    suspend fun changeFilter(offer: Offer, filterChange: FilterChange): Result<Unit>
    suspend fun clearAllFilters(offer: Offer): Result<Unit>
    /** The filters chosen for the offer; null when none are. */
    suspend fun getFilters(offerId: OfferId): OfferFilters?
}
