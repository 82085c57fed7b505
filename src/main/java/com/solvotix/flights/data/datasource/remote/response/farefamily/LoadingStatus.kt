package com.solvotix.flights.data.datasource.remote.response.farefamily

import kotlinx.serialization.Serializable

/** How far the fare families of a flight block have loaded. */
@Serializable
enum class LoadingStatus {
    /**
     * Constant names must match the response strings exactly, case included.
     */
    InProgress,
    Completed,
    NotFound,
    Error,
}
