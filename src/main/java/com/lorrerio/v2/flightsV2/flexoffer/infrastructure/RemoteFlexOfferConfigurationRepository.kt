package com.lorrerio.v2.flightsV2.flexoffer.infrastructure

import com.lorrerio.Result
import com.lorrerio.runCatching
import com.lorrerio.service.remoteconfig.bizon.BizonRemoteConfigService
import com.lorrerio.v2.flightsV2.flexoffer.capabilities.FlexOfferConfiguration

/** The flex offers' switch from the remote configuration (flights searching, flex.show), fetched when none is known yet. */
class RemoteFlexOfferConfigurationRepository(private val remoteConfigService: BizonRemoteConfigService) : FlexOfferConfigurationRepository {
    override suspend fun getConfiguration(): Result<FlexOfferConfiguration> = runCatching {
        // The fetch runs only when no configuration is cached. If it also gives null,
        // requireNotNull throws "No remote configuration" and no flag is read.
        val configuration = requireNotNull(remoteConfigService.configuration ?: remoteConfigService.fetch()) { "No remote configuration" }
        FlexOfferConfiguration(isEnabled = configuration.transactionProcess.flights.searching.flex.show)
    }
}
