package com.lorrerio.core.flights.utils

/**
 * Charter flights are sold without a flight time: the operator gives none (an empty or zero
 * duration), so the screens show the charter note in place of the duration.
 */
object CharterDurationUtil {
    /**
     * An airline code is required. A time made only of zeros and colons, such as "00:00" or "0",
     * counts as no time.
     */
    @JvmStatic
    fun isCharterWithoutDuration(airlineCode: String?, flightTime: String?): Boolean =
        !airlineCode.isNullOrBlank() && (flightTime.isNullOrBlank() || flightTime.all { it == '0' || it == ':' })
}
