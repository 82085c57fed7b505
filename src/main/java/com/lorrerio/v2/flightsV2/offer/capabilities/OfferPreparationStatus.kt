package com.lorrerio.v2.flightsV2.offer.capabilities

import com.lorrerio.core.flights.offer.infrastructure.PreparingOfferResult

/** How far the offer of a search has got. */
sealed class OfferPreparationStatus {
    object InProgress : OfferPreparationStatus()

    /**
     * Given only once the offer is stored, so it can be read by [offerId].
     */
    data class Prepared(val offerId: OfferId) : OfferPreparationStatus()

    /** No trip found; [suggestions] what the search may try instead. */
    data class NotFound(val suggestions: Set<PreparingOfferResult.SuggestionDTO> = emptySet()) : OfferPreparationStatus()

    /**
     * Also given when the search is rejected or when the offer can't be stored.
     */
    data class Failed(val cause: Throwable) : OfferPreparationStatus()
}
