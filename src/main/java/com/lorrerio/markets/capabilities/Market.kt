package com.lorrerio.markets.capabilities

import kotlinx.serialization.Serializable

/**
 * A market the app can be used in: one country and language of the service, named in its own
 * language (e.g. "Polski"). Two markets are the same when all their values are.
 */
@Serializable
data class Market(
    val name: String,
    val config: MarketConfig,
) {
    /**
     * A new wrapper on each call. PartnerCode is a data class, so equal codes compare equal.
     */
    fun partnerCode(): PartnerCode = PartnerCode(config.partnerCode)
}
