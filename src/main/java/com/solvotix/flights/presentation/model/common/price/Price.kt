package com.solvotix.flights.presentation.model.common.price

import com.solvotix.flights.presentation.model.common.FlightType

/**
 * A price line of the middle step: [paxType] null means the price is for [amount] passengers together;
 * [transactionFee] is the formatted fee that the price does not include.
 */
data class Price(
    val paxType: PaxType?,
    val amount: Int,
    val flightType: FlightType,
    val transactionFee: String,
)
