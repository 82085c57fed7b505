/*
 * Implements the offers list module's view on a frame layout. render first hides every state view
 * through clear, then shows only the one the view model asks for. renderFlex drives the separate
 * flex prices bar, and setFlexCheckAction wires the no-results check. Trips sit in a RecyclerView
 * whose adapter puts an optional banner row first, the trip rows next, and an optional ad row
 * last.
 */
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
import com.lorrerio.v2.advertisement.capabilities.AdConfig
import com.lorrerio.v2.databinding.ViewFlightResultsAdBinding
import com.lorrerio.v2.databinding.ViewFlightResultsFlexBinding
import com.lorrerio.v2.databinding.ViewFlightResultsTravelReqBannerBinding
import com.lorrerio.v2.databinding.ViewFlightsOfferBinding
import com.lorrerio.v2.presentation.deals.dealsdetails.components.buttonbar.ButtonBarViewItem
import com.lorrerio.v2.flightsV2.flexoffer.capabilities.DateCriteria
import com.lorrerio.v2.flightsV2.flexoffer.capabilities.FlexOffer
import com.lorrerio.v2.presentation.flights.offers.components.flex.show
import com.lorrerio.v2.presentation.flights.offers.components.list.component.TripViewHolder
import com.lorrerio.v2.presentation.flights.offers.components.notfound.NotFoundView
import com.lorrerio.v2.presentation.flights.offers.module.offers.OffersListModule
import com.lorrerio.v2.presentation.flights.offers.module.offers.OffersListModule.ViewModel

/**
 * The offers list: a progress bar while searching, then one row per trip under the options bar
 * (its filters button; when the filters leave no trip, the note that says so) and the destination's travel
 * requirements banner, followed by the ad row where the flights' ads are enabled (each trip with its flex summary once the flex prices are in); or the no-results view
 * with its suggestions, or the error with its retry. Only the view of the current state is shown; the flex prices
 * bar above them stays while there are flex prices.
 */
class OffersListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), OffersListModule.View {

    /**
     * Assigned in init from the first child that inflate adds to this frame.
     */
    val binding: ViewFlightsOfferBinding
    private val flexBar: ViewFlightResultsFlexBinding
    private val adapter = TripsAdapter()

    init {
        inflate(context, R.layout.view_flights_offer, this)
        binding = ViewFlightsOfferBinding.bind(getChildAt(0))
        // The flex bar is hidden at once by showing a null offer, until renderFlex brings flex
        // prices.
        flexBar = ViewFlightResultsFlexBinding.bind(findViewById(R.id.flex_bar))
        flexBar.show(null) {}
        // The layout manager and adapter are set once, and render only swaps the adapter's data.
        binding.flexOfferList.layoutManager = LinearLayoutManager(context)
        binding.flexOfferList.adapter = adapter
        // Starts with every state view hidden, so nothing shows until the first render.
        clear()
    }

