/*
 * Starts one search query for all legs and passengers, then asks for its results page by page, in
 * the order the API returns them, until a page says there is no next page. Only the first page's
 * status decides between rejected, not found and prepared, while the trips come from every page in
 * page order. Each flight block becomes one trip, each of its legs one flight with a single
 * variant, and its segments, airports and stopovers are turned into the DTOs the offer uses.
 */
package com.lorrerio.core.flights.offer.infrastructure

import com.lorrerio.core.flights.offer.infrastructure.PreparingOfferResult.AirportInfoDTO
import com.solvotix.flights.data.datasource.remote.FlightSearchApi
import com.solvotix.flights.data.datasource.remote.request.searchresult.FlightGetResultsRequest
import com.solvotix.flights.data.datasource.remote.request.startsearching.StartSearchingRequest
import com.solvotix.flights.data.datasource.remote.response.searchresult.FlightGetResults
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

/**
 * Prepares the offer of a flight search through the flights search API: starts a query for the criteria and reads
 * every page of its results (cheapest first) into the offer: prepared with its trips (one flight per searched leg),
 * not found with what to try instead, or rejected. The query's id is the offer's id.
 */
class OffersProviderClient(private val flightSearchApi: FlightSearchApi) {

    suspend fun prepareOffer(request: PrepareOfferRequestData): PreparingOfferResult {
        // The returned query id is sent with every results request, and its id is set as the offer
        // id of each flight variant.
        val queryId = flightSearchApi.startSearching(
            StartSearchingRequest(
                legs = request.flights.map {
                    // LocalDate.toString gives the ISO yyyy-MM-dd form of the departure date.
                    StartSearchingRequest.Leg(it.departureAirportCode, it.arrivalAirportCode, it.departureDate.toString())
                },
                // Students fly on adult fares and seats.
                adults = request.passengers.adults + request.passengers.students,
                children = request.passengers.children,
                infants = request.passengers.infants,
                serviceClass = request.serviceClass.name
            )
        )
        // Pages are numbered from 0, and pages.size is the next page's number: after page 0,
        // pages.size is 1, so page 1 is asked for next. Requests run one after another, and the
        // loop ends only when a page has hasNextPage false.
        val pages = mutableListOf(flightSearchApi.getResults(FlightGetResultsRequest(SORTING, 0, PAGE_SIZE), queryId))
        while (pages.last().hasNextPage) {
            pages += flightSearchApi.getResults(FlightGetResultsRequest(SORTING, pages.size, PAGE_SIZE), queryId)
        }
        // Later pages only add flight blocks, and their status is not read.
        val results = pages.first()
        return when (results.status) {
            FlightGetResults.Status.Rejected -> PreparingOfferResult.Rejected()
            // The suggestions are mapped to DTOs and collected into a set.
            FlightGetResults.Status.NotFound -> PreparingOfferResult.NotFound(results.suggestions.map { it.toDto() }.toSet())
            // Prices are given as including fees and taxes but not baggage, and no filtering
            // criteria are sent.
            FlightGetResults.Status.Found -> PreparingOfferResult.Prepared(
                PreparingOfferResult.OfferDTO(
                    trips = pages.flatMap { it.flightBlocks }.map { it.toDto(queryId.id, request.serviceClass) },
                    priceConfig = PreparingOfferResult.PriceConfigDTO(includesFees = true, includesTaxes = true, includesBaggage = false),
                    filteringCriteria = emptySet(),
                    additionalInformation = null
                )
            )
        }
    }

