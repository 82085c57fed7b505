/*
 * Turns a search into a request to the offers provider, maps a prepared result into trips and
 * flights, stores the offer, and records each stage in a state flow per search id.
 * observePreparationStatus does the work and is cold, so each collection runs a new preparation:
 * it first sets InProgress, then the outcome. observePreparationStatusById only reads that state,
 * emitting nothing until a status is set for the id and then the latest one. Exceptions other than
 * cancellation are logged and become Failed.
 */
package com.lorrerio.v2.flightsV2.offer.services

import com.lorrerio.Result
import com.lorrerio.core.flights.offer.infrastructure.OffersProviderClient
import com.lorrerio.core.flights.offer.infrastructure.PrepareOfferRequestData
import com.lorrerio.core.flights.offer.infrastructure.PreparingOfferResult
import com.lorrerio.v2.flightsV2.offer.capabilities.Flight
import com.lorrerio.v2.flightsV2.offer.capabilities.FlightId
import com.lorrerio.v2.flightsV2.offer.capabilities.Offer
import com.lorrerio.v2.flightsV2.offer.capabilities.OfferId
import com.lorrerio.v2.flightsV2.offer.capabilities.OfferInfo
import com.lorrerio.v2.flightsV2.offer.capabilities.OfferPreparationStatus
import com.lorrerio.v2.flightsV2.offer.capabilities.Place
import com.lorrerio.v2.flightsV2.offer.capabilities.Trip
import com.lorrerio.v2.flightsV2.offer.capabilities.TripId
import com.lorrerio.v2.flightsV2.searchform.capabilities.SearchCriteria
import com.lorrerio.v2.flightsV2.searchform.capabilities.SearchCriteriaId
import com.lorrerio.v2.flightsV2.searchform.capabilities.TripClass
import com.lorrerio.v2.services.crashlogger.CrashLogger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import org.threeten.bp.LocalDate
import java.util.concurrent.ConcurrentHashMap

/**
 * Prepares the offer of a search with [client] (one flight per searched trip) and keeps it with [offerService]; the
 * status of each search stays readable by its id.
 */
