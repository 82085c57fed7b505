package com.lorrerio.v2.presentation.flights.offers.components.list.module

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrerio.R
import com.lorrerio.v2.databinding.ViewFlightsOfferBinding
import com.lorrerio.v2.presentation.flights.offers.components.list.component.TripViewHolder
import com.lorrerio.v2.presentation.flights.offers.module.offers.OffersListModule
import com.lorrerio.v2.presentation.flights.offers.module.offers.OffersListModule.ViewModel

/**
 * The offers list: a progress bar while searching, then one row per trip, the no-results view
 * with its suggestions, or the error with its retry. Only the view of the current state is shown.
 */
class OffersListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), OffersListModule.View {

    val binding: ViewFlightsOfferBinding
    private val adapter = TripsAdapter()

    init {
        inflate(context, R.layout.view_flights_offer, this)
        binding = ViewFlightsOfferBinding.bind(getChildAt(0))
        binding.flexOfferList.layoutManager = LinearLayoutManager(context)
        binding.flexOfferList.adapter = adapter
        clear()
    }

    override fun render(viewModel: ViewModel) {
        clear()
        when (viewModel) {
            is ViewModel.Progress -> binding.offerProgressBar.visibility = View.VISIBLE
            is ViewModel.ListOfTrips -> {
                adapter.show(viewModel)
                binding.flexOfferList.visibility = View.VISIBLE
            }
            is ViewModel.NoOffer -> {
                binding.offerNoResultsWithSuggestion.set(viewModel)
                binding.offerNoResultsWithSuggestion.visibility = View.VISIBLE
            }
            is ViewModel.Error -> {
                binding.offerErrorContainer.render(viewModel.content)
                binding.offerErrorContainer.visibility = View.VISIBLE
            }
        }
    }

    override fun clear() {
        listOf(
            binding.flexOfferList, binding.offerErrorContainer, binding.offerNoResultsWithSuggestion,
            binding.offerNoResultsWithSuggestionFlex, binding.offerProgressBar, binding.offerProgressFlex,
            binding.offersOptionsButtonBar, binding.viewAdditionalInfo.root
        ).forEach { it.visibility = View.GONE }
    }

    private class TripsAdapter : RecyclerView.Adapter<TripViewHolder>() {
        private var list: ViewModel.ListOfTrips? = null

        fun show(list: ViewModel.ListOfTrips) {
            this.list = list
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            TripViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.e2_sf_item_trip, parent, false))

        override fun onBindViewHolder(holder: TripViewHolder, position: Int) {
            val list = list ?: return
            holder.bind(list.trips[position], list.offersActions)
        }

        override fun getItemCount() = list?.trips?.size ?: 0
    }
}
