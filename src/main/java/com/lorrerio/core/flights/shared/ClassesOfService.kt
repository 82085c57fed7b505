package com.lorrerio.core.flights.shared

/** Labels of the service classes a segment is flown in. */
class ClassesOfService {
    /**
     * Fixed English labels, returned as given.
     */
    companion object {
        fun economy() = "Economy"
        fun first() = "First"
        fun business() = "Business"
        fun economyPremium() = "Premium Economy"
    }
}