class PreparingOfferService(
    private val client: OffersProviderClient,
    private val offerService: OfferService,
    private val crashLogger: CrashLogger,
) : NewOfferService {
    /**
     * Each flow starts at null and is made on first use by either observe method; entries are
     * never removed.
     */
    private val statuses = ConcurrentHashMap<SearchCriteriaId, MutableStateFlow<OfferPreparationStatus?>>()

    override fun observePreparationStatus(searchCriteria: SearchCriteria): Flow<OfferPreparationStatus> = flow {
        val status = statusOf(searchCriteria.id)
        // Set before emitting so that observers by id see InProgress too.
        status.value = OfferPreparationStatus.InProgress
        emit(OfferPreparationStatus.InProgress)
        // prepare returns a status for every failure except cancellation, so the value read below
        // is not null.
        status.value = prepare(searchCriteria)
        emit(status.value!!)
    }

    override fun observePreparationStatusById(searchCriteriaId: SearchCriteriaId): Flow<OfferPreparationStatus> =
        statusOf(searchCriteriaId).filterNotNull()

    /**
     * getOrPut on a concurrent map keeps one flow per id even when two calls race, so both observe
     * methods meet the same flow.
     */
    private fun statusOf(id: SearchCriteriaId) = statuses.getOrPut(id) { MutableStateFlow(null) }

    private suspend fun prepare(criteria: SearchCriteria): OfferPreparationStatus = try {
        when (val result = client.prepareOffer(requestOf(criteria))) {
            is PreparingOfferResult.Prepared -> {
                val trips = result.offer.trips.map { it.toTrip() }
                // An empty trip, flight or variant list throws NoSuchElementException here, and
                // the catch below turns it into Failed.
                val offerId = OfferId(result.offer.trips.first().flights.first().variants.first().offerId)
                // The currency is taken from the first trip alone.
                val offer = Offer(OfferInfo(offerId, criteria.id, result.offer.trips.first().priceCurrency), trips)
                // A storage error becomes Failed with its cause and, unlike a thrown exception, is
                // not logged.
                when (val stored = offerService.set(offer)) {
                    is Result.Success -> OfferPreparationStatus.Prepared(offerId)
                    is Result.Error -> OfferPreparationStatus.Failed(stored.error)
                }
            }
            is PreparingOfferResult.NotFound -> OfferPreparationStatus.NotFound(result.suggestions)
            is PreparingOfferResult.Rejected -> OfferPreparationStatus.Failed(IllegalArgumentException("The search was rejected"))
        }
    } catch (e: CancellationException) {
        // Rethrown so that cancelling the collector is neither logged nor reported as Failed.
        throw e
    } catch (e: Exception) {
        crashLogger.logException(e)
        OfferPreparationStatus.Failed(e)
    }

    private fun requestOf(criteria: SearchCriteria) = PrepareOfferRequestData(
        flights = criteria.trips.map {
            // The date crosses to the threeten LocalDate through its string, so that string must
            // be an ISO date.
            PrepareOfferRequestData.FlightDTO(it.departure.code.value, it.arrival.code.value, LocalDate.parse(it.date.toString()))
        },
        passengers = with(criteria.passengers) {
            // Infants on a lap and infants with a seat are sent as one count, and the fourth count
            // is always 0.
            PrepareOfferRequestData.PassengersDTO(adults, children, infantsOnLap + infantsWithSeat, 0)
        },
        offerType = PrepareOfferRequestData.OfferTypeDTO.IN_DATES,
        serviceClass = when (criteria.tripClass) {
            TripClass.Economy -> PrepareOfferRequestData.ServiceClassDTO.ECONOMY
            TripClass.PremiumEconomy -> PrepareOfferRequestData.ServiceClassDTO.ECONOMY_PREMIUM
            TripClass.Business -> PrepareOfferRequestData.ServiceClassDTO.BUSINESS
            TripClass.First -> PrepareOfferRequestData.ServiceClassDTO.FIRST
        },
        tripType = when (criteria.type) {
            SearchCriteria.Type.OneWay -> PrepareOfferRequestData.TripTypeDTO.ONEWAY
            SearchCriteria.Type.RoundTrip -> PrepareOfferRequestData.TripTypeDTO.ROUNDTRIP
            SearchCriteria.Type.MultiCity -> PrepareOfferRequestData.TripTypeDTO.MULTICITY
        }
    )

    private fun PreparingOfferResult.TripDTO.toTrip(): Trip {
        // Only the first variant of each flight is kept, and the flight's position gives the leg
        // index.
        val flights = flights.mapIndexed { leg, flight -> flight.variants.first().toFlight(leg) }
        // The trip's duration is the sum of its flights' durations; for example, 120 and 95
        // minutes give 215.
        return Trip(TripId(id), price, flights.sumOf { it.duration }, flights, seats)
    }

    /** A variant's segments flown as one flight: the first one's airline, the stops and changes between them. */
    private fun PreparingOfferResult.FlightVariantDTO.toFlight(leg: Int): Flight {
        val first = segments.first()
        val last = segments.last()
        // These are the arrival airports of every segment but the last, where the next segment
        // starts, so three segments give two changes.
        val changes = segments.zipWithNext { arrived, _ -> arrived.arrivalAirport }
        // Stops add each segment's own stops to the changes, so stops of 0, 1 and 0 over three
        // segments give 3. Stopovers list each segment's own stopovers, then the change after it.
        return Flight(
            id = FlightId(flightNumber),
            airlineCode = first.airlineCode,
            stops = segments.sumOf { it.stops } + changes.size,
            legIndex = leg,
            airlineName = first.airlineName,
            departure = first.departureAirport.toPlace(),
            arrival = last.arrivalAirport.toPlace(),
            departureTime = first.departureDate,
            arrivalTime = last.arrivalDate,
            duration = segments.sumOf { it.duration },
            stopovers = segments.flatMapIndexed { index, segment ->
                segment.stopovers.map { it.airport.toPlace() } + listOfNotNull(changes.getOrNull(index)?.toPlace())
            },
            serviceClass = PreparingOfferResult.SegmentDTO.classOfService(first)
        )
    }

    private fun PreparingOfferResult.AirportInfoDTO.toPlace() = Place(airportCode, airportName, cityName, countryCode)
}
