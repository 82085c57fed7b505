package com.lorrerio.v2.domain.model

/**
 * A rule that applies to flights between two countries (for example a suspended connection), with
 * the text shown to the traveller. Country codes are ISO 3166 alpha-2, compared case-insensitively.
 */
data class AirTrafficRule(
    val id: String,
    val departureCountryCode: String,
    val arrivalCountryCode: String,
    val description: String
) {
    /**
     * Direction matters: a rule from PL to GB matches ("pl", "gb") but not ("gb", "pl").
     */
    fun appliesTo(departureCountryCode: String, arrivalCountryCode: String): Boolean =
        this.departureCountryCode.equals(departureCountryCode, ignoreCase = true) &&
            this.arrivalCountryCode.equals(arrivalCountryCode, ignoreCase = true)
}
