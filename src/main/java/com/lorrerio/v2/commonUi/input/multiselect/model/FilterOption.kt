/*
 * Models the options a multi-select filter shows; every variant carries an id, an optional count
 * and checked and enabled flags, and they differ only in what they display.
 */
package com.lorrerio.v2.commonUi.input.multiselect.model

/**
 * Sealed, so a when over FilterOption can cover all three variants without an else branch.
 */
sealed class FilterOption {
    data class TextOption(
        val id: String,
        val count: Int? = null,
        val displayName: String,
        val description: List<List<FilterDescription>> = emptyList(),
        val isChecked: Boolean,
        val isEnabled: Boolean
    ) : FilterOption()

    data class ImageOption(
        val id: String,
        val count: Int? = null,
        val imageUrl: String,
        val description: String? = null,
        val isChecked: Boolean,
        val isEnabled: Boolean
    ) : FilterOption()

    data class StarOption(
        val id: String,
        val count: Int? = null,
        val stars: Int,
        val totalStars: Int,
        val description: String? = null,
        val isChecked: Boolean,
        val isEnabled: Boolean
    ) : FilterOption()
}
