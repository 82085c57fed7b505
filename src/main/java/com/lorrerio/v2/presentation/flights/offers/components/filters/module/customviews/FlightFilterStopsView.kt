/*
 * Lays out the stops filter as a title above three stop category views. Each child view gets its
 * own part of the stops view model: direct, one stop, and two or more stops.
 */
package com.lorrerio.v2.presentation.flights.offers.components.filters.module.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.lorrerio.v2.databinding.ViewFlightFilterStopsBinding
import com.lorrerio.v2.presentation.flights.offers.components.filters.module.FlightFiltersModule.View.ViewModel

/** The stops filter: direct, one stop, two and more. */
class FlightFilterStopsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val binding = ViewFlightFilterStopsBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
    }

    /**
     * No visibility is set here. Each child handles its own selected and enabled state and its
     * clicks in its own bind.
     */
    fun bind(stops: ViewModel.Stops) {
        binding.title.text = stops.title
        binding.direct.bind(stops.direct)
        binding.oneStop.bind(stops.oneStop)
        binding.moreStops.bind(stops.twoAndMoreStops)
    }
}
