package com.lorrerio.markets.infrastructure

import com.lorrerio.markets.capabilities.Market
import com.lorrerio.markets.capabilities.PartnerCode
import com.lorrerio.markets.capabilities.PartnerConfig
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * The markets the app offers and the configuration of each partner, read once from the markets
 * data shipped with the app ([DATA_RESOURCE] on the classpath).
 */
class PartnerConfigurationRepository(
    private val load: () -> String = { readResource(DATA_RESOURCE) },
) {
    @Serializable
    private class MarketsData(
        val markets: List<Market>,
        val partners: List<PartnerConfig>,
    )

    // Parsed on first use, not in the constructor. A missing or bad resource fails that call, and
    // the next call tries again.
    private val data: MarketsData by lazy {
        /**
         * Unknown keys are skipped, so the data may carry fields this class does not declare.
         */
        Json { ignoreUnknownKeys = true }.decodeFromString(MarketsData.serializer(), load())
    }

    /** Every market, in the order of the data. */
    fun markets(): List<Market> = data.markets

    /** The configuration of [partnerCode]; fails when the data has none for it. */
    fun partnerConfig(partnerCode: PartnerCode): PartnerConfig =
        data.partners.firstOrNull { it.partnerCode == partnerCode }
            ?: throw IllegalArgumentException("No partner configuration for ${partnerCode.value}")

    companion object {
        // An absolute path, looked up from the classpath root.
        const val DATA_RESOURCE = "/com/lorrerio/markets/markets.json"

        // A resource that is not packaged fails with an IllegalStateException naming it.
        private fun readResource(name: String): String =
            checkNotNull(PartnerConfigurationRepository::class.java.getResourceAsStream(name)) {
                "Markets data $name is missing"
            }.bufferedReader(Charsets.UTF_8).use { it.readText() }
    }
}
