package com.lorrerio.v2.presentation.deals.map.route.module

import com.lorrerio.v2.presentation.shared.components.UIModule

/** A deal's route on a map: where its departure and its destination lie. */
interface DealsRouteMapModule : UIModule<DealsRouteMapModule.View> {

    interface View {
        fun render(viewModel: ViewModel)
    }

    sealed class ViewModel {
        object Loading : ViewModel()
        /**
         * From the impl, always two places: the departure, then the arrival.
         */
        class Route(val places: List<Place>) : ViewModel()
        class Error(val message: String, val retryText: String, val retryAction: () -> Unit) : ViewModel()
    }

    /**
     * Degrees, as passed to LatLng.
     */
    class Place(val name: String, val latitude: Double, val longitude: Double)
}
