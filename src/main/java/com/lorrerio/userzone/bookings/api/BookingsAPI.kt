/*
 * Turns the bookings service's answers into the list and details models that the screens read, and
 * passes the user's actions (cancel, import, resend) on to the service. Each call goes through the
 * gateway that the client holds at that moment. The companion's three mappers are also used by
 * toBookingsPackageDetails, so the list and the details translate package kinds, statuses and
 * product types the same way.
 */
package com.lorrerio.userzone.bookings.api

import com.lorrerio.userzone.application.UserZoneApplicationClient
import com.lorrerio.userzone.bookings.domain.capabilities.BookingListRange
import com.lorrerio.userzone.bookings.infrastructure.BookingStatus
import com.lorrerio.userzone.bookings.infrastructure.BookingsServiceGateway
import com.lorrerio.userzone.bookings.infrastructure.CancelBookingRequest
import com.lorrerio.userzone.bookings.infrastructure.PackageDetailsRequest
import com.lorrerio.userzone.bookings.infrastructure.PackageType
import com.lorrerio.userzone.bookings.infrastructure.ProductType
import com.lorrerio.userzone.bookings.infrastructure.ResendBookingConfirmationRequest
import com.lorrerio.userzone.bookings.query.BookingsPackage
import com.lorrerio.userzone.bookings.query.BookingsPackageDetails
import com.lorrerio.userzone.bookings.query.toBookingsPackageDetails

/**
 * The signed-in user's bookings: the lists, a booking's details, hotel cancellation, import and
 * the confirmation resend. Every call goes to the bookings service and blocks: call it off the
 * main thread.
 */
class BookingsAPI(private val client: UserZoneApplicationClient) {

    /**
     * A getter, not a stored field: the gateway is read from the client on every use rather than
     * once at construction.
     */
    private val gateway: BookingsServiceGateway get() = client.bookingsServiceGateway

    /** The bookings of [range], the earliest trip first. */
    fun listBookings(range: BookingListRange): List<BookingsPackage> =
        gateway.listBookings(BookingsServiceGateway.BookingsListRequest(range)).packages
            .map { it.toBookingsPackage(range) }
            .sortedBy { it.startDate }

    /**
     * Maps the whole service response through toBookingsPackageDetails.
     * canResendBookingConfirmation calls this too, so each check of whether a confirmation can be
     * resent fetches the details again.
     */
    fun getPackageDetails(bookingId: String): BookingsPackageDetails =
        gateway.getPackageDetails(PackageDetailsRequest(bookingId)).toBookingsPackageDetails()

    /** True when the hotel booking was cancelled. */
    fun cancelHotelBooking(bookingId: String): Boolean = gateway.cancelBooking(CancelBookingRequest(bookingId))

    /** Attaches the booking [bookingNumber] to the account; returns the booking's id. */
    fun importBooking(bookingNumber: String): String =
        gateway.importBooking(BookingsServiceGateway.ImportBookingRequest(bookingNumber.trim())).bookingId

    /**
     * Returns nothing. Any exception the gateway throws reaches the caller unchanged.
     */
    fun resendBookingConfirmation(bookingId: String) {
        gateway.resendBookingConfirmation(ResendBookingConfirmationRequest(bookingId))
    }

    /** A confirmation exists to be resent only for a booking still in force. */
    fun canResendBookingConfirmation(bookingId: String): Boolean = getPackageDetails(bookingId).active

    /** The web address of the booking's details page. */
    fun bookingUrl(bookingId: String): String = gateway.buildBookingUrl(bookingId)

    /**
     * The archive rule: in the ARCHIVAL range every status except CANCELLED becomes ARCHIVED, so
     * PAID gives ARCHIVED and CANCELLED stays CANCELLED. In the CURRENT range the status goes
     * through statusOf, so PAID gives COMPLETED. The service's bookingNumber becomes the id. The
     * packages arrive as a Set with no order of its own; listBookings orders them afterwards by
     * startDate.
     */
    private fun BookingsServiceGateway.BookingsListResponse.BookingsPackage.toBookingsPackage(range: BookingListRange) =
        BookingsPackage(
            id = bookingNumber,
            description = name,
            category = categoryOf(type),
            status = if (range == BookingListRange.ARCHIVAL && status != BookingStatus.CANCELLED) BookingsPackage.Status.ARCHIVED else statusOf(status),
            startDate = startTripDate,
            endDate = endTripDate,
            passengerCount = passengerCount,
            isBookedWithVoucherCharter = isBookedWithVoucherCharter,
            productTypes = productTypes.map { productTypeOf(it) },
        )

    /**
     * Internal so that the details mapping in the query package can reuse these translations.
     */
    companion object {
        // PACKAGE and UNKNOWN both map to MIXED, so a type name the service sends that PackageType
        // lacks shows as mixed. Because this is an exhaustive when over an enum with no else, a
        // new PackageType constant will not compile until it is mapped here.
        internal fun categoryOf(type: PackageType): BookingsPackage.Category = when (type) {
            PackageType.FLIGHT -> BookingsPackage.Category.FLIGHT
            PackageType.HOTEL -> BookingsPackage.Category.HOTEL
            PackageType.INSURANCE -> BookingsPackage.Category.INSURANCE
            PackageType.PACKAGE, PackageType.UNKNOWN -> BookingsPackage.Category.MIXED
        }

        // Several service statuses share one screen status: CONFIRMED and PAID both give
        // COMPLETED. NEW shows as PENDING, and UNKNOWN shows as UNRECOGNIZED.
        internal fun statusOf(status: BookingStatus): BookingsPackage.Status = when (status) {
            BookingStatus.NEW -> BookingsPackage.Status.PENDING
            BookingStatus.CONFIRMED, BookingStatus.PAID -> BookingsPackage.Status.COMPLETED
            BookingStatus.WAITING_FOR_PAYMENT -> BookingsPackage.Status.WAITING_FOR_PAYMENT
            BookingStatus.WAITING_FOR_CANCELLATION -> BookingsPackage.Status.WAITING_FOR_CANCELLATION
            BookingStatus.CANCELLED -> BookingsPackage.Status.CANCELLED
            BookingStatus.UNKNOWN -> BookingsPackage.Status.UNRECOGNIZED
        }

        // The sealed ProductType makes this when exhaustive without an else, so a new product
        // subtype has to be added here as well.
        internal fun productTypeOf(type: ProductType): BookingsPackage.ProductType = when (type) {
            ProductType.Flight -> BookingsPackage.ProductType.FLIGHT
            ProductType.Hotel -> BookingsPackage.ProductType.HOTEL
            ProductType.Insurance -> BookingsPackage.ProductType.INSURANCE
            ProductType.AncillaryProduct -> BookingsPackage.ProductType.ANCILLARY_PRODUCT
            ProductType.Service -> BookingsPackage.ProductType.SERVICE
            ProductType.Unknown -> BookingsPackage.ProductType.UNKNOWN
        }
    }
}
