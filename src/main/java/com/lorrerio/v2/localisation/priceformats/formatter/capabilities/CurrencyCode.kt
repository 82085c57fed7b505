package com.lorrerio.v2.localisation.priceformats.formatter.capabilities

import kotlinx.serialization.Serializable

/** An ISO 4217 currency code, e.g. "PLN". */
@Serializable
data class CurrencyCode(val value: String)
