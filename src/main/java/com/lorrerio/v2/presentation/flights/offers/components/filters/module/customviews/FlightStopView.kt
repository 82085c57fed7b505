/*
 * Renders one stop category and turns a tap into a StopFilterStatusChanged event. The event
 * carries the category's airplane-changes type and the state it should switch to.
 */
package com.lorrerio.v2.presentation.flights.offers.components.filters.module.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.lorrerio.v2.databinding.ViewFlightStopBinding
import com.lorrerio.v2.presentation.flights.offers.components.filters.module.FlightFiltersModule.View.Event
import com.lorrerio.v2.presentation.flights.offers.components.filters.module.FlightFiltersModule.View.ViewModel

/** One stop category: its name and trip count; a tap selects or unselects it, a disabled one does nothing. */
class FlightStopView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val binding = ViewFlightStopBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
    }

    fun bind(stop: ViewModel.Stop) {
        binding.text.text = stop.text
        binding.availableTripsText.text = stop.selectedOfferCount.toString()
        // Both this view and its button container take the selected state, so anything styled by
        // selection on either one matches the category. Enabled is false only for DISABLED.
        isSelected = stop.state == ViewModel.StopState.SELECTED
        isEnabled = stop.state != ViewModel.StopState.DISABLED
        binding.buttonContainer.isSelected = isSelected
        setOnClickListener {
            // The second argument is the wanted new state: a SELECTED stop sends false to unselect
            // itself, and an enabled unselected stop sends true. This check keeps a DISABLED stop
            // silent if a click still reaches the listener.
            if (stop.state != ViewModel.StopState.DISABLED) {
                stop.stopClickAction(Event.StopFilterStatusChanged(stop.airplaneChangesType, stop.state != ViewModel.StopState.SELECTED))
            }
        }
    }
}
