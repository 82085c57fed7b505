package com.lorrerio.v2.utils.filter.element

/** A group of entries, matched by its own phrase or through any of its [parameters]. */
interface ByPhraseFilterableGroup<T : ByPhraseFilterableElement> : ByPhraseFilterable {
    val parameters: List<T>
    /**
     * The group's own phrase, matched apart from its parameters.
     */
    val filterablePhrase: String
}
