package com.lorrerio.v2.utils

import android.view.View
import kotlin.math.roundToInt

/**
 * Converts density-independent pixels to screen pixels with this view's display metrics.
 */
fun View.dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density).roundToInt()
