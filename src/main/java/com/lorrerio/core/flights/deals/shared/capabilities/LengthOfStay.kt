/*
 * Maps stay-length buckets to fixed numbers.
 */
package com.lorrerio.core.flights.deals.shared.capabilities

enum class LengthOfStay(val asNumber: Int) {
    ANY_LENGTH(0),
    WEEKEND(1),
    TO_3_DAYS(2),
    FROM_4_TO_7_DAYS(3),
    FROM_8_TO_14_DAYS(4),
    FROM_15_TO_21_DAYS(5);

    companion object {
        fun fromNumber(number: Int): LengthOfStay {
            // Scans the constants in declaration order; an unmatched number such as 6 makes first
            // throw NoSuchElementException.
            return values().first {
                it.asNumber == number
            }
        }
    }
}
