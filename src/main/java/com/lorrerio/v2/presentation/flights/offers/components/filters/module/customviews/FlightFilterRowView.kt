/*
 * Lays out a vertical title-and-subtitle row whose visibility, texts and click action all come
 * from bind.
 */
package com.lorrerio.v2.presentation.flights.offers.components.filters.module.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.lorrerio.v2.databinding.ViewFlightFiltersRowBinding

/** A row that opens a list filter (airlines, airports): its title and what is chosen now. */
class FlightFilterRowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val binding = ViewFlightFiltersRowBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
    }

    /**
     * Each call replaces the click listener, so a tap runs only the latest bound action. A hidden
     * row still receives its texts and listener.
     */
    fun bind(title: String, subtitle: String, visible: Boolean, action: () -> Unit) {
        visibility = if (visible) VISIBLE else GONE
        binding.titleView.text = title
        binding.subtitleView.text = subtitle
        setOnClickListener { action() }
    }
}
