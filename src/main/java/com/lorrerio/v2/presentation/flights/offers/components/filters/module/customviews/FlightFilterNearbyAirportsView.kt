/*
 * Binds one nearby-airports view model to a checkbox row. The row's visibility follows the
 * expanded flag, and each user toggle of the checkbox is passed to the model's hide action.
 */
package com.lorrerio.v2.presentation.flights.offers.components.filters.module.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.lorrerio.v2.databinding.ViewFlightFilterNearbyAirportsBinding
import com.lorrerio.v2.presentation.flights.offers.components.filters.module.FlightFiltersModule.View.ViewModel

/** "Hide nearby airports": shown only when the offer has nearby airports (expanded). */
class FlightFilterNearbyAirportsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val binding = ViewFlightFilterNearbyAirportsBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
    }

    fun bind(nearby: ViewModel.NearbyAirports) {
        visibility = if (nearby.expanded) VISIBLE else GONE
        binding.description.text = nearby.description
        // The listener is cleared before the checked state is set, so restoring the state on a
        // rebind does not call hideNearbyAirportsAction as if the user had toggled it.
        binding.checkOption.setOnCheckedChangeListener(null)
        binding.checkOption.isChecked = nearby.checked
        binding.checkOption.setOnCheckedChangeListener { _, checked -> nearby.hideNearbyAirportsAction(checked) }
    }
}
