package com.lorrerio.v2.localisation.priceformats.formatter.services

import com.lorrerio.Result
import com.lorrerio.v2.localisation.priceformats.configuration.infrastructure.FormattingConfigurationProvider
import com.lorrerio.v2.localisation.priceformats.formatter.capabilities.CurrencyCode
import com.lorrerio.v2.services.crashlogger.CrashLogger
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Writes prices the way their currency's formatting configuration says. When the configuration
 * can't be had, the failure is logged and the price is written plainly as "1234.50 PLN".
 */
class PriceFormattingService(
    private val crashLogger: CrashLogger,
    private val formatterFactory: SystemPriceFormatterFactory,
    private val configurationProvider: FormattingConfigurationProvider,
) {
    suspend fun format(amount: BigDecimal, currencyCode: CurrencyCode): String =
        when (val configuration = configurationProvider.getConfiguration(currencyCode)) {
            is Result.Success -> formatterFactory.create(configuration.value)(amount)
            is Result.Error -> {
                // Logged, not rethrown, so a missing configuration never fails formatting. The
                // fallback rounds HALF_UP to 2 places: 1234.505 gives "1234.51 PLN".
                crashLogger.log(configuration.error)
                "${amount.setScale(2, RoundingMode.HALF_UP).toPlainString()} ${currencyCode.value}"
            }
        }

    /**
     * valueOf goes through Double.toString, so 0.1 stays 0.1 and not its long binary expansion.
     */
    suspend fun format(amount: Double, currencyCode: CurrencyCode): String =
        format(BigDecimal.valueOf(amount), currencyCode)
}
