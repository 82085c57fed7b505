package com.lorrerio.v2.flightsV2.offer.capabilities

import com.lorrerio.v2.flightsV2.searchform.capabilities.SearchCriteriaId

/** The offer found for one search: its info and its trips. */
data class Offer(
    val info: OfferInfo,
    val trips: List<Trip>
)

data class OfferInfo(
    val offerId: OfferId,
    val searchCriteriaId: SearchCriteriaId,
    val currency: String
)

/** One priced trip; [flights] are the flights it can be flown with, [duration] its travel time in minutes. */
data class Trip(
    val id: TripId,
    val price: Double,
    val duration: Int,
    val flights: List<Flight>
)

data class Flight(
    val id: FlightId,
    val airlineCode: String,
    val stops: Int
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
