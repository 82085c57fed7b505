package com.solvotix.flights.data.datasource.remote.response.searchresult

import com.solvotix.flights.data.datasource.remote.response.searchresult.sorting.Sorting
import com.solvotix.flights.domain.model.searchresult.flightblock.legsgroup.meansoftransport.MeansOfTransport
import com.solvotix.flights.domain.model.searchresult.flightblock.price.Price
import com.solvotix.flights.domain.model.searchresult.priceformat.PriceFormat
import kotlinx.serialization.Serializable

/**
 * One page of the results of a search query: how the query ended, its sorting options, the price format and its
 * flight blocks (one priced choice of flights, one leg per searched flight); [suggestions] what to try when it found
 * none.
 */
@Serializable
data class FlightGetResults(
    val status: Status,
    val sorting: Sorting,
    val priceFormat: PriceFormat,
    val flightBlocks: List<FlightBlock> = emptyList(),
    val hasNextPage: Boolean = false,
    val suggestions: List<Suggestion> = emptyList(),
) {
    /**
     * Decoded by constant name, case included. Properties without a default must be present in the
     * response; those with one may be left out.
     */
    @Serializable
    enum class Status { Found, NotFound, Rejected }

    @Serializable
    data class FlightBlock(val id: String, val price: Price, val seats: Int, val legs: List<Leg>)

    /**
     * One leg per searched flight, each a chain of segments.
     */
    @Serializable
    data class Leg(val meansOfTransport: MeansOfTransport, val segments: List<Segment>)

    /** Times local, ISO; [duration] in minutes. */
    @Serializable
    data class Segment(
        val flightNumber: String,
        val airlineCode: String,
        val departure: Airport,
        val arrival: Airport,
        val departureTime: String,
        val arrivalTime: String,
        val duration: Int,
        val stopovers: List<Airport> = emptyList(),
    )

    /**
     * Shared by segments, stopovers and suggestions.
     */
    @Serializable
    data class Airport(
        val code: String,
        val name: String,
        val cityCode: String,
        val cityName: String,
        val countryCode: String,
        val countryName: String,
    )

    /** [route] the searched legs as the suggestion changes them (dates ISO). */
    @Serializable
    data class Suggestion(
        val activityType: String,
        val departureAirport: Airport? = null,
        val returnAirport: Airport? = null,
        val route: List<Route>? = null,
    )

    /**
     * Has the same three fields as StartSearchingRequest.Leg.
     */
    @Serializable
    data class Route(val departureCode: String, val arrivalCode: String, val departureDate: String)
}
