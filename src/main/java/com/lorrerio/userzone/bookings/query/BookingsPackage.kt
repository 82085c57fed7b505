/*
 * One list entry, already translated from the service's kinds into the screen's own enums by
 * BookingsAPI. ARCHIVED is set only for entries of an archival-range list.
 */
package com.lorrerio.userzone.bookings.query

import org.threeten.bp.LocalDate

/** A booking as the bookings list shows it. */
data class BookingsPackage(
    val id: String,
    val description: String,
    val category: Category,
    val status: Status,
    val startDate: LocalDate,
    val endDate: LocalDate?,
    val passengerCount: Int,
    val isBookedWithVoucherCharter: Boolean,
    val productTypes: List<ProductType>,
) {
    enum class Category { FLIGHT, HOTEL, INSURANCE, MIXED }

    enum class Status { PENDING, WAITING_FOR_PAYMENT, WAITING_FOR_CANCELLATION, CANCELLED, COMPLETED, ARCHIVED, UNRECOGNIZED }

    enum class ProductType { FLIGHT, HOTEL, INSURANCE, ANCILLARY_PRODUCT, SERVICE, UNKNOWN }
}
