package com.solvotix.flights.data.datasource.remote.response.searchresult

import com.solvotix.flights.data.datasource.remote.response.searchresult.sorting.Sorting
import kotlinx.serialization.Serializable

/** The results of a search query, with its sorting options. */
@Serializable
data class FlightGetResults(
    val sorting: Sorting
)
