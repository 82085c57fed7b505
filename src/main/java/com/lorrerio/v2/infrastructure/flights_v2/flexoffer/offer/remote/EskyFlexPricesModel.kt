/*
 * Defines the serializable shapes of the flex prices answer, one per trip type, each with a
 * currency and a list of dated prices. It also converts an answer to FlexPrices.Available. The
 * conversion keys every price by its parsed date criteria and turns a null price into
 * FlexPrice.Unavailable.
 */
package com.lorrerio.v2.infrastructure.flights_v2.flexoffer.offer.remote

import com.lorrerio.v2.flightsV2.flexoffer.capabilities.Currency
import com.lorrerio.v2.flightsV2.flexoffer.capabilities.DateCriteria
import com.lorrerio.v2.flightsV2.flexoffer.capabilities.FlexPrice
import com.lorrerio.v2.flightsV2.flexoffer.capabilities.FlexPrices
import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

/** The flex prices answer: the price (null when none was found) of each pair of nearby dates, in [currency]. */
sealed interface EskyFlexPricesModel {
    val currency: String

    @Serializable
    data class OneWay(override val currency: String, val prices: List<Price>) : EskyFlexPricesModel {
        @Serializable
        data class Price(val departureDate: String, val price: Double?)
    }

    @Serializable
    data class RoundTrip(override val currency: String, val prices: List<Price>) : EskyFlexPricesModel {
        @Serializable
        data class Price(val departureDate: String, val returnDate: String, val price: Double?)
    }
}

fun EskyFlexPricesModel.toFlexPrices(): FlexPrices.Available {
    // associate keeps the last entry when two entries share a date or date pair, so duplicate
    // dates collapse into one price.
    val prices: Map<DateCriteria, Double?> = when (this) {
        is EskyFlexPricesModel.OneWay -> prices.associate { DateCriteria.OneWay(LocalDate.parse(it.departureDate)) to it.price }
        is EskyFlexPricesModel.RoundTrip -> prices.associate {
            DateCriteria.RoundTrip(LocalDate.parse(it.departureDate), LocalDate.parse(it.returnDate)) to it.price
        }
    }
    return FlexPrices.Available(
        prices = prices.mapValues { (_, amount) -> amount?.let { FlexPrice.Available(it) } ?: FlexPrice.Unavailable },
        currency = Currency(currency)
    )
}
