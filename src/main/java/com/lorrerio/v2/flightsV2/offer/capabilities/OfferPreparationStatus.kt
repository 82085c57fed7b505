package com.lorrerio.v2.flightsV2.offer.capabilities

/** How far the offer of a search has got. */
sealed class OfferPreparationStatus {
    object InProgress : OfferPreparationStatus()

    data class Prepared(val offerId: OfferId) : OfferPreparationStatus()

    object NotFound : OfferPreparationStatus()

    data class Failed(val cause: Throwable) : OfferPreparationStatus()
}
