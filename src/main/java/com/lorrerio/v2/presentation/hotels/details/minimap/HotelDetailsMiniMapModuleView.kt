/*
 * Draws the mini map: render sets the address text and shows at most one marker, and a click on
 * the overlay is reported as MapSelected.
 */
package com.lorrerio.v2.presentation.hotels.details.minimap

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lorrerio.v2.databinding.ViewHotelDetailsMiniMapModuleBinding
import com.lorrerio.v2.presentation.common.universalmap.UniversalMapView

class HotelDetailsMiniMapModuleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), HotelDetailsMiniMapModule.View {

    val binding: ViewHotelDetailsMiniMapModuleBinding = ViewHotelDetailsMiniMapModuleBinding.inflate(LayoutInflater.from(context), this)

    override fun setUiEventsHandler(uiEventsHandler: (HotelDetailsMiniMapModule.UIEvents) -> Unit) {
        binding.overlay.setOnClickListener { uiEventsHandler(HotelDetailsMiniMapModule.UIEvents.MapSelected) }
    }

    override fun render(viewModel: HotelDetailsMiniMapModule.View.ViewModel) {
        // A null address clears the text.
        binding.address.text = viewModel.address.orEmpty()
        // With no location the list is empty, so showMarkers gets no marker; otherwise it gets one
        // marker titled with the hotel's name.
        binding.universalMapView.showMarkers(
            listOfNotNull(viewModel.location?.let { UniversalMapView.Marker(it, viewModel.name) })
        )
    }
}
