/*
 * Serializable price record holding a total with its currency code, optional installment and
 * deferred-payment details, flight type, passenger count and type, and a per-passenger transaction
 * fee.
 */
package com.solvotix.flights.domain.model.searchresult.flightblock.price

import kotlinx.serialization.Serializable
import com.solvotix.flights.domain.model.FlightType
import com.solvotix.flights.domain.model.PaxType

@Serializable
data class Price(
    val totalPrice: Double,
    val currencyCode: String,
    val installments: Installments?,
    val deferredPayment: DeferredPayment?,
    val flightType: FlightType,
    val paxCount: Int,
    val paxType: PaxType?,
    val transactionFeePerPax: Double
)
