/*
 * Defines the calls BookingsAPI makes to the bookings service. Each call takes one request object
 * and returns a response type declared here or in this package. The list response holds a Set, so
 * packages that are equal by value collapse into one.
 */
package com.lorrerio.userzone.bookings.infrastructure

import com.lorrerio.userzone.bookings.domain.capabilities.BookingListRange
import org.threeten.bp.LocalDate

/** The user's bookings as the bookings service keeps them. */
interface BookingsServiceGateway {
    fun listBookings(request: BookingsListRequest): BookingsListResponse

    fun getPackageDetails(request: PackageDetailsRequest): PackageDetailsResponse

    /**
     * True when the service cancelled the booking; BookingsAPI returns this value as it is.
     */
    fun cancelBooking(request: CancelBookingRequest): Boolean

    fun resendBookingConfirmation(request: ResendBookingConfirmationRequest)

    fun importBooking(request: ImportBookingRequest): ImportBookingResponse

    /** The web address of the booking's details page. */
    fun buildBookingUrl(bookingId: String): String

    data class BookingsListRequest(val range: BookingListRange)

    data class BookingsListResponse(val packages: Set<BookingsPackage>) {
        /**
         * productTypes defaults to an empty list when the service names no products.
         */
        data class BookingsPackage(
            val bookingNumber: String,
            val name: String,
            val startTripDate: LocalDate,
            val endTripDate: LocalDate?,
            val type: PackageType,
            val status: BookingStatus,
            val passengerCount: Int,
            val isBookedWithVoucherCharter: Boolean,
            val productTypes: List<ProductType> = emptyList(),
        )
    }

    /**
     * BookingsAPI.importBooking trims the booking number before putting it here.
     */
    data class ImportBookingRequest(val idReference: String)

    data class ImportBookingResponse(val bookingId: String)
}

data class PackageDetailsRequest(val bookingId: String)

data class CancelBookingRequest(val bookingId: String)

data class ResendBookingConfirmationRequest(val bookingId: String)
