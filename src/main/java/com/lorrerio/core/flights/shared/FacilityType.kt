package com.lorrerio.core.flights.shared

/** On-board facilities that a segment may offer. */
enum class FacilityType {
    REGISTERED_BAGGAGE,
    WIFI,
    MEAL,
    REFRESHMENTS,
    POWER_PLUG,
    ENTERTAINMENT,
    EXTRA_LEG_ROOM
}
