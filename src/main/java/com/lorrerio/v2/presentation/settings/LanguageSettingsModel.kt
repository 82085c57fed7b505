package com.lorrerio.v2.presentation.settings

import com.lorrerio.Result
import com.lorrerio.markets.api.MarketsAPI
import com.lorrerio.markets.capabilities.Market
import com.lorrerio.v2.utils.ResourceWrapper
import io.reactivex.Single
import java.text.Collator

/**
 * The languages (markets) the user can choose from and the change of the one in use, over the
 * markets API.
 */
class LanguageSettingsModel(
    private val markets: MarketsAPI,
    private val resources: ResourceWrapper,
) {

    /**
     * The available markets, one item each, sorted by name in the order of the current language.
     * An item is selected only when the user has chosen its market; before any choice none is.
     */
    fun getAvailableLanguages(): Single<List<LanguagesListItem>> = Single.fromCallable {
        // Without a user choice no item is marked, even though a current market exists.
        val chosen = if (markets.isMarketChosen()) markets.currentMarket() else null
        // Uses the collator of the app's locale, so the names sort in that language's order rather
        // than by raw character codes.
        val collator = Collator.getInstance(resources.locale)
        markets.availableMarkets()
            .map { LanguagesListItem(it, it.name, it == chosen) }
            .sortedWith { a, b -> collator.compare(a.name, b.name) }
    }

    /**
     * Makes [market] the one in use (stored for the next launches, its language applied) and hands
     * [callback] the outcome: [Result.Success], or [Result.Error] with what failed.
     */
    fun changeMarket(market: Market, callback: (Result<Unit>) -> Unit) {
        // Any exception from the change becomes Result.Error. The callback runs exactly once, on
        // the calling thread, after the change.
        val result = try {
            markets.changeMarket(market)
            Result.Success(Unit)
        } catch (e: Exception) {
            Result.Error(e)
        }
        callback(result)
    }
}
