package com.lorrerio.v2.presentation.dashboard.modules.tiles.redesign

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The place of the redesigned product tiles on the search tab. The redesign is not switched on in
 * this app, so the place stays gone and the product tiles module (ProductTilesModuleView) is shown.
 */
class ProductRedesignedTilesModuleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Gone from construction, so it takes no room on the search tab.
     */
    init {
        visibility = GONE
    }
}
