/*
 * Shows the four formatted texts of a mini search view model. A tap on the dates sends
 * DatesSelected, and a tap on the rooms area sends RoomsSelected.
 */
package com.lorrerio.v2.presentation.hotels.searchresults.qsf.module

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorrerio.v2.databinding.ViewMiniSearchModuleBinding
import com.lorrerio.v2.presentation.hotels.searchresults.qsf.module.MiniSearchModule.UIEvent

/** The mini search: destination and stay (tap: the calendar), rooms and guests (tap: the rooms picker). */
class MiniSearchModuleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs), MiniSearchModule.View {

    private val binding = ViewMiniSearchModuleBinding.inflate(LayoutInflater.from(context), this)

    override fun render(viewModel: MiniSearchModule.ViewModel) = with(binding) {
        destinationDetails.text = viewModel.destination
        departureDetails.text = viewModel.dates
        hotelRooms.text = viewModel.rooms
        hotelGuests.text = viewModel.guests
        // The listeners are set again on each render, replacing the previous ones, so taps go to
        // the handler of the latest view model.
        departureDetails.setOnClickListener { viewModel.uiEventsHandler(UIEvent.DatesSelected) }
        hotelRoomsLayout.setOnClickListener { viewModel.uiEventsHandler(UIEvent.RoomsSelected) }
    }
}
