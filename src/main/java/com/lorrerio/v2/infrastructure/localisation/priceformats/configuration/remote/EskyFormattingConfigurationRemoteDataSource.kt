/*
 * Fetches the configuration through the remote client using the currency code's value, then maps
 * the answer to a FormattingConfiguration. Any exception is wrapped in Result.Error, while
 * coroutine cancellation passes through.
 */
package com.lorrerio.v2.infrastructure.localisation.priceformats.configuration.remote

import com.lorrerio.Result
import com.lorrerio.markets.capabilities.CurrencyConfig
import com.lorrerio.v2.infrastructure.localisation.priceformats.configuration.FormattingConfigurationRemoteDataSource
import com.lorrerio.v2.localisation.priceformats.configuration.capabilities.FormattingConfiguration
import com.lorrerio.v2.localisation.priceformats.formatter.capabilities.CurrencyCode
import kotlinx.coroutines.CancellationException

/**
 * [FormattingConfigurationRemoteDataSource] over the [FormattingConfigurationRemoteClient]; a
 * failed call or an unreadable answer comes back as [Result.Error].
 */
class EskyFormattingConfigurationRemoteDataSource(
    private val client: FormattingConfigurationRemoteClient,
) : FormattingConfigurationRemoteDataSource {

    override suspend fun fetch(currencyCode: CurrencyCode): Result<FormattingConfiguration> = try {
        Result.Success(client.fetchConfiguration(currencyCode.value).toFormattingConfiguration())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.Error(e)
    }

    /**
     * valueOf needs the exact enum constant name and throws on any other text. single() throws
     * unless the separator has exactly one character, so "," works but "" or ", " fail. Each of
     * these throws ends up as Result.Error.
     */
    private fun FormattingConfigurationRemoteClient.FormattingConfigurationResponse.toFormattingConfiguration() =
        FormattingConfiguration(
            currencyCode = CurrencyCode(currencyCode),
            currencySymbol = currencySymbol,
            symbolPosition = CurrencyConfig.CurrencyPosition.valueOf(symbolPosition),
            decimalSeparator = decimalSeparator.single(),
            groupingSeparator = groupingSeparator.single(),
            decimalPlaces = decimalPlaces,
        )
}
