/*
 * Inflates the filters screen layout into this frame at construction; the filters screen reads the
 * filters module's view from binding and attaches the module to it on each start.
 */
package com.lorrerio.v2.presentation.deals.regulardeals.filters.screen

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lorrerio.v2.databinding.ViewRegularDealsFiltersScreenBinding

/** The regular deals filters screen's view: the filters module. */
class RegularDealsFiltersScreenView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val binding: ViewRegularDealsFiltersScreenBinding =
        ViewRegularDealsFiltersScreenBinding.inflate(LayoutInflater.from(context), this, true)
}
