/*
 * Inflates the hotel search form layout into this view and labels its destination, dates and rooms
 * inputs once. Each render then fills the inputs from the view model, shows or clears their
 * errors, and sets click listeners that send taps to that view model's events handler.
 */
package com.lorrerio.v2.presentation.hotels.searchform.module

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lorrerio.R
import com.lorrerio.v2.databinding.ViewHotelSearchFormModuleBinding
import com.lorrerio.v2.presentation.hotels.searchform.module.HotelSearchFormModule.UIEvent
import com.lorrerio.v2.presentation.hotels.searchform.module.HotelSearchFormModule.View.ViewModel
import com.lorrerio.v2.widget.LabeledInput

/** Shows the hotel search form and passes its taps on as [UIEvent]s. */
class HotelSearchFormModuleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), HotelSearchFormModule.View {

    /**
     * With attachToRoot set to true, the inflated layout becomes this FrameLayout's child, and
     * render reaches its inputs through this binding.
     */
    private val binding = ViewHotelSearchFormModuleBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The labels do not depend on the view model, so they are set once here and render only
     * changes content and error state.
     */
    init {
        binding.destinationInput.setLabel(context.getString(R.string.hotels_search_form_destination))
        binding.dateInput.setLabel(context.getString(R.string.hotels_search_form_dates))
        binding.roomsInput.setLabel(context.getString(R.string.hotels_search_form_rooms))
    }

    /**
     * Each render sets the click listeners again, so a tap always goes to the handler of the
     * latest view model and not to an earlier one.
     */
    override fun render(viewModel: ViewModel) = with(binding) {
        destinationInput.setContent(viewModel.destination)
        dateInput.setContent(viewModel.dates)
        roomsInput.setContent(viewModel.rooms)
        showError(destinationInput, viewModel.destinationError)
        showError(dateInput, viewModel.datesError)
        showError(roomsInput, viewModel.roomsError)
        val handler = viewModel.uiEventsHandler
        destinationInput.setOnClickListener { handler(UIEvent.DestinationSelected) }
        dateInput.setOnClickListener { handler(UIEvent.DatesSelected) }
        roomsInput.setOnClickListener { handler(UIEvent.RoomsSelected) }
        confirmButton.setOnClickListener { handler(UIEvent.SearchFormConfirmed) }
    }

    /**
     * A null error calls resetState, so an error from an earlier render disappears once the view
     * model drops it.
     */
    private fun showError(input: LabeledInput, error: String?) {
        if (error != null) input.setError(error) else input.resetState()
    }
}
