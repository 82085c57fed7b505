package com.lorrerio.v2.localisation.priceformats.formatter.infrastructure

import com.lorrerio.markets.api.MarketsAPI
import com.lorrerio.v2.localisation.priceformats.formatter.capabilities.CurrencyCode

/** The currency of the market in use, read anew on every call so a market change shows at once. */
class CurrentMarketCurrencyCodeProvider(private val marketsAPI: MarketsAPI) {
    /**
     * The market's code string is passed through unchecked as the CurrencyCode.
     */
    fun currencyCode(): CurrencyCode = CurrencyCode(marketsAPI.currentMarket().config.currency.currencyCode)
}
