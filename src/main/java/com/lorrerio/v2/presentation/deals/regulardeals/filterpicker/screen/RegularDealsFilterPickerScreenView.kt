/*
 * Inflates the picker screen layout into itself and exposes its binding, through which the screen
 * reaches the picker module view it attaches to the presenter.
 */
package com.lorrerio.v2.presentation.deals.regulardeals.filterpicker.screen

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lorrerio.v2.databinding.ViewRegularDealsFilterPickerScreenBinding

/** The airport picker screen's view: the picker module. */
class RegularDealsFilterPickerScreenView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val binding: ViewRegularDealsFilterPickerScreenBinding =
        ViewRegularDealsFilterPickerScreenBinding.inflate(LayoutInflater.from(context), this, true)
}
