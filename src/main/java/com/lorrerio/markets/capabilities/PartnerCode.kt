package com.lorrerio.markets.capabilities

import kotlinx.serialization.Serializable

/** The partner (sales channel) id the backend knows a market by, e.g. "ESKYPL". */
@Serializable
data class PartnerCode(val value: String)
