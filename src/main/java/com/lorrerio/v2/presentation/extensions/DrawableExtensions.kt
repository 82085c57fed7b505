/*
 * Tints a drawable with SRC_ATOP, mutating it first so drawables sharing its state stay untinted.
 */
package com.lorrerio.v2.presentation.extensions

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

fun Drawable.tint(@ColorInt intColor: Int) {
    mutate()
    setColorFilter(intColor, PorterDuff.Mode.SRC_ATOP)
}
