/*
 * Keeps every offer's chosen filters in one state flow of a map keyed by offer id, so each
 * observer re-evaluates when any offer's filters change. A change replaces the offer's whole
 * filters value, and clearing drops the entry. With no entry, observers get a new OfferFilters()
 * and getFilters gets null. Summaries join that map with the repository's offer, so they emit
 * nothing until the offer is stored.
 */
package com.lorrerio.v2.flightsV2.offer.filtercriteria.services

import com.lorrerio.Result
import com.lorrerio.core.flights.offer.domain.capabilities.filtering.v2.OfferFilters
import com.lorrerio.v2.flightsV2.offer.capabilities.Offer
import com.lorrerio.v2.flightsV2.offer.capabilities.OfferId
import com.lorrerio.v2.flightsV2.offer.filtercriteria.capabilities.FilterChange
import com.lorrerio.v2.flightsV2.offer.filtercriteria.capabilities.OfferFilterSummary
import com.lorrerio.v2.flightsV2.offer.filtercriteria.capabilities.OfferFiltersSummaryStatus
import com.lorrerio.v2.flightsV2.offer.infrastructure.OfferRepository
import com.lorrerio.v2.flightsV2.offer.services.runKatching
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/** The filters chosen for each offer in this app run; a change names the offer's new [OfferFilters]. */
class DefaultFiltersService(private val offerRepository: OfferRepository) : FiltersService {
    private val filters = MutableStateFlow<Map<OfferId, OfferFilters>>(emptyMap())

    override fun observeFilterSummary(offerId: OfferId): Flow<OfferFilterSummary> =
        combine(filters, offerRepository.observeOffer(offerId).filterNotNull()) { all, offer ->
            val chosen = all[offerId] ?: OfferFilters()
            // The chosen filters act here only as the trip predicate, not on flights; with 12 of
            // 40 trips passing, the summary is (12, 40).
            OfferFilterSummary(filteredTrips = offer.trips.count(chosen), allTrips = offer.trips.size)
        }

    override suspend fun getFiltersSummaryStatus(offerId: OfferId): Flow<OfferFiltersSummaryStatus> =
        observeFilterSummary(offerId).map { summary ->
            when {
                (filters.value[offerId]?.activeCount ?: 0) == 0 -> OfferFiltersSummaryStatus.NoFilters
                // Reached only with an active filter. The active count is read from the map's
                // current value at each summary, and no entry counts as 0, so two active filters
                // that leave 0 trips give NothingLeft.
                summary.filteredTrips == 0 -> OfferFiltersSummaryStatus.NothingLeft
                else -> OfferFiltersSummaryStatus.FiltersApplied
            }
        }

    override fun observeOfferFilters(offerId: OfferId): Flow<OfferFilters> = filters.map { it[offerId] ?: OfferFilters() }

    override suspend fun changeFilter(offer: Offer, filterChange: FilterChange): Result<Unit> = runKatching {
        // Any other kind of change throws here and comes back as Result.Error through runKatching.
        require(filterChange is OfferFilters) { "Unknown filter change $filterChange" }
        filters.update { it + (offer.info.offerId to filterChange) }
    }

    override suspend fun clearAllFilters(offer: Offer): Result<Unit> = runKatching {
        filters.update { it - offer.info.offerId }
    }

    override suspend fun getFilters(offerId: OfferId): OfferFilters? = filters.value[offerId]
}
