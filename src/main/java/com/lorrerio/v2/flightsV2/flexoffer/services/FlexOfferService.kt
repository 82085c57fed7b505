/*
 * The contract combines priced nearby dates with the found offer into a FlexOffer, either
 * Available or Unavailable, returned inside a Result.
 */
package com.lorrerio.v2.flightsV2.flexoffer.services

import com.lorrerio.Result
import com.lorrerio.v2.flightsV2.flexoffer.capabilities.FlexOffer
import com.lorrerio.v2.flightsV2.flexoffer.capabilities.FlexPrices
import com.lorrerio.v2.flightsV2.flexoffer.capabilities.FlightOfferForFlex

interface FlexOfferService {
    suspend fun prepareFlexOffer(flexPrices: FlexPrices.Available, offer: FlightOfferForFlex.Available): Result<FlexOffer>
}
