/*
 * Holds the full details of one booked package as an immutable tree of nested data classes. The
 * top-level class carries the package's identity, type, status and activity flag, and each
 * nullable field groups one product area: flights, seats, luggage, hotel, insurance, payment or
 * contact data. The nested types hold values only and declare no methods, so equality, copy and
 * toString come from the generated data-class members and cover every field. Most collections are
 * nullable, so consumers must handle null separately from an empty list. Prices, amounts and
 * durations are kept as strings rather than numbers, and dates use the threeten backport types.
 */
package com.lorrerio.userzone.bookings.infrastructure

import com.lorrerio.core.TransportObject
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

/**
 * arePaymentsOnSite is a nullable Boolean, so it has three states (true, false and null), whereas
 * isActive is always set.
 */
@Suppress("unused")
data class PackageDetailsResponse(
    val id: String,
    val name: String,
    val type: PackageType,
    val status: BookingStatus,
    val reservationNumbers: List<ReservationNumber>?,
    val bankTransferData: BankTransfer?,
    val passengers: List<Passenger>?,
    val payerData: PayerData?,
    val luggage: List<Luggage>?,
    val priceSummary: PriceSummary?,
    val seats: List<SeatsByFlight>?,
    val contactData: ContactData?,
    val trips: List<Trip>?,
    val confirmationCodes: List<ConfirmationCode>?,
    val insureds: List<Insured>?,
    val insurancePeriods: List<InsurancePeriod>?,
    val isActive: Boolean,
    val hotelStayDetails: List<HotelStayDetails>?,
    val hotelDetails: List<HotelDetails>?,
    val hotelRooms: List<HotelRoom>?,
    val arePaymentsOnSite: Boolean?
) : TransportObject() {

    /**
     * Each reservation number is tagged with the ProductType it belongs to. When
     * cancellationDetails is present, it carries only one booking number string.
     */
    data class ReservationNumber(
        val number: String,
        val type: ProductType,
        val cancellationDetails: CancellationDetails?
    ) {
        data class CancellationDetails(
            val etsBookingNumber: String
        )
    }

    /**
     * One transfer title and recipient apply to every entry in accounts, while each account
     * carries its own amount. The list itself is non-null but may be empty.
     */
    data class BankTransfer(
        val transferTitle: String,
        val confirmationEmail: String?,
        val recipientName: String,
        val buyoutDate: LocalDate?,
        val accounts: List<BankAccount>,
    ) {
        data class BankAccount(
            val accountNumber: String,
            val transferAmount: TransferAmount,
            val name: String?,
            val bic: String?
        )

        /**
         * The defaults let a caller build a plain amount as TransferAmount("100.00"), which leaves
         * currency and all base-currency fields null and isAlternativeCurrency false. Those fields
         * are filled only when they are passed explicitly.
         */
        data class TransferAmount(
            val amount: String,
            val currency: String? = null,
            val isAlternativeCurrency: Boolean = false,
            val baseCurrencyAmount: String? = null,
            val baseCurrency: String? = null,
            val ratioCurrency: Double? = null
        )
    }

    data class Passenger(
        val name: String,
        val dateOfBirth: LocalDate?
    )

    data class PayerData(
        val name: String,
        val address: String?,
        val zipCode: String?,
        val city: String?,
        val country: String?,
        val vatNumber: String?,
        val registrationNumber: String?
    )

    /**
     * Luggage is grouped first by passenger and then by flight leg, with each leg identified only
     * by its departure and arrival airport strings.
     */
    data class Luggage(
        val passengerName: String,
        val flights: List<Flight>,
    ) {
        data class Flight(
            val departureAirport: String,
            val arrivalAirport: String,
            val details: List<LuggageDetails>
        )

        data class LuggageDetails(
            val type: Type,
            val description: String
        ) {
            enum class Type {
                BAGGAGE,
                CABIN_BAGGAGE,
                UNKNOWN
            }
        }
    }

    /**
     * No code here sums partsPrices into total. Both are held as separate strings, so a total is
     * never derived in this class.
     */
    data class PriceSummary(
        val partsPrices: List<PricePart>,
        val total: String?,
        val taxes: String?
    ) {
        data class PricePart(
            val type: ProductType,
            val price: String
        )
    }

    data class SeatsByFlight(
        val departureAirport: String,
        val departureCityName: String?,
        val arrivalAirport: String,
        val arrivalCityName: String?,
        val seats: List<Seat>
    ) {
        data class Seat(
            val passengerName: String,
            val seatName: String)
    }

    data class ContactData(
        val phoneNumber: String?,
        val emailAddress: String?
    )

    /**
     * This Trip.Flight is a different type from Luggage.Flight, so references need the qualifying
     * outer name.
     */
    data class Trip(
        val id: Int,
        val flights: List<Flight>
    ) {
        /**
         * countOfStops is stored on its own and is not computed from the segments' stopovers
         * lists. The voucher-charter flag appears both here and on each Segment.
         */
        data class Flight(
            val id: Int,
            val departureAirportCode: String,
            val arrivalAirportCode: String,
            val departureDate: LocalDateTime,
            val arrivalDate: LocalDateTime,
            val duration: String?,
            val isBookedWithVoucherCharter: Boolean,
            val countOfStops: Int,
            val operatingAirlineCodes: List<String>,
            val flightSegments: List<Segment>
        )
        data class Segment(
            val airlineName: String,
            val serviceClass: ServiceClassResponse,
            val airlineCode: String,
            val flightNumber: String,
            val departure: Departure,
            val arrival: Arrival,
            val flightDuration: String,
            val isBookedWithVoucherCharter: Boolean,
            val stopovers: List<Stopover>
        )

        data class Departure(
            val departureCityName: String,
            val airportCode: String,
            val airportName: String,
            val departureDate: LocalDateTime,
        )

        data class Arrival(
            val arrivalCityName: String,
            val airportCode: String,
            val airportName: String,
            val arrivalDate: LocalDateTime,
        )

        data class Stopover(
            val cityName: String,
            val airportName: String
        )
    }

    /**
     * reservationNumber is a plain optional string and is not typed as a ReservationNumber entry.
     */
    data class ConfirmationCode(
        val code: String,
        val reservationNumber: String?
    )

    /**
     * endDate is nullable while startDate is not, so the length of a stay can only be
     * worked out when both dates are present.
     */
    data class HotelStayDetails(
        val numberOfRooms: Int,
        val numberOfGuests: Int?,
        val startDate: LocalDate,
        val endDate: LocalDate?
    )

    data class HotelDetails(
        val name: String,
        val category: Int?,
        val address: String?
    )

    /**
     * Guest counts are split into adults and children, each nullable. guests holds names as plain
     * strings, and freeCancellation is a date, not a flag.
     */
    data class HotelRoom(
        val name: String,
        val adults: Int?,
        val children: Int?,
        val freeCancellation: LocalDate?,
        val cancellationPolicy: String?,
        val guests: List<String>?,
        val mealPlans: List<MealPlanType>?,
    ) {
        enum class MealPlanType {
            BREAKFAST,
            LUNCH,
            DINNER,
            HALF_BOARD,
            FULL_BOARD,
            ALL_INCLUSIVE
        }
    }

    data class Insured(
        val name: String,
        val dateOfBirth: LocalDate?,
    )

    /**
     * Unlike HotelStayDetails, where startDate is required, either end of an insurance period may
     * be null.
     */
    data class InsurancePeriod(
        val startDate: LocalDate?,
        val endDate: LocalDate?,
    )
}
