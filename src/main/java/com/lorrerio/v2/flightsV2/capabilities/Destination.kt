package com.lorrerio.v2.flightsV2.capabilities

/** An airport or city code as the flight search takes it ("WAW", "LON"). */
data class DestinationCode(val value: String)

/** Where a trip of the flight search leaves from or goes to. */
data class Destination(val code: DestinationCode)
