package com.lorrerio.v2.services.tomCatalyst.model.type

/** The kinds of feedback the user can send; [value] is how analytics names them. */
enum class FeedbackType(val value: String) {
    BUG("bug"),
    IDEA("idea"),
    THOUGHTS("thoughts");

    companion object {
        /**
         * Case-sensitive match on value: "bug" gives BUG, while "Bug" or an unknown text gives
         * null.
         */
        @JvmStatic
        fun fromValue(value: String): FeedbackType? = values().firstOrNull { it.value == value }
    }
}
