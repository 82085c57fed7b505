/*
 * Each baggage kind appears twice: included in the price, or charged.
 */
package com.solvotix.flights.presentation.model.middlestep.summary.baggage

enum class BaggageType {
    PersonalItemInPrice,
    PersonalItemFee,
    CarryOnBaggageInPrice,
    CarryOnBaggageFee,
    CheckedBaggageInPrice,
    CheckedBaggageFee,
}
