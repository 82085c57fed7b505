package com.lorrerio.core.flights.deals.regularoffers.offerslist.domain.capabilities.filters

/** A range of deal prices, both bounds included, in the offer's currency. */
data class PriceRange(val min: Bound, val max: Bound) {
    data class Bound(val value: Double)

    /**
     * A NaN price never passes, because both comparisons are false.
     */
    operator fun contains(price: Double): Boolean = price >= min.value && price <= max.value
}
