package com.lorrerio.shared.capabilities

/** An amount of money in a currency (ISO code, e.g. "PLN"). */
data class Money(
    val amount: Double,
    val currency: String,
)
