/*
 * Draws a Filter into a bound layout: the title, cancel, the summary, the airline rows in a
 * RecyclerView, and the confirm button. Each render replaces every click listener with those of
 * the new Filter. It also hands the airline list to the adapter, which rebinds all rows.
 */
package com.lorrerio.v2.presentation.flights.offers.components.filters.airlines.module

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrerio.R
import com.lorrerio.v2.databinding.ViewFlightAirlinesFilterModuleBinding
import com.lorrerio.v2.databinding.ViewFlightsAirlineFilterItemBinding
import com.lorrerio.v2.presentation.flights.offers.components.filters.airlines.module.FlightAirlinesFilterModule.View.ViewModel

/** The airlines list: toolbar with cancel, the summary, one row per airline with its check box, "show flights". */
class FlightAirlinesFilterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs), FlightAirlinesFilterModule.View {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * ConstraintLayout during construction.
     */
    val binding = ViewFlightAirlinesFilterModuleBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = AirlinesAdapter()

    init {
        binding.airlinesView.layoutManager = LinearLayoutManager(context)
        binding.airlinesView.adapter = adapter
    }

    override fun render(filter: ViewModel.Filter) {
        binding.toolbarTitle.text = filter.title
        binding.cancelView.setOnClickListener { filter.closeAction() }
        with(filter.summary) { binding.summaryView.bind(count, offerCount, priceStartingFrom, noOffer, minTripPrice) }
        adapter.show(filter.airlines)
        binding.showFiltersButton.text = filter.confirmTitle
        binding.showFiltersButton.isEnabled = filter.confirmEnabled
        // The flag is checked again inside the listener, so a click never runs confirmAction while
        // confirmEnabled is false.
        binding.showFiltersButton.setOnClickListener { if (filter.confirmEnabled) filter.confirmAction() }
    }

    private class AirlinesAdapter : RecyclerView.Adapter<AirlinesAdapter.Holder>() {
        private var airlines: List<ViewModel.Airline> = emptyList()

        class Holder(val binding: ViewFlightsAirlineFilterItemBinding) : RecyclerView.ViewHolder(binding.root)

        fun show(airlines: List<ViewModel.Airline>) {
            this.airlines = airlines
            // The whole list is rebound on each show, since no per-row difference is computed.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ViewFlightsAirlineFilterItemBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.view_flights_airline_filter_item, parent, false)
            ))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val airline = airlines[position]
            with(holder.binding) {
                itemTitle.text = airline.title
                // The listener is cleared before isChecked is set. Otherwise setting the state of
                // a recycled row would fire the previous airline's checkAction with a value the
                // user never chose.
                checkbox.setOnCheckedChangeListener(null)
                checkbox.isChecked = airline.isSelected
                checkbox.setOnCheckedChangeListener { _, checked -> airline.checkAction(checked) }
                // Tapping anywhere on the row toggles the box, which fires the listener above, so
                // row clicks and box clicks take the same path.
                root.setOnClickListener { checkbox.toggle() }
            }
        }

        override fun getItemCount() = airlines.size
    }
}
