package com.lorrerio.userzone.account.api

/** Who the account's bookings are billed to; UNKNOWN for a payer type the app does not know. */
enum class PayerType {
    PERSON,
    COMPANY,
    /**
     * Set when the service's type matches no name here. The enum names are the values exchanged
     * with the service in both directions.
     */
    UNKNOWN,
}
