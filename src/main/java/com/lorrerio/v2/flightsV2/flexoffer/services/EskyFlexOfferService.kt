/*
 * Loads the flex-offer configuration, returns an unavailable offer when it is disabled, and
 * otherwise completes the supplied date prices with cached values. It then builds an available
 * offer from those prices, the offer's price, id and date criteria, a cheapest acceptable date,
 * elapsed dates and formatted labels. Configuration errors and any failure while building are
 * returned as Result.Error rather than thrown.
 */
package com.lorrerio.v2.flightsV2.flexoffer.services

import com.lorrerio.Result
import com.lorrerio.v2.flightsV2.flexoffer.capabilities.DateCriteria
import com.lorrerio.v2.flightsV2.flexoffer.capabilities.FlexOffer
import com.lorrerio.v2.flightsV2.flexoffer.capabilities.FlexOfferConfiguration
import com.lorrerio.v2.flightsV2.flexoffer.capabilities.FlexPrice
import com.lorrerio.v2.flightsV2.flexoffer.capabilities.FlexPrices
import com.lorrerio.v2.flightsV2.flexoffer.capabilities.FlightOfferForFlex
import com.lorrerio.v2.flightsV2.flexoffer.capabilities.cheapestPrice
import com.lorrerio.v2.flightsV2.flexoffer.infrastructure.FlexOfferConfigurationRepository

internal class EskyFlexOfferService(
    private val configurationRepository: FlexOfferConfigurationRepository,
    private val flexPriceFormatter: FlexPriceFormatter,
    private val pricesFiller: FlexCachedPricesFiller,
    private val pricesCalculator: FlexPricesCalculator
) : FlexOfferService {

    override suspend fun prepareFlexOffer(
        flexPrices: FlexPrices.Available,
        offer: FlightOfferForFlex.Available
    ): Result<FlexOffer> {
        // A failed configuration lookup returns its error straight away, before any prices are
        // filled or calculated.
        val configuration = when (val result = configurationRepository.getConfiguration()) {
            is Result.Success -> result.value
            is Result.Error -> return Result.Error(result.error)
        }
        // A disabled configuration is a normal outcome, so it is reported as Success(Unavailable),
        // not as an error.
        if (!configuration.isEnabled) {
            return Result.Success(FlexOffer.Unavailable)
        }

        // Filling runs first so that cached prices take part in choosing the cheapest date,
        // counting dates and formatting.
        val filledPrices = fillWithCache(flexPrices, offer)
        return prepareFlexOffer(
            completePrices = filledPrices,
            offerPrice = offer.offer?.price,
            offerDateCriteria = offer.criteria.dateCriteria,
            offerId = offer.offer?.id,
            flexOfferConfiguration = configuration
        )
    }

    private suspend fun fillWithCache(
        flexPrices: FlexPrices.Available,
        offer: FlightOfferForFlex.Available
    ): FlexPrices.Available {
        // When the flight offer itself is null, the filler receives a null price together with the
        // criteria's dates.
        val offerPrice = offer.offer?.price
        val offerDateCriteria = offer.criteria.dateCriteria
        // copy keeps every other field of the price set, such as its currency, and swaps only the
        // price list.
        return flexPrices.copy(
            prices = pricesFiller.fillPrices(
                prices = flexPrices.prices,
                offerPrice = offerPrice,
                offerDateCriteria = offerDateCriteria
            )
        )
    }

    private suspend fun prepareFlexOffer(
        completePrices: FlexPrices.Available,
        offerId: String?,
        offerPrice: Double?,
        offerDateCriteria: DateCriteria,
        flexOfferConfiguration: FlexOfferConfiguration
    ): Result<FlexOffer.Available> {
        return try {
            // The result is read as a pair of date and price; a null result leaves both null,
            // which forces bestDate to null.
            val cheapest = completePrices.prices.cheapestPrice()
            val cheapestDate: DateCriteria? = cheapest?.first
            val cheapestPrice: Double? = cheapest?.second?.amount
            // The cheapest date is only offered when its price is acceptable against the offer price
            val bestDate =
                if (cheapestDate != null && pricesCalculator.isPriceAcceptable(offerPrice, cheapestPrice))
                    cheapestDate
                else
                    null
            val datesElapsed = pricesCalculator.calculateDates(completePrices.prices)
            // Without an offer price the label formatter gets null instead of a FlexPrice.
            val offerFlexPrice = offerPrice?.let { FlexPrice.Available(it) }
            val pricesFormatted = flexPriceFormatter.formatPrices(completePrices)
            val offerLabel = flexPriceFormatter.formatLabel(
                completePrices.currency.code,
                offerFlexPrice
            )
            Result.Success(
                FlexOffer.Available(
                    prices = completePrices,
                    cheapestAccessibleDate = bestDate,
                    offerId = offerId,
                    offerCriteria = offerDateCriteria,
                    offerLabel = offerLabel,
                    datesElapsed = datesElapsed,
                    pricesFormatted = pricesFormatted,
                    configuration = flexOfferConfiguration
                )
            )
        } catch (e: Throwable) {
            // Any Throwable from the calculator or formatter becomes an error result, so callers
            // always receive a Result.
            Result.Error(e)
        }
    }
}
