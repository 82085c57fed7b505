/*
 * Serializable record pairing a transport type with its names and an icon host string.
 */
package com.solvotix.flights.domain.model.searchresult.flightblock.legsgroup.meansoftransport

import kotlinx.serialization.Serializable

@Serializable
data class MeansOfTransport(
    val type: MeansOfTransportType,
    val names: List<String>,
    val iconHost: String
)
