/*
 * Shows a rating as a row of that many star characters, with the number itself as the spoken
 * description.
 */
package com.lorrerio.v2.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A hotel's category as a row of stars. */
class RatingStars @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    fun setRating(rating: Int) {
        // A negative rating gives an empty row, since repeat rejects a negative count.
        text = STAR.repeat(rating.coerceAtLeast(0))
        contentDescription = rating.toString()
    }

    private companion object {
        const val STAR = "\u2605"
    }
}
