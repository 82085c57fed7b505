/*
 * Loads the hotel details on start and fills the full map screen. The API call runs on the io
 * dispatcher; back on main, the toolbar title gets the hotel's name and, when both coordinates
 * exist, the map gets a single marker. Errors go to the crash logger. stop cancels the coroutine
 * scope, so a load still in flight does nothing.
 */
package com.lorrerio.v2.presentation.hotels.details.screen

import com.google.android.gms.maps.model.LatLng
import com.lorrerio.Result
import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.hotels.v2.hoteldetails.HotelDetailsApi
import com.lorrerio.v2.presentation.common.universalmap.UniversalMapView
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.shared.components.Screen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The hotel's place on a map filling the screen, with the hotel's name as the title. */
class HotelDetailsFullMapScreen(
    private val uiContext: UIContext,
    @Suppress("unused") private val resourcesProvider: ResourcesProvider,
    private val hotelDetailsApi: HotelDetailsApi,
) : Screen<HotelDetailsFullMapScreenView> {

    private var view: HotelDetailsFullMapScreenView? = null
    private var scope: CoroutineScope? = null

    override fun bindView(view: HotelDetailsFullMapScreenView) {
        this.view = view
    }

    override fun start() {
        // While a scope is stored, a repeated start returns without loading again.
        if (scope != null) return
        val scope = CoroutineScope(SupervisorJob() + uiContext.dispatchers().main).also { scope = it }
        scope.launch {
            when (val details = withContext(uiContext.dispatchers().io) { hotelDetailsApi.getHotelDetails() }) {
                is Result.Success -> {
                    val hotel = details.value
                    view?.binding?.toolbarTitle?.text = hotel.name
                    val lat = hotel.latitude
                    val lng = hotel.longitude
                    // A hotel with either coordinate null keeps its title but gets no marker.
                    if (lat != null && lng != null) {
                        view?.binding?.universalMapView?.showMarkers(listOf(UniversalMapView.Marker(LatLng(lat, lng), hotel.name)))
                    }
                }
                is Result.Error -> uiContext.crashLogger().logException(details.error)
            }
        }
    }

    override fun stop() {
        scope?.cancel()
        // Clearing the field lets the next start build a new scope and load again.
        scope = null
    }
}
