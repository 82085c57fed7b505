package com.lorrerio.v2.services.clock

import org.threeten.bp.Clock

/** The clock that "now" is read from, so that time-dependent code can be given another one. */
fun interface ClockProvider {
    /**
     * Returns a Clock rather than a time, so each reading of now goes through it.
     */
    fun clock(): Clock
}
