package com.lorrerio.v2.presentation.deals.regulardeals.filters.module.filters

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The summary line above a filter list: how many offers the current filters leave and the
 * cheapest price among them, or the no-offer text when none is left.
 */
class FiltersSummaryDescriptionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val countView = TextView(context)
    private val priceView = TextView(context)

    init {
        orientation = VERTICAL
        addView(countView)
        addView(priceView)
    }

    /** [offerCount] is the formatted [count]; the price line is "[priceStartingFrom] [minTripPrice]". */
    fun bind(count: Int, offerCount: String, priceStartingFrom: String, noOffer: String, minTripPrice: String) {
        if (count > 0) {
            countView.text = offerCount
            priceView.text = "$priceStartingFrom $minTripPrice"
            priceView.visibility = VISIBLE
        } else {
            countView.text = noOffer
            priceView.visibility = GONE
        }
    }
}
