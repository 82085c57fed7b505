package com.lorrerio.v2.infrastructure.common.autocomplete

/**
 * Settings of the place autocomplete: a phrase shorter than [minimumPhraseLength] is not sent to the
 * autocomplete service.
 */
class AutocompleteConfigProvider(val minimumPhraseLength: Int = 2) {

    /**
     * The phrase is trimmed first, so " a " has length 1 and is not searchable with the default of
     * 2.
     */
    fun isSearchable(phrase: String): Boolean = phrase.trim().length >= minimumPhraseLength
}
