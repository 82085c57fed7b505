package com.lorrerio.v2.utils

import android.view.View

object ViewUtils {
    /** Redraws the view with its current size. */
    fun refreshLayout(view: View) {
        // Redraw only; no new measure or layout pass.
        view.invalidate()
    }

    /** Measures and lays the view out again, e.g. after its content changed. */
    fun recalculateLayout(view: View) {
        view.requestLayout()
        view.invalidate()
    }
}
