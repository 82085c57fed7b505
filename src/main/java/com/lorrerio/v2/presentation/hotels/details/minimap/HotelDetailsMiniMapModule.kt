/*
 * Feeds the mini map with the hotel's name, address and position, and reports taps outward. run
 * loads the hotel details and stores a view model whose location exists only when both coordinates
 * do. onViewAttached turns the view's tap event into a MapSelected outgoing event, but only once
 * the stored state has a location. The outgoing handler comes from setOutgoingEventsHandler.
 */
package com.lorrerio.v2.presentation.hotels.details.minimap

import com.google.android.gms.maps.model.LatLng
import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.hotels.v2.hoteldetails.HotelDetailsApi
import com.lorrerio.v2.hotels.v2.hotelvariants.HotelVariantsApi
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.shared.components.ReactiveStatefulPresenter
import com.lorrerio.v2.presentation.shared.components.UIModule

/** A small map with the hotel's place and address; a tap opens the full map. */
interface HotelDetailsMiniMapModule : UIModule<HotelDetailsMiniMapModule.View> {
    interface View {
        fun setUiEventsHandler(uiEventsHandler: (UIEvents) -> Unit)

        fun render(viewModel: ViewModel)

        data class ViewModel(val name: String, val address: String?, val location: LatLng?)
    }

    sealed class UIEvents {
        object MapSelected : UIEvents()
    }

    sealed class OutgoingEvents {
        object MapSelected : OutgoingEvents()
    }

    fun setOutgoingEventsHandler(handler: (OutgoingEvents) -> Unit)
}

internal class HotelDetailsMiniMapModuleImpl(
    uiContext: UIContext,
    @Suppress("unused") private val resourcesProvider: ResourcesProvider,
    private val hotelDetailsApi: HotelDetailsApi,
    @Suppress("unused") private val hotelVariantsApi: HotelVariantsApi,
) : ReactiveStatefulPresenter<HotelDetailsMiniMapModule.View, HotelDetailsMiniMapModule.View.ViewModel>(
    uiContext.schedulers(), uiContext.dispatchers(), uiContext.applicationServices().eventBus(), uiContext.crashLogger()
), HotelDetailsMiniMapModule {

    /**
     * Null until setOutgoingEventsHandler is called; the safe call drops taps that come before
     * that.
     */
    private var outgoingEventsHandler: ((HotelDetailsMiniMapModule.OutgoingEvents) -> Unit)? = null

    override fun setOutgoingEventsHandler(handler: (HotelDetailsMiniMapModule.OutgoingEvents) -> Unit) {
        outgoingEventsHandler = handler
    }

    override fun onViewAttached(attachedView: HotelDetailsMiniMapModule.View) {
        // The check reads currentContent at tap time, so a tap before any state is stored is
        // ignored too.
        attachedView.setUiEventsHandler {
            // Without a location there is nothing to show on the full map.
            if (currentContent()?.location != null) outgoingEventsHandler?.invoke(HotelDetailsMiniMapModule.OutgoingEvents.MapSelected)
        }
    }

    override fun renderContent(attachedView: HotelDetailsMiniMapModule.View, content: HotelDetailsMiniMapModule.View.ViewModel) =
        attachedView.render(content)

    override fun run() {
        runResultTask({ hotelDetailsApi.getHotelDetails() }, { details ->
            val latitude = details.latitude
            val longitude = details.longitude
            // Both coordinates are needed: a latitude of 48.85 with a null longitude gives a null
            // location, and then the view shows no marker and taps do nothing.
            val location = if (latitude != null && longitude != null) LatLng(latitude, longitude) else null
            updateState(HotelDetailsMiniMapModule.View.ViewModel(details.name, details.address, location))
        }, ::logError)
    }
}
