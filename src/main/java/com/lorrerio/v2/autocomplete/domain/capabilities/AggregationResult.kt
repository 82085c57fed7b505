package com.lorrerio.v2.autocomplete.domain.capabilities

/** The places found for a phrase, with a hint for the user when the phrase could be better. */
data class AggregationResult(
    val places: List<Place>,
    val suggestion: SuggestionType? = null,
) {
    /**
     * A null suggestion means no hint is needed, and a result carries at most one hint.
     */
    enum class SuggestionType {
        /** Nothing matched: check the spelling. */
        NO_RESULTS,
        /** Only a part of the matches is shown: type more. */
        TOO_MANY_RESULTS,
    }
}
