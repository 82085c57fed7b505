package com.solvotix.flights.data.datasource.remote.request.startsearching

import kotlinx.serialization.Serializable

/** The criteria a search query is started with: the route, the dates (ISO) and the passengers. */
@Serializable
data class StartSearchingRequest(
    val departureCode: String,
    val arrivalCode: String,
    val departureDate: String,
    val returnDate: String?,
    val adults: Int,
    val children: Int,
    val infants: Int
)
