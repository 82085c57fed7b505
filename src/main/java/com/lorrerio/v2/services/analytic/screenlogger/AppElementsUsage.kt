package com.lorrerio.v2.services.analytic.screenlogger

import kotlinx.serialization.Serializable

/**
 * How many times each app element (a screen, a button, a section) has been used, by element name.
 */
@Serializable
data class AppElementsUsage(val usages: Map<String, Int> = emptyMap()) {
    fun count(element: String): Int = usages[element] ?: 0

    /**
     * With {home=2}, "home" gives {home=3}. An element not seen before starts at 1.
     */
    fun withUsage(element: String): AppElementsUsage = copy(usages = usages + (element to count(element) + 1))
}
