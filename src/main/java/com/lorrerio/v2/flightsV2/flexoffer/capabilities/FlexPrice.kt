package com.lorrerio.v2.flightsV2.flexoffer.capabilities

/** The price of the trip on one pair of dates, or none found for them. */
sealed class FlexPrice {
    data class Available(val amount: Double) : FlexPrice()

    /**
     * cheapestPrice skips these entries. When two amounts tie, it returns the entry met first in
     * map order.
     */
    object Unavailable : FlexPrice()
}

/** The dates with the lowest available price and that price; null when no date has one. */
fun Map<DateCriteria, FlexPrice>.cheapestPrice(): Pair<DateCriteria, FlexPrice.Available>? =
    entries.mapNotNull { (dates, price) -> (price as? FlexPrice.Available)?.let { dates to it } }
        .minByOrNull { it.second.amount }
