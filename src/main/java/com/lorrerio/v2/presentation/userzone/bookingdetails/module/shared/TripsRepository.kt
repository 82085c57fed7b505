package com.lorrerio.v2.presentation.userzone.bookingdetails.module.shared

import com.lorrerio.userzone.bookings.query.BookingsPackageDetails

/** The trips of the booking the details screen shows, for the flight details opened from it. */
class TripsRepository {
    /**
     * Empty until the first successful load, so a lookup made before then finds nothing.
     */
    private var trips: List<BookingsPackageDetails.Trip> = emptyList()

    fun save(trips: List<BookingsPackageDetails.Trip>) {
        this.trips = trips
    }

    /**
     * Null when either number matches nothing. If numbers repeat, the first match wins.
     */
    fun flight(tripSequenceNumber: Int, flightSequenceNumber: Int): BookingsPackageDetails.Trip.Flight? =
        trips.firstOrNull { it.tripSequenceNumber == tripSequenceNumber }
            ?.flights?.firstOrNull { it.flightSequenceNumber == flightSequenceNumber }
}
