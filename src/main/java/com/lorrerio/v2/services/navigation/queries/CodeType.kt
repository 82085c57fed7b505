package com.lorrerio.v2.services.navigation.queries

/** What a place code in a navigation query names. */
enum class CodeType {
    /**
     * A when over this enum used as an expression must cover all three constants.
     */
    Airport,
    City,
    Country,
}
