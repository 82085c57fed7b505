/*
 * Models the outcome of preparing a flight offer as a sealed class with three cases. Prepared
 * wraps an OfferDTO, NotFound carries suggested alternatives, and Rejected carries nothing. Every
 * other nested class is a data holder reached from those cases rather than an outcome. The offer
 * branches from OfferDTO into trips, then flights, then variants, then segments, and down to
 * airports and stopovers. SuggestionDTO defines value equality so the suggestion set in NotFound
 * can tell alternatives apart by content.
 */
package com.lorrerio.core.flights.offer.infrastructure

import com.lorrerio.core.TransportObject
import com.lorrerio.core.flights.shared.AttributeType
import com.lorrerio.core.flights.shared.ClassesOfService
import com.lorrerio.core.flights.shared.FacilityType
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

sealed class PreparingOfferResult : TransportObject() {

    class AdditionalInformationDTO(
        val key: String,
        val value: Int
    ) : TransportObject()

    class AirportInfoDTO(
        val airportCode: String,
        val airportName: String,
        val airportType: String,
        val cityCode: String,
        val cityName: String,
        val countryName: String,
        val countryCode: String,
        val isDefault: Boolean
    ) : TransportObject()

    class AttributeDTO(
        val type: AttributeType,
        val value: String
    )

    class FacilityDTO(
        val type: FacilityType,
        val available: Boolean
    )

    class FilteringCriterionDTO(
        private val id: String,
        private val name: String,
        private val params: Set<FilteringParameterDTO>
    ) : TransportObject()

    /**
     * Parameters sort by name alone, so a sorted collection orders a criterion's parameters
     * alphabetically; enabled is false unless the caller passes it.
     */
    class FilteringParameterDTO(
        val name: String,
        private val criterionId: String,
        private val value: Any,
        private val enabled: Boolean = false
    ) : TransportObject(), Comparable<FilteringParameterDTO> {
        /**
         * Two parameters with the same name compare as 0 even when their criterionId, value or
         * enabled flag differ.
         */
        override fun compareTo(other: FilteringParameterDTO): Int = this.name.compareTo(other.name)
    }

    /**
     * A flight in the result keeps its departure and arrival dates, the bookable variants for the
     * leg and the ordered list of places on its route.
     */
    class FlightDTO(
        val departureAirportCode: String,
        val arrivalAirportCode: String,
        val departureDate: LocalDate,
        val arrivalDate: LocalDate,
        val variants: List<FlightVariantDTO>,
        val route: List<FlightRouteDTO>
    ) : TransportObject()

    class FlightRouteDTO(
        val airportCode: String,
        val cityCode: String,
        val cityName: String
    )

    /**
     * Each property is copied from the matching constructor parameter. The private setters let
     * code outside the class read but not reassign flightTime, bookingToken, the two flags,
     * segments and offerId, while isDirect and stopCount stay entirely private.
     */
    class FlightVariantDTO(
        flightNumber: String,
        flightTime: String,
        isDirect: Boolean,
        bookingToken: String,
        stopCount: Int,
        isSelectable: Boolean,
        isCombinable: Boolean,
        segments: List<SegmentDTO>,
        offerId: String
    ) : TransportObject() {
        val flightNumber: String = flightNumber
        var flightTime: String = flightTime
            private set
        private var isDirect: Boolean = isDirect
        var bookingToken: String = bookingToken
            private set
        private var stopCount: Int = stopCount
        var isSelectable: Boolean = isSelectable
            private set
        var isCombinable: Boolean = isCombinable
            private set
        var segments: List<SegmentDTO> = segments
            private set
        var offerId: String = offerId
            private set

    }

    /**
     * Because suggestions is a Set, it relies on SuggestionDTO.equals and hashCode, so two
     * suggestions with equal fields count as one entry.
     */
    class NotFound(
        val suggestions: Set<SuggestionDTO>
    ) : PreparingOfferResult()

    /**
     * A null additionalInformation is kept distinct from an empty list.
     */
    class OfferDTO(
        val trips: List<TripDTO>,
        val priceConfig: PriceConfigDTO,
        private val filteringCriteria: Set<FilteringCriterionDTO>,
        val additionalInformation: List<AdditionalInformationDTO>?
    ) : TransportObject()

    class Prepared(
        val offer: OfferDTO
    ) : PreparingOfferResult()

    class PriceConfigDTO(
        val includesFees: Boolean,
        val includesTaxes: Boolean,
        val includesBaggage: Boolean
    ) : TransportObject()

    /**
     * Holds no data; callers learn only that the request was refused.
     */
    class Rejected : PreparingOfferResult()

