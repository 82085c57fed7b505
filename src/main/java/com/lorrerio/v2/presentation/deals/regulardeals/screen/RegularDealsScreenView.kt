package com.lorrerio.v2.presentation.deals.regulardeals.screen

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lorrerio.v2.databinding.ViewRegularDealsScreenBinding

/** The regular deals screen's view: its toolbar, the deals module and the bottom sheets. */
class RegularDealsScreenView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Inflated in the initializer, so binding is ready as soon as the constructor returns.
     */
    val binding: ViewRegularDealsScreenBinding = ViewRegularDealsScreenBinding.inflate(LayoutInflater.from(context), this)
}
