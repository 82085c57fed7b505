package com.lorrerio.v2.flightsV2.offer.services

import com.lorrerio.v2.flightsV2.offer.capabilities.OfferPreparationStatus
import com.lorrerio.v2.flightsV2.searchform.capabilities.SearchCriteria
import com.lorrerio.v2.flightsV2.searchform.capabilities.SearchCriteriaId
import kotlinx.coroutines.flow.Flow

/** Prepares the offer of a search and tells how far it has got. */
interface NewOfferService {
    /**
     * Each collection prepares the offer again and ends with its outcome.
     */
    fun observePreparationStatus(searchCriteria: SearchCriteria): Flow<OfferPreparationStatus>
    /**
     * Only reports: a search that was never started has no status and emits nothing.
     */
    fun observePreparationStatusById(searchCriteriaId: SearchCriteriaId): Flow<OfferPreparationStatus>
}
