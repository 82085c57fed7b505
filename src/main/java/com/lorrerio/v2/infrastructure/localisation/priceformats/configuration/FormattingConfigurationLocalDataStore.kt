/*
 * Keeps price formatting configurations on the device, keyed by currency code. It offers a one-off
 * lookup, a Flow of nullable values for one currency, a delete and a save. It also extends
 * BaseCache.
 */
package com.lorrerio.v2.infrastructure.localisation.priceformats.configuration

import com.lorrerio.infrastructure.BaseCache
import com.lorrerio.v2.localisation.priceformats.configuration.capabilities.FormattingConfiguration
import com.lorrerio.v2.localisation.priceformats.formatter.capabilities.CurrencyCode
import kotlinx.coroutines.flow.Flow

/** The formatting configurations kept on the device, by currency. */
interface FormattingConfigurationLocalDataStore : BaseCache {
    suspend fun findById(code: CurrencyCode): FormattingConfiguration?

    fun observeById(id: CurrencyCode): Flow<FormattingConfiguration?>

    suspend fun deleteById(code: CurrencyCode)

    /**
     * The key is passed separately, so saving never reads the code from the configuration itself.
     */
    suspend fun save(code: CurrencyCode, configuration: FormattingConfiguration)
}
