package com.lorrerio.v2.presentation.settings

import com.lorrerio.markets.capabilities.Market

/**
 * One row of a language list: the market, the name it is shown under and whether it is the one the
 * user chose.
 */
data class LanguagesListItem(
    val market: Market,
    val name: String,
    val isSelected: Boolean,
)
