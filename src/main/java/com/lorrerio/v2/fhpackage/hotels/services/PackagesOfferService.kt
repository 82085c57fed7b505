/*
 * Maps each search-form emission to paged package offers, reading the current criteria and
 * querying the repository only when they are valid. transformLatest cancels the previous offer
 * flow when the form changes again.
 */
package com.lorrerio.v2.fhpackage.hotels.services

import androidx.paging.PagingData
import arrow.core.Validated
import arrow.core.computations.ResultEffect
import com.lorrerio.v2.fhpackage.hotels.capabilities.PackagesItem
import com.lorrerio.v2.fhpackage.hotels.offer.infrastructure.PackagesOfferRepository
import com.lorrerio.v2.fhpackage.searchform.services.PackagesSearchFormService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

class PackagesOfferService(
    private val packagesOfferRepository: PackagesOfferRepository,
    private val searchCriteriaService: PackagesSearchFormService,
) {

    // Re-queries offers for the latest search criteria whenever the search form changes.
    fun getOffer(): Flow<PagingData<PackagesItem>> =
        searchCriteriaService.observeSearchForm()
            .transformLatest {
                // The emitted form value itself is ignored and the criteria are re-read. bind()
                // inside ResultEffect throws if that Result is a failure, which ends the flow.
                emitAll(
                    when (val validated = with(ResultEffect) { searchCriteriaService.getSearchCriteria().bind() }) {
                        is Validated.Valid -> packagesOfferRepository.getOffers(validated.value)
                        is Validated.Invalid -> flowOf(PagingData.empty())
                    }
                )
            }
}
