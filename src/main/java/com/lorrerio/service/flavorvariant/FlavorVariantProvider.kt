/*
 * Supplies the store build the app runs as: GMS or HMS.
 */
package com.lorrerio.service.flavorvariant

fun interface FlavorVariantProvider {
    fun flavorVariant(): FlavorVariant
}
