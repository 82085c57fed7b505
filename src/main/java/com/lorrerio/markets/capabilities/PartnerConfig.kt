package com.lorrerio.markets.capabilities

import kotlinx.serialization.Serializable

/**
 * What the app needs to talk to the backend as one partner: its code and the paths of the
 * partner's pages (resolved against the endpoint setting).
 */
@Serializable
data class PartnerConfig(
    val partnerCode: PartnerCode,
    val endpoints: Endpoints,
) {
    @Serializable
    data class Endpoints(
        /** Path of a booking's details page; %s stands for the booking id. */
        val bookingDetails: String,
    )
}
