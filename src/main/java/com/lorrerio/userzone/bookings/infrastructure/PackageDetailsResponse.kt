package com.lorrerio.userzone.bookings.infrastructure

import com.lorrerio.core.TransportObject
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

@Suppress("unused")
data class PackageDetailsResponse(
    val packageId: String,
    val description: String,
    val type: PackageType,
    val status: BookingStatus,
    val reservationNumbers: List<ReservationNumber>?,
    val bankTransfer: BankTransfer?,
    val passengers: List<Passenger>?,
    val payerData: PayerData?,
    val luggage: List<Luggage>?,
    val priceSummary: PriceSummary?,
    val seats: List<SeatsByFlight>?,
    val contactData: ContactData?,
    val trips: List<Trip>?,
    val confirmationCodes: List<ConfirmationCode>?,
    val insuredList: List<Insured>?,
    val insurancesPeriod: List<InsurancePeriod>?,
    val canResendBookingConfirmation: Boolean,
    val hotelStayDetails: List<HotelStayDetails>?,
    val hotelDetails: List<HotelDetails>?,
    val hotelRooms: List<HotelRoom>?,
    val paymentAtHotel: Boolean?
) : TransportObject() {

    /**
     * Only a reservation that carries cancellationDetails has a cancellation id; null means none
     * was reported for that number.
     */
    data class ReservationNumber(
        val number: String,
        val productType: ProductType,
        val cancellationDetails: CancellationDetails?
    ) {
        data class CancellationDetails(
            val cancellationId: String
        )
    }

    data class BankTransfer(
        val transferTitle: String,
        val confirmationEmail: String?,
        val recipient: String,
        val buyoutDate: LocalDate?,
        val accounts: List<BankAccount>,
    ) {
        data class BankAccount(
            val accountNumber: String,
            val transferAmount: TransferAmount,
            val bankName: String?,
            val swiftOrBic: String?
        )

        /**
         * Amounts arrive as preformatted strings, so callers display them as given and do no
         * arithmetic on them. The defaults let a plain amount omit every conversion field.
         */
        data class TransferAmount(
            val formattedAmount: String,
            val currency: String? = null,
            val isConvertedFromBaseAmount: Boolean = false,
            val formattedBaseAmount: String? = null,
            val baseAmountCurrency: String? = null,
            val currencyConversionRatio: Double? = null
        )
    }

    data class Passenger(
        val name: String,
        val birthDate: LocalDate?
    )

    data class PayerData(
        val name: String,
        val street: String?,
        val zipCode: String?,
        val city: String?,
        val country: String?,
        val nip: String?,
        val registrationNumber: String?
    )

    data class Luggage(
        val passengerName: String,
        val flights: List<Flight>,
    ) {
        data class Flight(
            val departureAirportCode: String,
            val arrivalAirportCode: String,
            val luggageList: List<LuggageDetails>
        )

        data class LuggageDetails(
            val type: Type,
            val description: String
        ) {
            /**
             * An UNKNOWN value gives luggage types that the other values do not cover a place to
             * go.
             */
            enum class Type {
                BAGGAGE,
                CABIN_BAGGAGE,
                UNKNOWN
            }
        }
    }

    data class PriceSummary(
        val parts: List<PricePart>,
        val total: String?,
        val taxes: String?
    ) {
        data class PricePart(
            val type: ProductType,
            val value: String
        )
    }

    data class SeatsByFlight(
        val departureAirportCode: String,
        val departureCityName: String?,
        val arrivalAirportCode: String,
        val arrivalCityName: String?,
        val seats: List<Seat>
    ) {
        data class Seat(
            val passengerName: String,
            val seatName: String)
    }

    data class ContactData(
        val phone: String?,
        val emailAddress: String?
    )

    /**
     * Trips and flights carry their own sequence numbers, so display order can come from those
     * numbers rather than from the list order.
     */
    data class Trip(
        val tripSequenceNumber: Int,
        val flights: List<Flight>
    ) {
        data class Flight(
            val flightSequenceNumber: Int,
            val departureAirportCode: String,
            val arrivalAirportCode: String,
            val departureDate: LocalDateTime,
            val arrivalDate: LocalDateTime,
            val flightTime: String?,
            val isCharterWithoutDuration: Boolean,
            val numberOfTransfers: Int,
            val airlines: List<String>,
            val segments: List<Segment>
        )
        data class Segment(
            val airLineName: String,
            val serviceClass: ServiceClassResponse,
            val airLineCode: String,
            val flightNumber: String,
            val departure: Departure,
            val arrival: Arrival,
            val flightTime: String,
            val isCharterWithoutDuration: Boolean,
            val stopovers: List<Stopover>
        )

        data class Departure(
            val cityName: String,
            val airportCode: String,
            val airportName: String,
            val date: LocalDateTime,
        )

        data class Arrival(
            val cityName: String,
            val airportCode: String,
            val airportName: String,
            val date: LocalDateTime,
        )

        data class Stopover(
            val cityName: String,
            val airportName: String
        )
    }

    data class ConfirmationCode(
        val code: String,
        val reservationNumber: String?
    )

    /**
     * checkOutDate is nullable while checkInDate is not, so the length of a stay can only be
     * worked out when both dates are present.
     */
    data class HotelStayDetails(
        val numberOfRooms: Int,
        val numberOfGuests: Int?,
        val checkInDate: LocalDate,
        val checkOutDate: LocalDate?
    )

    data class HotelDetails(
        val name: String,
        val category: Int?,
        val address: String?
    )

    /**
     * Guest counts, guests and meal plans are all nullable; null means the value was not supplied,
     * which is different from an empty list or a zero.
     */
    data class HotelRoom(
        val name: String,
        val numberOfAdults: Int?,
        val numberOfChildren: Int?,
        val freeCancellationExpirationDate: LocalDate?,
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

    data class InsurancePeriod(
        val startDate: LocalDate?,
        val endDate: LocalDate?,
    )
}
