/*
 * Maps a one-way or round-trip flex prices answer to a FlexPage in the same currency. It makes one
 * cell per price entry, in the answer's order, keyed by the parsed departure date or date pair. A
 * null price stays null in its cell.
 */
package com.lorrerio.v2.infrastructure.flights_v2.flex_v2

import com.lorrerio.v2.flightsV2.flexofferV2.capabilities.DateCriteria
import com.lorrerio.v2.flightsV2.flexofferV2.capabilities.FlexDate
import com.lorrerio.v2.flightsV2.flexofferV2.capabilities.FlexPage
import com.lorrerio.v2.infrastructure.flights_v2.flexoffer.offer.remote.EskyFlexPricesModel
import kotlinx.datetime.LocalDate

internal fun mapToFlexPage(model: EskyFlexPricesModel): FlexPage = FlexPage(
    currency = model.currency,
    cells = when (model) {
        is EskyFlexPricesModel.OneWay -> model.prices.map {
            // LocalDate.parse expects ISO year-month-day text and throws on any other format,
            // which fails the whole mapping.
            FlexPage.Cell(DateCriteria.OneWay(FlexDate(LocalDate.parse(it.departureDate))), it.price)
        }
        is EskyFlexPricesModel.RoundTrip -> model.prices.map {
            FlexPage.Cell(
                DateCriteria.RoundTrip(FlexDate(LocalDate.parse(it.departureDate)), FlexDate(LocalDate.parse(it.returnDate))),
                it.price
            )
        }
    }
)
