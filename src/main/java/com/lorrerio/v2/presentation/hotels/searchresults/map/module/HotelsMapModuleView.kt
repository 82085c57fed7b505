/*
 * Draws a Hotels state on the map: a marker for every hotel titled with its name, the card of the
 * selected hotel and a single button back to the list. Taps on the card and the button go to the
 * handler of the view model being drawn.
 */
package com.lorrerio.v2.presentation.hotels.searchresults.map.module

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.lorrerio.R
import com.lorrerio.v2.databinding.ViewHotelsMapModuleBinding
import com.google.android.gms.maps.model.LatLng
import com.lorrerio.v2.presentation.common.universalmap.UniversalMapView
import com.lorrerio.v2.presentation.deals.dealsdetails.components.buttonbar.ButtonBarViewItem
import com.lorrerio.v2.presentation.hotels.searchresults.map.module.HotelsMapModule.UIEvent
import com.lorrerio.v2.presentation.hotels.searchresults.map.module.HotelsMapModule.ViewModel

/** The results map: a marker per hotel, the card of the hotel it is centred on and the button back to the list. */
class HotelsMapModuleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), HotelsMapModule.View {

    private val binding = ViewHotelsMapModuleBinding.inflate(LayoutInflater.from(context), this)

    override fun render(viewModel: ViewModel) = with(binding) {
        val loading = viewModel is ViewModel.Loading
        progressBar.visibility = if (loading) View.VISIBLE else View.GONE
        // The progress layer always has the same visibility as the progress bar.
        progressLayer.visibility = progressBar.visibility
        // Loading only shows the progress and keeps the markers and card drawn before.
        if (viewModel !is ViewModel.Hotels) return@with
        val handler = viewModel.uiEventsHandler
        universalMapView.showMarkers(viewModel.hotels.map { UniversalMapView.Marker(LatLng(it.latitude, it.longitude), it.name) })
        val selected = viewModel.selected
        // With no selected hotel the card is hidden and keeps no new listener.
        selectedHotel.visibility = if (selected == null) View.GONE else View.VISIBLE
        selected?.let { hotel -> selectedHotel.show(hotel) { handler(UIEvent.HotelSelected(hotel.hotelId)) } }
        // The button bar is set again on every render, so its tap uses the current handler.
        optionsBar.setItems(listOf(ButtonBarViewItem(context.getString(R.string.hotels_results_list), null, 0) { handler(UIEvent.ListSelected) }))
    }
}
