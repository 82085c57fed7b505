/*
 * Holds three flags that switch autocomplete behaviours, with equality written out by hand: two
 * configs are equal exactly when all three flags match, and the hash folds each flag in as 1 or 0
 * with multiplier 31.
 */
package com.lorrerio.v2.presentation.autocomplete.module

class AutocompleteConfig(
    val canSelectMultiplePlaces: Boolean = false,
    val canSearchNearbyPlaces: Boolean = true,
    val canSelectAnyPlace: Boolean = false
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AutocompleteConfig) return false

        if (canSelectMultiplePlaces != other.canSelectMultiplePlaces) return false
        if (canSearchNearbyPlaces != other.canSearchNearbyPlaces) return false
        if (canSelectAnyPlace != other.canSelectAnyPlace) return false

        return true
    }

    /**
     * Example: flags (true, true, false) give 1, then 31*1+1 = 32, then 31*32+0 = 992.
     */
    override fun hashCode(): Int {
        var result = if (canSelectMultiplePlaces) 1 else 0
        result = 31 * result + (if (canSearchNearbyPlaces) 1 else 0)
        result = 31 * result + (if (canSelectAnyPlace) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "AutocompleteConfig(canSelectMultiplePlaces=$canSelectMultiplePlaces, canSearchNearbyPlaces=$canSearchNearbyPlaces, canSelectAnyPlace=$canSelectAnyPlace)"
    }
}
