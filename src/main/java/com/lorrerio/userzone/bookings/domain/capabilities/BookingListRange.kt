package com.lorrerio.userzone.bookings.domain.capabilities

/** Which bookings a list shows: the current ones or the archived (past or closed) ones. */
enum class BookingListRange {
    CURRENT,
    /**
     * BookingsAPI turns every non-cancelled status in this range into ARCHIVED.
     */
    ARCHIVAL,
}
