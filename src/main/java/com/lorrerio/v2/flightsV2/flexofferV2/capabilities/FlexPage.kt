package com.lorrerio.v2.flightsV2.flexofferV2.capabilities

/** The flex calendar: the price of each pair of nearby dates (null when none was found), in [currency]. */
data class FlexPage(
    val currency: String,
    val cells: List<Cell>
) {
    /**
     * A null price means no price was found for these dates, not a price of zero.
     */
    data class Cell(val dateCriteria: DateCriteria, val price: Double?)
}
