/*
 * Pairs an aircraft's name with its type, which may be null.
 */
package com.solvotix.flights.presentation.model.middlestep.journey.segment.flightproperties

data class Aircraft(
    val name: String,
    val type: AircraftType?,
)
