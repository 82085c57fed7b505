/*
 * Callers receive the flex-offer configuration wrapped in a Result, so a failed lookup arrives as
 * a value.
 */
package com.lorrerio.v2.flightsV2.flexoffer.infrastructure

import com.lorrerio.Result
import com.lorrerio.v2.flightsV2.flexoffer.capabilities.FlexOfferConfiguration

interface FlexOfferConfigurationRepository {
    suspend fun getConfiguration(): Result<FlexOfferConfiguration>
}
