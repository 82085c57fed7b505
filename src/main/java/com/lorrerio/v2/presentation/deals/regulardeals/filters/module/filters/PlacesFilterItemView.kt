/*
 * Binds one airport filter row: the title, the chosen places and the place count. Taps on the row
 * or its clear button pass the filter's type back to the matching action.
 */
package com.lorrerio.v2.presentation.deals.regulardeals.filters.module.filters

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lorrerio.v2.databinding.ViewPlacesFilterTypeItemBinding
import com.lorrerio.v2.presentation.deals.regulardeals.filters.modules.filters.RegularDealsFiltersModule.ViewModel

/** One airports filter of the deals filters: its title, the places chosen and how many there are; tapping it picks places. */
class PlacesFilterItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = ViewPlacesFilterTypeItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(filter: ViewModel.Filter.PlaceFilter) {
        binding.title.text = filter.title
        binding.dealFilterSubtitle.text = filter.subtitle
        binding.quantityDescription.text = filter.quantityDescription
        // The clear button appears only while the filter is active, so a row without a selection
        // can only be opened.
        binding.clearFilter.visibility = if (filter.isSelected) VISIBLE else GONE
        binding.clearFilter.setOnClickListener { filter.clearFilterAction(filter.type) }
        // Both listeners are replaced on each bind, so a recycled row calls the actions of the
        // filter it shows now.
        binding.root.setOnClickListener { filter.selectFilterAction(filter.type) }
    }
}
