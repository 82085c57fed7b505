package com.lorrerio.v2.services.analytic.flights

/** A trip the user picked from an offer (or whose details the user opened). */
data class SelectedTripData(
    val offerId: String,
    val tripId: String,
    val departureCode: String,
    val arrivalCode: String,
    val price: Double,
    val currency: String,
) {
    /**
     * Keys follow the field order. offerId and the route codes use the same key names as the offer
     * and search maps.
     */
    fun toMap(): Map<String, Any?> = linkedMapOf(
        "offerId" to offerId,
        "tripId" to tripId,
        "departureCode" to departureCode,
        "arrivalCode" to arrivalCode,
        "price" to price,
        "currency" to currency,
    )
}
