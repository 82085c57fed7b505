package com.lorrerio.userzone.account.query

import com.lorrerio.userzone.account.api.PayerType

/** The signed-in user's account as the account screens show it: contact data and payer details. */
data class AccountDetailsProjection(
    val email: String,
    val contactData: ContactData,
    val payerDetails: PayerDetails,
) {
    /** The contact e-mail and phone; the phone's country code (e.g. "PL"), dialling code ("+48") and number. */
    data class ContactData(
        val email: String?,
        val phoneCountryCode: String?,
        val phoneRegionCode: String?,
        val phoneNumber: String?,
    )

    /**
     * The payer: its type, names, company name, tax number and address. Every field but type may
     * be null, the address included.
     */
    data class PayerDetails(
        val type: PayerType,
        val firstName: String?,
        val lastName: String?,
        val companyName: String?,
        val taxNumber: String?,
        val address: Address?,
    )

    /** Line 1 is the street, line 2 the house number. */
    data class Address(
        val addressLine1: String?,
        val addressLine2: String?,
        val zipCode: String?,
        val city: String?,
        val country: String?,
    )
}
