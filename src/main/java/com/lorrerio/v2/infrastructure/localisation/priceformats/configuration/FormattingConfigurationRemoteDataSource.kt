/*
 * Fetches one currency's formatting configuration from the backend, returning a Result that holds
 * either the configuration or the failure.
 */
package com.lorrerio.v2.infrastructure.localisation.priceformats.configuration

import com.lorrerio.Result
import com.lorrerio.v2.localisation.priceformats.configuration.capabilities.FormattingConfiguration
import com.lorrerio.v2.localisation.priceformats.formatter.capabilities.CurrencyCode

/** The formatting configurations as the backend serves them. */
interface FormattingConfigurationRemoteDataSource {
    suspend fun fetch(currencyCode: CurrencyCode): Result<FormattingConfiguration>
}
