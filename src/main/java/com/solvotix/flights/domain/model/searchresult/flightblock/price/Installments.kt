package com.solvotix.flights.domain.model.searchresult.flightblock.price

import kotlinx.serialization.Serializable

/** The price split into monthly installments. */
@Serializable
data class Installments(
    val count: Int,
    val amount: Double
)
