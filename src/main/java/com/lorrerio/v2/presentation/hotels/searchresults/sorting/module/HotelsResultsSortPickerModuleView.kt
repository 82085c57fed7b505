package com.lorrerio.v2.presentation.hotels.searchresults.sorting.module

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.RadioButton
import com.lorrerio.v2.presentation.hotels.searchresults.sorting.module.HotelsResultsSortPickerModule.UIEvent

/** The sort orders, one choice a line, the one in use checked. */
class HotelsResultsSortPickerModuleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), HotelsResultsSortPickerModule.View {

    init {
        orientation = VERTICAL
    }

    override fun render(viewModel: HotelsResultsSortPickerModule.ViewModel) {
        removeAllViews()
        viewModel.options.forEach { option ->
            addView(RadioButton(context).apply {
                text = option.label
                isChecked = option.isSelected
                setOnClickListener { viewModel.uiEventsHandler(UIEvent.SortingSelected(option.sorting)) }
            })
        }
    }
}
