/*
 * Serves a formatting configuration for a currency code by checking the local store first, calling
 * the remote source only when the store returns null, and saving each successful fetch. Clearing
 * this cache clears only the local store.
 */
package com.lorrerio.v2.infrastructure.localisation.priceformats.configuration

import com.lorrerio.Result
import com.lorrerio.infrastructure.BaseCache
import com.lorrerio.v2.localisation.priceformats.configuration.capabilities.FormattingConfiguration
import com.lorrerio.v2.localisation.priceformats.configuration.infrastructure.FormattingConfigurationProvider
import com.lorrerio.v2.localisation.priceformats.formatter.capabilities.CurrencyCode

class EskyFormattingConfigurationRepository(
    private val remoteDataSource: FormattingConfigurationRemoteDataSource,
    private val localDataStore: FormattingConfigurationLocalDataStore,
) : FormattingConfigurationProvider, BaseCache {

    override suspend fun getConfiguration(currencyCode: CurrencyCode): Result<FormattingConfiguration> {
        localDataStore.findById(currencyCode)?.let {
            return Result.Success(it)
        }

        // Errors are rewrapped and never saved, so the next call tries the remote source again. A
        // success is saved before it is returned, so later calls can be answered from the store.
        return when (val result = remoteDataSource.fetch(currencyCode)) {
            is Result.Success -> result.also { localDataStore.save(currencyCode, it.value) }
            is Result.Error -> Result.Error(result.error)
        }
    }

    override suspend fun clear() {
        localDataStore.clear()
    }
}
