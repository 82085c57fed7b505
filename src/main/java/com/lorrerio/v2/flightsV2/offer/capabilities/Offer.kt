package com.lorrerio.v2.flightsV2.offer.capabilities

import com.lorrerio.v2.flightsV2.searchform.capabilities.SearchCriteriaId
import org.threeten.bp.LocalDateTime

/** The offer found for one search: its info and its trips. */
data class Offer(
    val info: OfferInfo,
    val trips: List<Trip>
)

/**
 * [searchCriteriaId] ties the offer to the search it was prepared for. [currency] is taken from
 * the offer's first trip and used for every trip's price.
 */
data class OfferInfo(
    val offerId: OfferId,
    val searchCriteriaId: SearchCriteriaId,
    val currency: String
)

/**
 * One priced trip; [flights] are the flights it can be flown with (one per searched leg), [duration] its travel time
 * in minutes, [seats] how many are left at its price.
 */
data class Trip(
    val id: TripId,
    val price: Double,
    val duration: Int,
    val flights: List<Flight>,
    val seats: Int? = null
)

/**
 * The flight of a trip on its searched leg [legIndex]: from [departure] to [arrival] through [stopovers] ([stops] of
 * them), local times; [duration] in minutes, [serviceClass] the cabin's label.
 */
data class Flight(
    val id: FlightId,
    val airlineCode: String,
    val stops: Int,
    val legIndex: Int = 0,
    val airlineName: String = airlineCode,
    val departure: Place,
    val arrival: Place,
    val departureTime: LocalDateTime,
    val arrivalTime: LocalDateTime,
    val duration: Int,
    val stopovers: List<Place> = emptyList(),
    val serviceClass: String = ""
)

/** An airport of a flight, with its name and city as the search named them. */
data class Place(
    val code: String,
    val name: String = code,
    val cityName: String = code,
    val countryCode: String? = null
)

/** The names of the airlines and airports an offer's trips mention, by code. */
data class Dictionary(
    val airlines: Map<String, String>,
    val airports: Map<String, String>
)

/** One page of an offer's trips, as filtered and sorted when it was asked for. */
data class OfferPage(
    val trips: List<Trip>,
    val pageIndex: Int,
    val hasNextPage: Boolean
)
