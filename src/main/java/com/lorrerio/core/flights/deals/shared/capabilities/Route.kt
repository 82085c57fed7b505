/*
 * Pairs an outbound and an inbound Destination in an open class that can be subclassed.
 */
package com.lorrerio.core.flights.deals.shared.capabilities

open class Route(
    val outboundDestination: Destination,
    val inboundDestination: Destination
)
