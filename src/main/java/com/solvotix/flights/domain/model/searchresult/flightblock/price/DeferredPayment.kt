package com.solvotix.flights.domain.model.searchresult.flightblock.price

/** The part of the price that may be paid later. */
data class DeferredPayment(
    val amount: Double
)