    /**
     * The surcharge is the per-passenger transaction fee times the passenger count, for example
     * 5.0 × 3 = 15.0. The block id also serves as each variant's booking token. Fields the API
     * does not give get fixed values.
     */
    private fun FlightGetResults.FlightBlock.toDto(offerId: String, serviceClass: PrepareOfferRequestData.ServiceClassDTO) =
        PreparingOfferResult.TripDTO(
            id = id, price = price.totalPrice, priceCurrency = price.currencyCode, commission = 0.0, markup = 0.0,
            insurance = 0.0, surcharge = price.transactionFeePerPax * price.paxCount, isRefundable = false, seats = seats,
            isPromoted = false, charterCode = "", discount = 0.0, luggageLimit = null, isChangeable = false,
            isSelfTransfer = false, isGuaranteed = false, isInsured = false,
            flights = legs.map { leg ->
                val first = leg.segments.first()
                // A leg's departure comes from its first segment and its arrival from its last, so
                // each leg must have at least one segment.
                val last = leg.segments.last()
                // Every segment of the leg gets the leg's first means-of-transport name as its
                // airline name, or its own airline code when there is none.
                val segments = leg.segments.map { it.toDto(leg.meansOfTransport.names.firstOrNull() ?: it.airlineCode, serviceClass) }
                // stopCount counts the stopovers of all segments plus one change between each pair
                // of segments: two segments, one with a stopover, give 1 + 2 − 1 = 2. isDirect
                // needs a single segment with no stopover.
                PreparingOfferResult.FlightDTO(
                    departureAirportCode = first.departure.code,
                    arrivalAirportCode = last.arrival.code,
                    departureDate = LocalDateTime.parse(first.departureTime).toLocalDate(),
                    arrivalDate = LocalDateTime.parse(last.arrivalTime).toLocalDate(),
                    variants = listOf(
                        PreparingOfferResult.FlightVariantDTO(
                            flightNumber = leg.segments.joinToString("/") { it.flightNumber },
                            flightTime = segments.sumOf { it.duration }.toString(),
                            isDirect = segments.size == 1 && segments.single().stops == 0,
                            bookingToken = id,
                            stopCount = segments.sumOf { it.stops } + segments.size - 1,
                            isSelectable = true,
                            isCombinable = false,
                            segments = segments,
                            offerId = offerId
                        )
                    ),
                    route = (leg.segments.map { it.departure } + last.arrival).map {
                        // The route is each segment's departure airport followed by the last
                        // arrival, so segments A→B and B→C give A, B, C.
                        PreparingOfferResult.FlightRouteDTO(it.code, it.cityCode, it.cityName)
                    }
                )
            }
        )

    /**
     * Times are parsed as LocalDateTime without an offset. The service class's value must be a
     * number, and stops is the stopover count. The operator is the same airline as the marketing
     * one.
     */
    private fun FlightGetResults.Segment.toDto(airlineName: String, serviceClass: PrepareOfferRequestData.ServiceClassDTO) =
        PreparingOfferResult.SegmentDTO(
            departureAirport = departure.toDto(), departureDate = LocalDateTime.parse(departureTime),
            arrivalAirport = arrival.toDto(), arrivalDate = LocalDateTime.parse(arrivalTime),
            airlineCode = airlineCode, airlineName = airlineName, serviceClassCode = serviceClass.value.toInt(),
            bookingClass = "", flightTime = duration.toString(), flightNumber = flightNumber, stops = stopovers.size,
            duration = duration, flightOperatorCode = airlineCode, flightOperatorName = airlineName,
            stopovers = stopovers.map { PreparingOfferResult.StopoverDTO("", "", it.toDto()) },
            facilities = emptyList(), attributes = emptyList(), airplaneType = ""
        )

    /**
     * Every airport is typed "airport" and marked as the default one.
     */
    private fun FlightGetResults.Airport.toDto() =
        AirportInfoDTO(code, name, "airport", cityCode, cityName, countryName, countryCode, isDefault = true)

    /**
     * Each part of a suggestion is optional: a missing airport or route stays null, and route
     * dates are parsed as LocalDate.
     */
    private fun FlightGetResults.Suggestion.toDto() = PreparingOfferResult.SuggestionDTO(
        activityType = activityType,
        departureAirport = departureAirport?.toDto(),
        returnAirport = returnAirport?.toDto(),
        route = route?.map { PreparingOfferResult.RouteDTO(it.departureCode, it.arrivalCode, LocalDate.parse(it.departureDate)) }
    )

    private companion object {
        const val SORTING = "price"
        const val PAGE_SIZE = 50
    }
}
