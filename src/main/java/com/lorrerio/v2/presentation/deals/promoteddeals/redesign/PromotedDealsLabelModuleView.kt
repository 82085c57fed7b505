package com.lorrerio.v2.presentation.deals.promoteddeals.redesign

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The place of the redesigned promoted deals label on the search tab; it belongs to the redesigned
 * deals list (PromotedDealsRedesignModuleView), which is not switched on in this app, so it stays
 * gone.
 */
class PromotedDealsLabelModuleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Gone from construction, and nothing in this class shows it.
     */
    init {
        visibility = GONE
    }
}
