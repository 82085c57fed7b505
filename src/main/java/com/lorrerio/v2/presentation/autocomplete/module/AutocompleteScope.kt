package com.lorrerio.v2.presentation.autocomplete.module

/** Which search the autocomplete picks places for; it decides the places searched and remembered. */
enum class AutocompleteScope {
    FLIGHTS,
    HOTELS,
}
