package com.solvotix.flights.data.datasource.remote.response.startsearching

import kotlinx.serialization.Serializable

/** The id of a started search query; its results are read under it. */
@Serializable
data class QueryId(val id: String)
