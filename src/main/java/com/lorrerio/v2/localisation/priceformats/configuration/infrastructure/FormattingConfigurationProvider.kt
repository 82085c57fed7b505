/*
 * Looks up how prices in a currency are written. The answer comes as a Result, and
 * PriceFormattingService logs its Error case before falling back to plain output.
 */
package com.lorrerio.v2.localisation.priceformats.configuration.infrastructure

import com.lorrerio.Result
import com.lorrerio.v2.localisation.priceformats.configuration.capabilities.FormattingConfiguration
import com.lorrerio.v2.localisation.priceformats.formatter.capabilities.CurrencyCode

interface FormattingConfigurationProvider {
    suspend fun getConfiguration(currencyCode: CurrencyCode): Result<FormattingConfiguration>
}
