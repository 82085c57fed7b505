package com.lorrerio.v2.service.clock

import com.lorrerio.v2.services.clock.ClockProvider
import org.threeten.bp.Clock

/** The device clock in the device's time zone, read anew on each call so zone changes are seen. */
class AppClockProvider : ClockProvider {
    /**
     * Callers should ask for a clock per use and not keep it, because a kept Clock holds the zone
     * of the moment it was taken.
     */
    override fun clock(): Clock = Clock.systemDefaultZone()
}
