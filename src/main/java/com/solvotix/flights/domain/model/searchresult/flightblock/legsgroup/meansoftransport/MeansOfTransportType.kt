package com.solvotix.flights.domain.model.searchresult.flightblock.legsgroup.meansoftransport

/** How a leg is travelled. */
enum class MeansOfTransportType {
    Plane,
    Bus,
    Train
}
