package com.solvotix.flights.data.datasource.remote.request.searchresult

import kotlinx.serialization.Serializable

/** Which part of a query's results to read: the sorting option's name and the page. */
@Serializable
data class FlightGetResultsRequest(
    val sorting: String,
    val page: Int,
    val pageSize: Int
)
