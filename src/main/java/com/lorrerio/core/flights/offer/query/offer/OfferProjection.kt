package com.lorrerio.core.flights.offer.query.offer

import com.lorrerio.core.flights.offer.domain.capabilities.filtering.v2.criteria.AirplaneChangesType
import com.lorrerio.core.flights.offer.infrastructure.OffersProviderClient
import com.lorrerio.core.flights.offer.infrastructure.TravelRequirementsProvider
import org.threeten.bp.Duration
import org.threeten.bp.LocalTime

/**
 * An offer as the offers screen reads it: its trips (cheapest first) or, when none, suggestions;
 * the entry requirements of the destination country once read.
 */
class OfferProjection(
    val id: String,
    val searchCriteriaId: String,
    val currency: String,
    val trips: List<TripProjection>,
    val suggestedActivities: List<SuggestedActivityProjection>,
    val arrivalCountryCode: String? = null,
    val travelRequirements: TravelRequirementsProvider.TravelRequirements? = null
) {
    /** [flights] one per searched leg, out first. */
    class TripProjection(
        val id: String,
        val price: Double,
        val seats: Int?,
        val flights: List<FlightProjection> = emptyList()
    ) {
        /** The category of the trip's flight with the most changes. */
        val airplaneChanges: AirplaneChangesType
            get() = AirplaneChangesType.of(flights.maxOfOrNull { it.stops } ?: 0)

        val duration: Duration
            get() = flights.fold(Duration.ZERO) { total, flight -> total.plus(flight.duration) }
    }

    class FlightProjection(
        val id: String,
        val airlineCode: String,
        val departureTime: LocalTime,
        val arrivalTime: LocalTime,
        val stops: Int,
        val stopoverAirports: List<String>,
        val duration: Duration
    )

    companion object {
        /** The projection of an offer the search found, its trips in the search's order. */
        fun of(found: OffersProviderClient.OfferResult.Found, searchCriteriaId: String) = OfferProjection(
            found.offerId, searchCriteriaId, found.currency,
            found.trips.map { trip ->
                TripProjection(trip.id, trip.price, trip.seats, trip.flights.orEmpty().map {
                    FlightProjection(
                        it.id, it.airline, LocalTime.parse(it.departure), LocalTime.parse(it.arrival),
                        it.stops, it.via.orEmpty(), Duration.ofMinutes(it.duration.toLong())
                    )
                })
            },
            emptyList(),
            found.arrivalCountryCode
        )
    }
}
