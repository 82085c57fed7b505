/*
 * Shows the search form's view model and reports clicks as UI events. render fills the fields from
 * the view model each time. It joins codes with ", " (for example ["A", "B"] becomes "A, B") and
 * shows the anywhere text when there are no arrivals. The confirm button is enabled only when
 * there is a departure. lengthOfStayName gives the label for a trip length, which both this view
 * and the screen's duration sheet use.
 */
package com.lorrerio.v2.presentation.deals.searchcriteriaform.module

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lorrerio.R
import com.lorrerio.core.flights.deals.shared.capabilities.LengthOfStay
import com.lorrerio.v2.databinding.ViewSearchCriteriaFormModuleBinding
import com.lorrerio.v2.presentation.deals.searchcriteriaform.module.SearchCriteriaFormModule.UIEvents

/** The deals search form: the places, the trip length and the confirm button. */
class SearchCriteriaFormModuleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), SearchCriteriaFormModule.View {

    private val binding = ViewSearchCriteriaFormModuleBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.departurePlaces.setLabel(context.getString(R.string.flights_searchform_from))
        binding.arrivalPlaces.setLabel(context.getString(R.string.flights_searchform_to))
        binding.tripDuration.setLabel(context.getString(R.string.deals_trip_duration))
        binding.swapButtonIcon.setImageResource(R.drawable.deals_swap_icon)
        binding.confirmButton.setText(R.string.deals_search_confirm)
    }

    override fun render(viewModel: SearchCriteriaFormModule.ViewModel) {
        binding.departurePlaces.setContent(viewModel.departurePlaces.joinToString())
        binding.arrivalPlaces.setContent(
            viewModel.arrivalPlaces.joinToString().ifEmpty { context.getString(R.string.deals_arrival_anywhere_place) }
        )
        binding.tripDuration.setContent(lengthOfStayName(resources, viewModel.lengthOfStay))
        binding.confirmButton.isEnabled = viewModel.departurePlaces.isNotEmpty()
        // The listeners are set again on each render, so clicks go to the handler of the latest
        // view model.
        val onUiEvent = viewModel.uiEventsHandler
        binding.departurePlaces.setOnClickListener { onUiEvent(UIEvents.PlacesClicked(true)) }
        binding.arrivalPlaces.setOnClickListener { onUiEvent(UIEvents.PlacesClicked(false)) }
        binding.tripDuration.setOnClickListener { onUiEvent(UIEvents.TripDurationClicked) }
        binding.swapButton.setOnClickListener { onUiEvent(UIEvents.SwapClicked) }
        binding.confirmButton.setOnClickListener { onUiEvent(UIEvents.ConfirmClicked) }
    }

    companion object {
        /**
         * The when expression covers every LengthOfStay value, so adding a value will not compile
         * until it gets a label here.
         */
        fun lengthOfStayName(resources: Resources, lengthOfStay: LengthOfStay): String = resources.getString(
            when (lengthOfStay) {
                LengthOfStay.ANY_LENGTH -> R.string.deals_length_of_stay_any
                LengthOfStay.WEEKEND -> R.string.deals_length_of_stay_weekend
                LengthOfStay.TO_3_DAYS -> R.string.deals_length_of_stay_to_3_days
                LengthOfStay.FROM_4_TO_7_DAYS -> R.string.deals_length_of_stay_4_to_7_days
                LengthOfStay.FROM_8_TO_14_DAYS -> R.string.deals_length_of_stay_8_to_14_days
                LengthOfStay.FROM_15_TO_21_DAYS -> R.string.deals_length_of_stay_15_to_21_days
            }
        )
    }
}
