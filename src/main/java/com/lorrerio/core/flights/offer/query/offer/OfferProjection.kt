package com.lorrerio.core.flights.offer.query.offer

import com.lorrerio.core.flights.offer.domain.capabilities.filtering.v2.criteria.AirplaneChangesType
import com.lorrerio.core.flights.offer.infrastructure.TravelRequirementsProvider
import com.lorrerio.v2.flightsV2.offer.capabilities.Flight
import com.lorrerio.v2.flightsV2.offer.capabilities.OfferInfo
import com.lorrerio.v2.flightsV2.offer.capabilities.Trip
import org.threeten.bp.Duration
import org.threeten.bp.LocalTime

/**
 * An offer as the offers screen reads it: its trips (in the order asked for) or, when none, suggestions;
 * the entry requirements of the destination country once read; [isFlexible] once the flex offer of its search is in.
 */
class OfferProjection(
    val id: String,
    val searchCriteriaId: String,
    val currency: String,
    val trips: List<TripProjection>,
    val suggestedActivities: List<SuggestedActivityProjection>,
    val arrivalCountryCode: String? = null,
    val travelRequirements: TravelRequirementsProvider.TravelRequirements? = null,
    val isFlexible: Boolean = false
) {
    /** A trip of the offer; [flights] one per searched leg, out first. */
    class TripProjection(val trip: Trip) {
        val id: String get() = trip.id.value
        val price: Double get() = trip.price
        val seats: Int? get() = trip.seats
        /**
         * Built once when the trip is wrapped, unlike the getters above, which read through to
         * trip on each call.
         */
        val flights: List<FlightProjection> = trip.flights.map(::FlightProjection)

        /** The category of the trip's flight with the most changes. */
        val airplaneChanges: AirplaneChangesType
            get() = AirplaneChangesType.of(flights.maxOfOrNull { it.stops } ?: 0)

        /**
         * The sum of the flights' durations: flights of 120 and 95 minutes give 3h35.
         */
        val duration: Duration
            get() = flights.fold(Duration.ZERO) { total, flight -> total.plus(flight.duration) }
    }

    /**
     * The times drop their date, so a flight that lands the next day shows only its clock time.
     */
    class FlightProjection(val flight: Flight) {
        val id: String get() = flight.id.value
        val airlineCode: String get() = flight.airlineCode
        val departureTime: LocalTime get() = flight.departureTime.toLocalTime()
        val arrivalTime: LocalTime get() = flight.arrivalTime.toLocalTime()
        val stops: Int get() = flight.stops
        val stopoverAirports: List<String> get() = flight.stopovers.map { it.code }
        /**
         * The flight's duration is in minutes: 95 becomes 1h35.
         */
        val duration: Duration get() = Duration.ofMinutes(flight.duration.toLong())
    }

    /**
     * The destination country is null when there are no trips or the first trip has no flights.
     * Suggestions are always empty here.
     */
    companion object {
        /** The projection of the offer [info] showing [trips]; its destination the arrival country of the first one's first flight. */
        fun of(info: OfferInfo, trips: List<Trip>, travelRequirements: TravelRequirementsProvider.TravelRequirements? = null, isFlexible: Boolean = false) =
            OfferProjection(
                info.offerId.value, info.searchCriteriaId.value, info.currency, trips.map(::TripProjection), emptyList(),
                trips.firstOrNull()?.flights?.firstOrNull()?.arrival?.countryCode, travelRequirements, isFlexible
            )
    }
}
