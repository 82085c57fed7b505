package com.solvotix.flights.data.datasource.remote.request.startsearching

import kotlinx.serialization.Serializable

/**
 * The criteria a search query is started with: one leg per searched flight (out, back, or each multi-city segment,
 * dates ISO), the passengers and the service class.
 */
@Serializable
data class StartSearchingRequest(
    val legs: List<Leg>,
    val adults: Int,
    val children: Int,
    val infants: Int,
    val serviceClass: String,
) {
    /**
     * Fields are serialized under their property names, so renaming a property changes the request
     * body.
     */
    @Serializable
    data class Leg(
        val departureCode: String,
        val arrivalCode: String,
        val departureDate: String,
    )
}
