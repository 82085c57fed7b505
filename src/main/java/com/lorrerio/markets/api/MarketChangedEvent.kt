package com.lorrerio.markets.api

import com.lorrerio.markets.capabilities.Market

/** Published on the events stream after the market in use changed. */
data class MarketChangedEvent(val market: Market)
