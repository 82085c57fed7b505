/*
 * Binds the filters summary to the header: visibility, title, the offer count and cheapest price,
 * the clear-all button and close. Click listeners are set again on each bind, replacing the
 * previous ones, so they call the latest summary's actions.
 */
package com.lorrerio.v2.presentation.flights.offers.components.filters.module.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.lorrerio.v2.databinding.ViewFlightFiltersHeaderBinding
import com.lorrerio.v2.presentation.flights.offers.components.filters.module.FlightFiltersModule.View.ViewModel

/** The filters' header: title, close, the offers the filters leave and "clear all". */
class FlightFilterHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * Inflated with this view as parent, so the header's contents are added to this layout.
     */
    private val binding = ViewFlightFiltersHeaderBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
    }

    fun bind(summary: ViewModel.Summary) {
        visibility = if (summary.visible) VISIBLE else GONE
        binding.title.text = summary.title
        // The price string is empty when no trip matches, and the summary view also gets the
        // no-offer text.
        binding.summaryView.bind(summary.totalOffers, summary.offerCount, summary.priceStartingFrom, summary.noOffer, summary.minTripPrice)
        binding.clearAllFiltersButton.text = summary.clearFiltersAction.label
        binding.clearAllFiltersButton.setOnClickListener { summary.clearFiltersAction.action() }
        binding.close.setOnClickListener { summary.closeFiltersAction() }
    }
}
