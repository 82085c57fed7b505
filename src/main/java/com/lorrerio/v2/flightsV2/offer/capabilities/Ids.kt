/*
 * Wrap offer, trip and flight id strings in separate types that compare by value.
 */
package com.lorrerio.v2.flightsV2.offer.capabilities

data class OfferId(val value: String)

data class TripId(val value: String)

data class FlightId(val value: String)
