/*
 * Loads the hotel's photos and name, shows the photos, and turns a tap on one into an outgoing
 * event. run fetches the details, records the name and stores the photos with updateState. On
 * attach the presenter registers a UI handler on the view. An ImageSelected tap becomes
 * OutgoingEvents.ImageSelected, carrying all current photos, the hotel name and the tapped index,
 * and goes to the handler set with setOutgoingEventsHandler.
 */
package com.lorrerio.v2.presentation.hotels.details.imagesgallery.module

import com.lorrerio.Result
import com.lorrerio.v2.hotels.v2.hoteldetails.HotelDetailsApi
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.shared.components.ReactiveStatefulPresenter
import com.lorrerio.v2.presentation.shared.components.UIModule

/** The hotel's photos at the top of the details; a tapped photo opens the gallery full screen. */
interface ImagesGalleryModule : UIModule<ImagesGalleryModule.View> {
    interface View {
        fun setUiEventsHandler(uiEventsHandler: (UIEvents) -> Unit)

        fun render(viewModel: ViewModel)

        data class ViewModel(val images: List<String>)
    }

    sealed class UIEvents {
        data class ImageSelected(val index: Int) : UIEvents()
    }

    sealed class OutgoingEvents {
        data class ImageSelected(val images: List<String>, val title: String, val index: Int) : OutgoingEvents()
    }

    fun setOutgoingEventsHandler(handler: (OutgoingEvents) -> Unit)
}

internal class ImagesGalleryModuleImpl(
    uiContext: UIContext,
    private val hotelDetailsApi: HotelDetailsApi,
) : ReactiveStatefulPresenter<ImagesGalleryModule.View, ImagesGalleryModule.View.ViewModel>(
    uiContext.schedulers(), uiContext.dispatchers(), uiContext.applicationServices().eventBus(), uiContext.crashLogger()
), ImagesGalleryModule {

    /**
     * Holds one handler at most; a later setOutgoingEventsHandler replaces it, and while none is
     * set, selections are dropped.
     */
    private var outgoingEventsHandler: ((ImagesGalleryModule.OutgoingEvents) -> Unit)? = null
    private var hotelName = ""

    override fun setOutgoingEventsHandler(handler: (ImagesGalleryModule.OutgoingEvents) -> Unit) {
        outgoingEventsHandler = handler
    }

    override fun onViewAttached(attachedView: ImagesGalleryModule.View) {
        attachedView.setUiEventsHandler { event ->
            when (event) {
                is ImagesGalleryModule.UIEvents.ImageSelected -> currentContent()?.let {
                    outgoingEventsHandler?.invoke(ImagesGalleryModule.OutgoingEvents.ImageSelected(it.images, hotelName, event.index))
                }
            }
        }
    }

    override fun renderContent(attachedView: ImagesGalleryModule.View, content: ImagesGalleryModule.View.ViewModel) =
        attachedView.render(content)

    override fun run() {
        runResultTask({ hotelDetailsApi.getHotelDetails() }, { details ->
            hotelName = details.name
            updateState(ImagesGalleryModule.View.ViewModel(details.photos))
        }, ::logError)
    }
}
