package com.solvotix.flights.domain.model.searchresult.flightblock.price

import kotlinx.serialization.Serializable

/** The part of the price that may be paid later. */
@Serializable
data class DeferredPayment(
    val amount: Double
)
