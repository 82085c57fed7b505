/*
 * A frame view that inflates the layout holding the filters presenter's view, reached through
 * binding.
 */
package com.lorrerio.v2.presentation.hotels.variantsfilters.screen

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lorrerio.v2.databinding.ViewVariantsFiltersScreenBinding

/** Holds the filters module's view. */
class VariantsFiltersScreenView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Inflated with this view as parent, so the layout becomes this frame's content.
     */
    val binding = ViewVariantsFiltersScreenBinding.inflate(LayoutInflater.from(context), this)
}