    override fun render(viewModel: ViewModel) {
        // Clearing first keeps only one state visible. The flex bar is not in clear's list, so it
        // survives every render.
        clear()
        when (viewModel) {
            is ViewModel.Progress -> binding.offerProgressBar.visibility = View.VISIBLE
            is ViewModel.ListOfTrips -> {
                // The adapter holds the whole ListOfTrips, so the banner, trip and ad rows all
                // follow this one model.
                adapter.show(viewModel)
                binding.flexOfferList.visibility = View.VISIBLE
                // setItems fills the bar with just the filters item, built around the model's
                // openFilterAction.
                binding.offersOptionsButtonBar.setItems(listOf(
                    ButtonBarViewItem(context.getString(R.string.flight_offers_filters), null, 0, viewModel.openFilterAction)
                ))
                binding.offersOptionsButtonBar.visibility = View.VISIBLE
                // The filters left no trip: it says so under the filters bar.
                viewModel.additionalInformation.firstOrNull()?.let {
                    // Only the first additional-information string is shown. An empty list leaves
                    // the info view hidden by clear.
                    binding.viewAdditionalInfo.additionalInfoText.text = it
                    binding.viewAdditionalInfo.root.visibility = View.VISIBLE
                }
            }
            is ViewModel.NoOffer -> {
                // The NoOffer model is handed whole to the not-found view. Its check button calls
                // whatever setFlexCheckAction installed.
                binding.offerNoResultsWithSuggestion.set(viewModel)
                binding.offerNoResultsWithSuggestion.visibility = View.VISIBLE
            }
            is ViewModel.Error -> {
                binding.offerErrorContainer.render(viewModel.content)
                binding.offerErrorContainer.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Passing null hides the bar. The callback receives the DateCriteria of a picked column.
     */
    override fun renderFlex(offer: FlexOffer.Available?, onDatePicked: (DateCriteria) -> Unit) = flexBar.show(offer, onDatePicked)

    /**
     * Each call installs a new listener on the no-results view, replacing the earlier one.
     */
    override fun setFlexCheckAction(action: () -> Unit) {
        binding.offerNoResultsWithSuggestion.setActionListener(object : NotFoundView.ActionListener {
            override fun onCheck() = action()
        })
    }

    /**
     * Hides every state view the layout holds, including the flex no-results and flex progress
     * views. The flex prices bar is left alone.
     */
    override fun clear() {
        listOf(
            binding.flexOfferList, binding.offerErrorContainer, binding.offerNoResultsWithSuggestion,
            binding.offerNoResultsWithSuggestionFlex, binding.offerProgressBar, binding.offerProgressFlex,
            binding.offersOptionsButtonBar, binding.viewAdditionalInfo.root
        ).forEach { it.visibility = View.GONE }
    }

    /** The trips, under the travel requirements banner when the list has one and over the ad row when ads are on. */
    private class TripsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Null until the first show. With no list, the adapter reports zero rows and binds
         * nothing.
         */
        private var list: ViewModel.ListOfTrips? = null

        private class BannerHolder(val binding: ViewFlightResultsTravelReqBannerBinding) : RecyclerView.ViewHolder(binding.root)
        private class AdHolder(val binding: ViewFlightResultsAdBinding) : RecyclerView.ViewHolder(binding.root)

        fun show(list: ViewModel.ListOfTrips) {
            this.list = list
            /**
             * The whole list is redrawn on each show, since the row count may change with the
             * trips and with the banner and ad flags.
             */
            notifyDataSetChanged()
        }

        /**
         * Returns 1 when the list has travel requirements, otherwise 0. This offset shifts every
         * trip position.
         */
        private fun bannerRows() = if (list?.travelRequirements != null) 1 else 0

        private fun adRows() = if (list?.adConfig is AdConfig.Enabled) 1 else 0

        /**
         * With a banner, three trips and ads enabled: position 0 is BANNER, positions 1 to 3 are
         * TRIP, and position 4 is AD, matching the five rows from getItemCount.
         */
        override fun getItemViewType(position: Int) = when {
            position < bannerRows() -> BANNER
            position < bannerRows() + (list?.trips?.size ?: 0) -> TRIP
            else -> AD
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return when (viewType) {
                BANNER -> BannerHolder(ViewFlightResultsTravelReqBannerBinding.inflate(inflater, parent, false))
                AD -> AdHolder(ViewFlightResultsAdBinding.inflate(inflater, parent, false))
                else -> TripViewHolder(inflater.inflate(R.layout.e2_sf_item_trip, parent, false))
            }
        }

        /**
         * A trip at position p uses trips[p - bannerRows()], so with a banner, position 1 maps to
         * trips[0].
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val list = list ?: return
            when (holder) {
                is BannerHolder -> {
                    holder.binding.travelReqInfoTitle.text = list.travelRequirements?.title
                    // The button text is a fixed string resource, and a tap on it reports the
                    // list's offer id.
                    holder.binding.travelReqInfoButton.setText(R.string.flight_offers_travel_requirements_more)
                    holder.binding.travelReqInfoButton.setOnClickListener {
                        list.offersActions.travelRequirementsSelectedAction(list.offerId)
                    }
                }
                is TripViewHolder -> holder.bind(list.trips[position - bannerRows()], list.offersActions, list.sharedInfo, list.isFlexible)
            }
        }

        /**
         * Sums the trip, banner and ad rows. This must agree with getItemViewType, which sends
         * every position past the trips to AD.
         */
        override fun getItemCount() = (list?.trips?.size ?: 0) + bannerRows() + adRows()

        private companion object {
            // Distinct row types keep separate holder pools in RecyclerView for banner, trip and
            // ad rows.
            const val BANNER = 1
            const val TRIP = 2
            const val AD = 3
        }
    }
}
