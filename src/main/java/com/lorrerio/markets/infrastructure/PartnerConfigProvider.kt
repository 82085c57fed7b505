package com.lorrerio.markets.infrastructure

import com.lorrerio.markets.capabilities.PartnerConfig

/** The configuration of the partner of the market in use. */
fun interface PartnerConfigProvider {
    /**
     * A fun interface, so a lambda returning a PartnerConfig can serve as one.
     */
    fun getPartnerConfig(): PartnerConfig
}
