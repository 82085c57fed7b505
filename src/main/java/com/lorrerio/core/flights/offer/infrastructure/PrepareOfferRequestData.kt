/*
 * Carries the inputs for a flight-offer request: one FlightDTO per leg, passenger counts by type,
 * the offer type, the cabin class and the trip type. The nested classes are the parts of that
 * request.
 */
package com.lorrerio.core.flights.offer.infrastructure

import com.lorrerio.core.TransportObject
import org.threeten.bp.LocalDate

class PrepareOfferRequestData(
    val flights: List<FlightDTO>,
    val passengers: PassengersDTO,
    val offerType: OfferTypeDTO,
    val serviceClass: ServiceClassDTO,
    val tripType: TripTypeDTO
) : TransportObject() {
    class FlightDTO(
        val departureAirportCode: String,
        val arrivalAirportCode: String,
        val departureDate: LocalDate
    ) : TransportObject()

    enum class OfferTypeDTO(code: Int) {
        IN_DATES(0),
        FLEX(2),
        DEAL(3);
    }

    class PassengersDTO(
        val adults: Int,
        val children: Int,
        val infants: Int,
        val students: Int
    ) : TransportObject()

    /**
     * The codes here line up with SegmentDTO.classOfService in the result: "1" economy, "2" first,
     * "3" business and "4" premium economy, so the declaration order is not the code order.
     */
    enum class ServiceClassDTO(val value: String) {
        ECONOMY("1"),
        BUSINESS("3"),
        FIRST("2"),
        ECONOMY_PREMIUM("4");
    }

    enum class TripTypeDTO {
        MULTICITY,
        ROUNDTRIP,
        ONEWAY
    }

}
