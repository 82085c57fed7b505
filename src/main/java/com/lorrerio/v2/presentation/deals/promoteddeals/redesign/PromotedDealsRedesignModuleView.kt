package com.lorrerio.v2.presentation.deals.promoteddeals.redesign

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The place of the redesigned promoted deals list on the search tab. The redesign is not switched
 * on in this app, so the place stays gone and the promoted deals module (PromotedDealsModuleView)
 * is the one used.
 */
class PromotedDealsRedesignModuleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Gone from construction; nothing in this class makes it visible.
     */
    init {
        visibility = GONE
    }
}
