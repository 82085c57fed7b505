package com.lorrerio.userzone.bookings.infrastructure

/** Kind of a booked package, read from the service's type name; names it doesn't know give UNKNOWN. */
enum class PackageType {
    FLIGHT,
    HOTEL,
    INSURANCE,
    PACKAGE,
    UNKNOWN;

    companion object {
        /**
         * Matching ignores case, so "hotel" and "Hotel" both give HOTEL. An unmatched name never
         * throws.
         */
        fun fromValue(value: String): PackageType = entries.firstOrNull { it.name == value.uppercase() } ?: UNKNOWN
    }
}

/** Status of a booked package, read from the service's status name; names it doesn't know give UNKNOWN. */
enum class BookingStatus {
    NEW,
    CONFIRMED,
    PAID,
    WAITING_FOR_PAYMENT,
    WAITING_FOR_CANCELLATION,
    CANCELLED,
    UNKNOWN;

    companion object {
        fun fromValue(value: String): BookingStatus = entries.firstOrNull { it.name == value.uppercase() } ?: UNKNOWN
    }
}

/** A product inside a booked package. */
sealed class ProductType(val value: String) {
    object Flight : ProductType("FLIGHT")
    object Hotel : ProductType("HOTEL")
    object Insurance : ProductType("INSURANCE")
    object AncillaryProduct : ProductType("ANCILLARY_PRODUCT")
    object Service : ProductType("SERVICE")
    object Unknown : ProductType("UNKNOWN")

    companion object {
        /**
         * Unknown is left out, so the literal "UNKNOWN" and any unmatched name both reach the
         * fallback.
         */
        private val known by lazy { listOf(Flight, Hotel, Insurance, AncillaryProduct, Service) }

        fun fromValue(value: String): ProductType = known.firstOrNull { it.value == value.uppercase() } ?: Unknown

        /**
         * Each element is turned into its string first, so non-string values still map, falling
         * back to Unknown.
         */
        fun fromValues(values: List<Any>): List<ProductType> = values.map { fromValue(it.toString()) }
    }
}
