package com.solvotix.flights.domain.model.searchresult.flightblock.price

/** The price split into monthly installments. */
data class Installments(
    val count: Int,
    val amount: Double
)
