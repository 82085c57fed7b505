package com.solvotix.flights.data.datasource.remote.response.farefamily

import kotlinx.serialization.Serializable

/** The fare families of one flight block, with how far their loading got. */
@Serializable
data class FareFamilyResponse(
    val loadingStatus: LoadingStatus
)