    class RouteDTO(
        val departureAirportCode: String,
        val arrivalAirportCode: String,
        val departureDate: LocalDate
    ) : TransportObject()

    /**
     * isPartnerFlight defaults to false, so only callers that know a segment is a partner flight
     * need to pass it.
     */
    class SegmentDTO(
        val departureAirport: AirportInfoDTO,
        val departureDate: LocalDateTime,
        val arrivalAirport: AirportInfoDTO,
        val arrivalDate: LocalDateTime,
        val airlineCode: String,
        val airlineName: String,
        val serviceClassCode: Int,
        val bookingClass: String,
        val flightTime: String,
        val flightNumber: String,
        val stops: Int,
        val duration: Int,
        val flightOperatorCode: String,
        val flightOperatorName: String,
        val stopovers: List<StopoverDTO>,
        val facilities: List<FacilityDTO>,
        val attributes: List<AttributeDTO>,
        val airplaneType: String,
        val isPartnerFlight: Boolean = false
    ) :
        TransportObject() {
            companion object {

                /**
                 * Maps the numeric serviceClassCode to a ClassesOfService name. For example, code
                 * 3 gives business() and code 4 gives economyPremium(). Any code outside 1 to 4,
                 * such as 0, throws IllegalArgumentException with no message.
                 */
                fun classOfService(segment: SegmentDTO): String {
                    return when (segment.serviceClassCode) {
                        1 -> ClassesOfService.Companion.economy()
                        2 -> ClassesOfService.Companion.first()
                        3 -> ClassesOfService.Companion.business()
                        4 -> ClassesOfService.Companion.economyPremium()
                        else -> throw IllegalArgumentException()
                    }
                }
            }
        }

    /**
     * The stopover dates stay as plain strings and are never parsed, unlike the LocalDateTime
     * values in SegmentDTO.
     */
    class StopoverDTO(arrivalDate: String, departureDate: String, airport: AirportInfoDTO) : TransportObject() {
        private var arrivalDate: String = arrivalDate
        private var departureDate: String = departureDate
        var airport: AirportInfoDTO = airport
            private set
    }

    class SuggestionDTO(
        val activityType: String,
        val departureAirport: AirportInfoDTO? = null,
        val returnAirport: AirportInfoDTO? = null,
        val route: List<RouteDTO>? = null
    ): TransportObject() {
        /**
         * Two suggestions are equal when activityType, both airports and the route all match, so
         * the same airport pair on a different route counts as a different suggestion.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SuggestionDTO) return false
            val dto: SuggestionDTO = other
            if (activityType != dto.activityType) {
                return false
            }
            // If this side's airport is null, the other side must also be null; otherwise the
            // airports are compared with their own equals.
            if (if (departureAirport != null) departureAirport != dto.departureAirport else dto.departureAirport != null) {
                return false
            }
            if (if (returnAirport != null) returnAirport != dto.returnAirport else dto.returnAirport != null) {
                return false
            }
            // Lists compare element by element, so routes with the same RouteDTO objects in the
            // same order are equal, and two null routes are also equal.
            return if (route == null) dto.route == null else route == dto.route
        }

        /**
         * Mixes the same four fields that equals uses, so equal suggestions always get equal
         * hashes. Each step multiplies by 31 and adds the next field's hash, or 0 for null; with
         * every optional field null the result is activityType.hashCode() * 29791.
         */
        override fun hashCode(): Int {
            var result: Int = activityType.hashCode()
            result = 31 * result + if (departureAirport != null) departureAirport!!.hashCode() else 0
            result = 31 * result + if (returnAirport != null) returnAirport!!.hashCode() else 0
            result = 31 * result + if (route != null) route!!.hashCode() else 0
            return result
        }

        override fun toString(): String {
            return "SuggestionDTO(activityType=$activityType, departureAirport=$departureAirport, returnAirport=$returnAirport, route=$route)"
        }

    }

    /**
     * luggageLimit is nullable, so a trip may have no stated limit, which is different from a
     * limit of zero.
     */
    class TripDTO(
        val id: String,
        val price: Double,
        val priceCurrency: String,
        val commission: Double,
        val markup: Double,
        val insurance: Double,
        val surcharge: Double,
        val isRefundable: Boolean,
        val seats: Int,
        val isPromoted: Boolean,
        val charterCode: String,
        val discount: Double,
        val luggageLimit: Int?,
        val isChangeable: Boolean,
        val isSelfTransfer: Boolean,
        val isGuaranteed: Boolean,
        val isInsured: Boolean,
        val flights: List<FlightDTO>
    ) : TransportObject()
}
