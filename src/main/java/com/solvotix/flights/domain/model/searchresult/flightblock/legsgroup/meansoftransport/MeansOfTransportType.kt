package com.solvotix.flights.domain.model.searchresult.flightblock.legsgroup.meansoftransport

import kotlinx.serialization.Serializable

/** How a leg is travelled. */
@Serializable
enum class MeansOfTransportType {
    /**
     * Serialized by constant name, so renaming a constant changes the wire value.
     */
    Plane,
    Bus,
    Train
}
