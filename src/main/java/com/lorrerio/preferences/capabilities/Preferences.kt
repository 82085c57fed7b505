package com.lorrerio.preferences.capabilities

import kotlinx.serialization.Serializable

/**
 * The user's app preferences, as named values; an absent name means the default applies.
 */
@Serializable
data class Preferences(
    val values: Map<String, String> = emptyMap(),
) {
    /**
     * Null means unset and the caller's default applies. with and without return copies and leave
     * this one unchanged.
     */
    operator fun get(name: String): String? = values[name]

    /** A copy with [name] set to [value]. */
    fun with(name: String, value: String): Preferences = copy(values = values + (name to value))

    /** A copy without [name]. */
    fun without(name: String): Preferences = copy(values = values - name)
}
