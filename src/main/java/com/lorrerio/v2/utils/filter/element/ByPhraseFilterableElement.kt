package com.lorrerio.v2.utils.filter.element

/** A single entry, matched when one of its phrases (name, code, city...) contains the typed phrase. */
interface ByPhraseFilterableElement : ByPhraseFilterable {
    /**
     * Per the contract above, an element with an empty list has no phrase that could match.
     */
    val filterablePhrases: List<String>
}
