/*
 * Loads the hotel's details and presents its amenities under a header taken from string resources.
 * run fetches the details and stores the header and amenities with updateState. renderContent
 * hands that view model to the attached view.
 */
package com.lorrerio.v2.presentation.hotels.details.amenities.module

import com.lorrerio.R
import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.hotels.v2.hoteldetails.HotelDetailsApi
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.shared.components.ReactiveStatefulPresenter
import com.lorrerio.v2.presentation.shared.components.UIModule

/** All the hotel's amenities under one header. */
interface AmenitiesModule : UIModule<AmenitiesModule.View> {
    interface View {
        fun render(viewModel: ViewModel)

        data class ViewModel(val header: String, val amenities: List<String>)
    }
}

internal class AmenitiesModuleImpl(
    uiContext: UIContext,
    private val hotelDetailsApi: HotelDetailsApi,
    private val resourcesProvider: ResourcesProvider,
) : ReactiveStatefulPresenter<AmenitiesModule.View, AmenitiesModule.View.ViewModel>(
    uiContext.schedulers(), uiContext.dispatchers(), uiContext.applicationServices().eventBus(), uiContext.crashLogger()
), AmenitiesModule {

    /**
     * No UI events come from this view, so attaching wires nothing.
     */
    override fun onViewAttached(attachedView: AmenitiesModule.View) {
    }

    override fun renderContent(attachedView: AmenitiesModule.View, content: AmenitiesModule.View.ViewModel) =
        attachedView.render(content)

    override fun run() {
        // The amenities list is passed through unchanged, in the API's order. On failure the error
        // goes to logError, and only the success callback calls updateState.
        runResultTask({ hotelDetailsApi.getHotelDetails() }, { details ->
            updateState(
                AmenitiesModule.View.ViewModel(resourcesProvider.getResources().getString(R.string.hotel_details_amenities), details.amenities)
            )
        }, ::logError)
    }
}
