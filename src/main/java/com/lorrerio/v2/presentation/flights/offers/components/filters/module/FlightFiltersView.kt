/*
 * Shows the main filters view model by handing each part to its child view in the inflated
 * binding. Any model other than Filters is ignored. The airport rows take their visibility from
 * the model, while the airlines row is always shown.
 */
package com.lorrerio.v2.presentation.flights.offers.components.filters.module

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.lorrerio.v2.databinding.ViewFlightFiltersModuleBinding
import com.lorrerio.v2.presentation.flights.offers.components.filters.module.FlightFiltersModule.View.ViewModel

/** The filters of an offer: header, stops, duration, hours, airlines and airports rows, "see flights". */
class FlightFiltersView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), FlightFiltersModule.View {

    /**
     * Inflated with this view as parent, so the layout's contents are added to this LinearLayout.
     */
    val binding = ViewFlightFiltersModuleBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
    }

    override fun render(viewModel: ViewModel) {
        // A model of another type leaves the current contents unchanged.
        val filters = viewModel as? ViewModel.Filters ?: return
        binding.filterHeaderView.bind(filters.summary)
        binding.nearbyAirportsView.bind(filters.nearbyAirports)
        binding.stopsFilterView.bind(filters.stops)
        binding.flightDurationView.bind(filters.flightDuration)
        binding.hoursView.bind(filters.hours)
        with(filters.airlines) {
            // The true shows the airlines row whatever the filters are.
            binding.airlinesView.bind(title, selected, true) { onAirlinesSelected(FlightFiltersModule.View.Event.AirlinesSelected) }
        }
        with(filters.directAirports) {
            binding.airportsView.bind(title, description, visible) { onSelected(FlightFiltersModule.View.Event.DirectAirportsSelected) }
        }
        with(filters.interchangeAirports) {
            binding.interchangeAirportsView.bind(title, description, visible) {
                onSelected(FlightFiltersModule.View.Event.InterchangeAirportsSelected)
            }
        }
        binding.seeFlightsButton.text = filters.seeFlightsButtonTitle
        binding.seeFlightsButton.isEnabled = filters.seeFlightsEnabled
        // The action runs only when the model enables the button, the same flag that sets
        // isEnabled.
        binding.seeFlightsButton.setOnClickListener { if (filters.seeFlightsEnabled) filters.seeFlightsButtonAction() }
    }
}
