/*
 * Draws the sort options as a vertical list of radio buttons under a fixed title. A tap on a
 * button becomes a SortingSelected event carrying that option's key.
 */
package com.lorrerio.v2.presentation.hotels.searchresults.sorting.module

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RadioButton
import com.lorrerio.R
import com.lorrerio.v2.databinding.ViewSingleOptionPickerModuleBinding
import com.lorrerio.v2.presentation.hotels.searchresults.sorting.module.HotelsResultsSortPickerModule.UIEvent

/** The sort orders, one choice a line, the one in use checked. */
class HotelsResultsSortPickerModuleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), HotelsResultsSortPickerModule.View {

    private val binding = ViewSingleOptionPickerModuleBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The shared single-option picker layout is reused here, with its icon and close button
     * hidden.
     */
    init {
        orientation = VERTICAL
        binding.titleText.setText(R.string.hotels_results_sort)
        binding.titleIcon.visibility = GONE
        binding.closeButton.visibility = GONE
    }

    override fun render(viewModel: HotelsResultsSortPickerModule.ViewModel) {
        // The list is rebuilt from scratch on each render, so the checked state follows the view
        // model rather than earlier taps.
        binding.optionsContainer.removeAllViews()
        viewModel.options.forEach { option ->
            binding.optionsContainer.addView(RadioButton(context).apply {
                text = option.label
                isChecked = option.isSelected
                setOnClickListener { viewModel.uiEventsHandler(UIEvent.SortingSelected(option.sorting)) }
            })
        }
    }
}
