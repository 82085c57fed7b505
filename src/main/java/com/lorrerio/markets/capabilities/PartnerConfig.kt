package com.lorrerio.markets.capabilities

import kotlinx.serialization.Serializable

/**
 * What the app needs to talk to the backend as one partner: its code, the paths of the
 * partner's pages (resolved against the endpoint setting) and its customer service contact.
 */
@Serializable
data class PartnerConfig(
    val partnerCode: PartnerCode,
    val endpoints: Endpoints,
    val contact: Contact,
) {
    /**
     * These are paths, not URLs: they are joined to the endpoint setting. Substitute the booking
     * id for %s in bookingDetails before use.
     */
    @Serializable
    data class Endpoints(
        /** Path of a booking's details page; %s stands for the booking id. */
        val bookingDetails: String,
        /** Path of the terms and conditions page. */
        val terms: String,
        /** Path of the account's wallet page. */
        val wallet: String,
    )

    /** The customer service of the market: phone number, mail address and opening hours. */
    @Serializable
    data class Contact(
        val phone: String,
        val email: String,
        val hours: String,
    )
}
