package com.lorrerio.v2.advertisement.capabilities

/** Whether a place of the app shows ads, and which ad unit it shows. */
sealed class AdConfig {
    /** The places of the app that can show ads. */
    enum class Place { DEALS, FLIGHTS, HOTELS }

    /**
     * applicationType is the kind of client the ad unit is asked for.
     */
    data class Enabled(val place: Place, val applicationType: String) : AdConfig()

    /**
     * One shared instance for every place.
     */
    object Disabled : AdConfig()
}
