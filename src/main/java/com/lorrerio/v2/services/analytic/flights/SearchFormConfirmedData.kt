package com.lorrerio.v2.services.analytic.flights

/** The flight search the user confirmed on the search form. Dates are ISO (yyyy-MM-dd). */
data class SearchFormConfirmedData(
    val departureCode: String,
    val arrivalCode: String,
    val departureDate: String,
    val returnDate: String?,
    val adults: Int,
    val children: Int,
    val infants: Int,
) {
    /**
     * A linked map keeps the keys in field order. A null returnDate stays in the map as a key with
     * a null value.
     */
    fun toMap(): Map<String, Any?> = linkedMapOf(
        "departureCode" to departureCode,
        "arrivalCode" to arrivalCode,
        "departureDate" to departureDate,
        "returnDate" to returnDate,
        "adults" to adults,
        "children" to children,
        "infants" to infants,
    )
}
