/*
 * Provides two builders that point a Ktor request at the flex prices path of the given environment
 * and add the search as query parameters. flexPrices is a builder extension for the date-flexible
 * search. flexPricesEndpoint takes the builder as an argument and searches by cabin class and
 * airlines instead. Both set the URL before the parameters, because takeFrom replaces the
 * builder's parameters with those of the URL text and would erase any added earlier.
 */
package com.lorrerio.v2.infrastructure.flights_v2.flexoffer.offer.remote.endpoints

import com.lorrerio.infrastructure.environment.ApiEnvironment
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.takeFrom
import kotlinx.datetime.LocalDate

private const val FLEX_PRICES_PATH = "flights/flex/prices"

/** GET flights/flex/prices: the prices of the route on the dates up to [flexibleDays] around the given ones. */
fun HttpRequestBuilder.flexPrices(
    environment: ApiEnvironment,
    partner: String,
    origin: String,
    destination: String,
    departureDate: LocalDate,
    returnDate: LocalDate?,
    flexibleDays: Int,
    adults: Int,
    children: Int,
    infantsOnSeat: Int,
    infantsOnLap: Int,
    isRefresh: Boolean
) {
    url.takeFrom(environment.url(FLEX_PRICES_PATH))
    parameter("partner", partner)
    parameter("from", origin)
    parameter("to", destination)
    parameter("departureDate", departureDate.toString())
    // A one-way search passes null, and Ktor's parameter skips null values, so no returnDate is
    // sent.
    parameter("returnDate", returnDate?.toString())
    parameter("flexibleDays", flexibleDays)
    parameter("adults", adults)
    parameter("children", children)
    parameter("infantsOnSeat", infantsOnSeat)
    parameter("infantsOnLap", infantsOnLap)
    parameter("refresh", isRefresh)
}

/** The same flex prices call for the offers' flex view, by airports, cabin class and airlines. */
fun flexPricesEndpoint(
    params: HttpRequestBuilder,
    environment: ApiEnvironment,
    partner: String,
    fromAirport: String,
    toAirport: String,
    departureDate: LocalDate,
    returnDate: LocalDate?,
    adults: Int,
    children: Int,
    infants: Int,
    teens: Int,
    cabinClass: String,
    airlines: List<String>
) = with(params) {
    url.takeFrom(environment.url(FLEX_PRICES_PATH))
    parameter("partner", partner)
    parameter("from", fromAirport)
    parameter("to", toAirport)
    parameter("departureDate", departureDate.toString())
    parameter("returnDate", returnDate?.toString())
    parameter("adults", adults)
    parameter("children", children)
    parameter("infants", infants)
    parameter("teens", teens)
    parameter("cabinClass", cabinClass)
    // Each airline becomes its own airline parameter, e.g. two airlines give airline=A&airline=B;
    // an empty list adds none.
    airlines.forEach { parameter("airline", it) }
}
