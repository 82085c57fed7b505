/*
 * Passenger types that a presentation price line may name.
 */
package com.solvotix.flights.presentation.model.common.price

enum class PaxType {
    Adult,
    Youth,
    Child,
    Infant,
}
