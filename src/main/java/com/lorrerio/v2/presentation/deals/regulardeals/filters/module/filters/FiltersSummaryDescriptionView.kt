package com.lorrerio.v2.presentation.deals.regulardeals.filters.module.filters

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.lorrerio.v2.databinding.ViewRegularDealsSummaryDescriptionBinding

/**
 * The summary line above a filter list: how many offers the current filters leave and the
 * cheapest price among them, or the no-offer text when none is left.
 */
class FiltersSummaryDescriptionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * Attached to this layout, so the inflated views become its children.
     */
    private val binding = ViewRegularDealsSummaryDescriptionBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Keeps the inflated children stacked, one under the other.
        orientation = VERTICAL
    }

    /** [offerCount] is the formatted [count]; the price line is "[priceStartingFrom] [minTripPrice]". */
    fun bind(count: Int, offerCount: String, priceStartingFrom: String, noOffer: String, minTripPrice: String) {
        // Only the sign of count matters: zero or less shows noOffer alone, and the other texts
        // are then ignored.
        binding.filtersSummary.text = if (count > 0) "$offerCount\n$priceStartingFrom $minTripPrice" else noOffer
    }
}
