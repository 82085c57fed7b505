/*
 * Serializable locale settings for printing prices: currency symbol and its position, decimal
 * count and point, optional separators, and primary and secondary digit grouping sizes.
 */
package com.solvotix.flights.domain.model.searchresult.priceformat

import kotlinx.serialization.Serializable

@Serializable
data class PriceFormat(
    val locale: String,
    val currency: String,
    val currencyCode: String,
    val currencySeparator: String?,
    val currencyPosition: String,
    val decimals: Int,
    val decimalPoint: String,
    val thousandsSeparator: String?,
    val groupingSize: Int,
    val secondaryGroupingSize: Int
)
