package com.lorrerio.v2.commonUi.input.multiselect.model

/** One element of a filter choice's description line: a piece of text, an icon (by name) or an image (by address). */
sealed class FilterDescription {
    data class Text(val text: String) : FilterDescription()

    data class Icon(val icon: String) : FilterDescription()

    /**
     * Image carries an address to load from, while Icon carries only a name.
     */
    data class Image(val url: String) : FilterDescription()
}
