package com.lorrerio.core.flights.application

import com.lorrerio.application.infrastructure.ObservableEventsStream
import com.lorrerio.core.flights.offer.infrastructure.TravelRequirementsProvider
import com.lorrerio.service.audit.AuditLog
import com.lorrerio.v2.services.crashlogger.CrashLogger

/**
 * The flights part of the application: the travel requirements of a destination (their provider), and the flight
 * search the user is on (kept for the flex offer, which prices neighbouring dates of that search).
 */
class FlightsApplicationClient(
    private val auditLog: AuditLog,
    private val eventsStream: ObservableEventsStream,
    private val crashLogger: CrashLogger,
    val travelRequirementsProvider: TravelRequirementsProvider
) {

    data class FlightSearch(
        val offerId: String,
        val departureAirportCode: String,
        val arrivalAirportCode: String,
        val departureDate: String,
        val returnDate: String?
    )

    /** Published when the flight search the user is on changes (null: none any more). */
    data class FlightSearchChangedEvent(val search: FlightSearch?)

    /**
     * Volatile so that a search set on one thread is seen by getCurrentSearch() on another.
     */
    @Volatile
    private var currentSearch: FlightSearch? = null

    fun updateCurrentSearch(search: FlightSearch) {
        // Set before publishing, so observers that call getCurrentSearch() on the event already
        // get this search.
        currentSearch = search
        // The return date is appended after a slash only when there is one.
        auditLog.log("Flight search ${search.departureAirportCode}-${search.arrivalAirportCode} ${search.departureDate}" +
            (search.returnDate?.let { "/$it" } ?: ""))
        eventsStream.publish(FlightSearchChangedEvent(search))
    }

    fun getCurrentSearch(): FlightSearch? = currentSearch

    fun clearCurrentSearch() {
        // Cleared before the null event, for the same reason as in updateCurrentSearch().
        currentSearch = null
        eventsStream.publish(FlightSearchChangedEvent(null))
    }
}
