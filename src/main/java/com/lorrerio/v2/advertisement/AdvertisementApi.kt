/*
 * Reads the advertisement config provider's switch and application type and returns an AdConfig
 * for the given place, wrapped in a Result.
 */
package com.lorrerio.v2.advertisement

import com.lorrerio.Result
import com.lorrerio.v2.advertisement.capabilities.AdConfig
import com.lorrerio.v2.advertisement.infrastructure.AdvertisementConfigProvider

/** The ads configuration of the app's places, from the advertisement config provider. */
class AdvertisementApi(private val configProvider: AdvertisementConfigProvider) {

    fun getAdConfig(place: AdConfig.Place): Result<AdConfig> =
        try {
            Result.Success(
                if (configProvider.adsEnabled) AdConfig.Enabled(place, configProvider.applicationType) else AdConfig.Disabled
            )
        } catch (e: Exception) {
            // Any exception thrown while reading the provider is returned as Result.Error instead
            // of reaching the caller.
            Result.Error(e)
        }
}
