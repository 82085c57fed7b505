/*
 * Holds the full details of one bookings package as a read-only tree of nested data classes, where
 * each product-specific section is nullable so a package carries only the parts that apply to it.
 * The outer class is a plain class, so it has no generated equals, hashCode or copy, while every
 * nested type is a data class compared by value. Flight data nests Trip, Flight, Segment, then
 * Departure, Arrival and Stopover. Hotel data is split across three separate lists with no
 * references between them. Prices and transfer amounts are kept as preformatted strings, so no
 * arithmetic happens here.
 */
package com.lorrerio.userzone.bookings.query

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

/**
 * Each nullable list can be null or empty, and these are distinct values that callers must handle
 * separately.
 */
class BookingsPackageDetails(
    val id: String,
    val description: String,
    val category: BookingsPackage.Category,
    val status: BookingsPackage.Status,

    val bankTransfer: BankTransfer?,
    val reservationNumbers: List<ReservationNumber>?,
    val passengers: List<Passenger>?,
    val payerData: PayerData?,
    val contactData: ContactData?,
    val luggage: List<Luggage>?,
    val priceSummary: PriceSummary?,
    val seatsByFlight: List<SeatsByFlight>?,
    val trips: List<Trip>?,
    val confirmationCodes: List<ConfirmationCode>?,
    val insured: List<Insured>?,
    val insurancePeriods: List<InsurancePeriod>?,
    val active: Boolean,
    val hotelStays: List<HotelStayDetails>?,
    val hotels: List<HotelDetails>?,
    val hotelRooms: List<HotelRoom>?,
    val pricingFlag: Boolean?
) {
    data class BankTransfer(
        val transferTitle: String,
        val confirmationEmail: String?,
        val recipient: String,
        val buyoutDate: LocalDate?,
        val accounts: List<BankAccount>
    ) {
        /**
         * Only two or more accounts count, so one account gives false and an empty list also gives
         * false.
         */
        val hasMultipleAccounts: Boolean
            get() = accounts.size > 1

        data class BankAccount(
            val accountNumber: String,
            val transferAmount: TransferAmount,
            val bankName: String?,
            val swiftOrBic: String?
        )

        /**
         * The three base-amount fields are nullable independently of isConvertedFromBaseAmount, so
         * a true flag does not guarantee they hold values.
         */
        data class TransferAmount(
            val formattedAmount: String,
            val currency: String?,

            val isConvertedFromBaseAmount: Boolean,
            val formattedBaseAmount: String?,
            val baseAmountCurrency: String?,
            val currencyConversionRatio: Double?
        )
    }

    /**
     * A null cancellationDetails means no cancellation id is attached to this number.
     */
    data class ReservationNumber(
        val number: String,
        val productType: BookingsPackage.ProductType,
        val cancellationDetails: CancellationDetails?
    ) {
        data class CancellationDetails(
            val cancellationId: String
        )
    }

    data class Passenger(
        val name: String,
        val birthDate: LocalDate?
    )

    data class ContactData(
        val phone: String?,
        val emailAddress: String?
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
        val flights: List<Flight>
    ) {
        /**
         * A separate type from Trip.Flight that carries only airport codes, with no sequence
         * number or date, so it can be related to trip flights only through those codes.
         */
        data class Flight(
            val departureAirportCode: String,
            val arrivalAirportCode: String,
            val luggageList: List<LuggageDetails>
        )

        data class LuggageDetails(
            val type: LuggageType?,
            val description: String
        )
    }

    /**
     * Parts, total and taxes are display strings, so the total is not computed from the parts
     * here.
     */
    data class PriceSummary(
        val parts: List<PricePart>,
        val total: String?,
        val taxes: String?
    ) {
        data class PricePart(
            val type: BookingsPackage.ProductType,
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
            val seatName: String
        )
    }

    /**
     * Nothing here checks that the order of flights in the list matches their flightSequenceNumber
     * values.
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
    }

    data class Insured(
        val name: String,
        val dateOfBirth: LocalDate?
    )

    data class InsurancePeriod(
        val startDate: LocalDate?,
        val endDate: LocalDate?
    )

    data class HotelRoom(
        val name: String,
        val numberOfAdults: Int?,
        val numberOfChildren: Int?,
        val freeCancellationExpirationDate: LocalDate?,
        val cancellationPolicy: String?,
        val guests: List<String>?,
        val mealPlans: List<MealPlanType>?
    ) {
        enum class MealPlanType {
            BREAKFAST, LUNCH, DINNER, HALF_BOARD, FULL_BOARD, ALL_INCLUSIVE
        }
    }

    data class HotelDetails(
        val name: String,
        val category: Int?,
        val address: String?
    )

    /**
     * Only checkInDate is required, so a stay can have an open checkout date.
     */
    data class HotelStayDetails(
        val numberOfRooms: Int,
        val numberOfGuests: Int?,
        val checkInDate: LocalDate,
        val checkOutDate: LocalDate?
    )

    data class Segment(
        val airlineName: String,
        val airlineCode: String,
        val serviceClass: String,

        val departure: Departure,
        val arrival: Arrival,

        val flightNumber: String,
        val flightTime: String,

        val isCharterWithoutDuration: Boolean,

        val stopovers: List<Stopover> = emptyList()
    )

    data class Departure(
        val airportCode: String,
        val airportName: String,
        val cityName: String,
        val date: LocalDateTime
    )

    data class Arrival(
        val airportCode: String,
        val airportName: String,
        val cityName: String,
        val date: LocalDateTime
    )

    /**
     * Unlike the other types, its fields are var, so changing one after storing the object in a
     * hash-based set or map changes its hashCode and can make it unfindable there.
     */
    data class Stopover(
        var cityName: String,
        var airportName: String
    )

    /**
     * reservationNumber is a plain string, not a link to a ReservationNumber entry.
     */
    data class ConfirmationCode(
        val code: String,
        val reservationNumber: String?
    )

}
