/*
 * Loads the hotel's details and presents their description as paragraphs followed by the address.
 * run fetches the details, splits and cleans the description, and stores the result with
 * updateState. renderContent passes that view model to the attached view's render.
 */
package com.lorrerio.v2.presentation.hotels.details.aboutproperty.module

import com.lorrerio.v2.hotels.v2.hoteldetails.HotelDetailsApi
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.shared.components.ReactiveStatefulPresenter
import com.lorrerio.v2.presentation.shared.components.UIModule

/** About the property: the hotel's description, paragraph by paragraph, and its address. */
interface AboutPropertyModule : UIModule<AboutPropertyModule.View> {
    interface View {
        fun render(viewModel: ViewModel)

        data class ViewModel(val sections: List<String>)
    }
}

internal class AboutPropertyModuleImpl(
    uiContext: UIContext,
    private val hotelDetailsApi: HotelDetailsApi,
) : ReactiveStatefulPresenter<AboutPropertyModule.View, AboutPropertyModule.View.ViewModel>(
    uiContext.schedulers(), uiContext.dispatchers(), uiContext.applicationServices().eventBus(), uiContext.crashLogger()
), AboutPropertyModule {

    /**
     * The view sends no events, so nothing is wired on attach.
     */
    override fun onViewAttached(attachedView: AboutPropertyModule.View) {
    }

    override fun renderContent(attachedView: AboutPropertyModule.View, content: AboutPropertyModule.View.ViewModel) =
        attachedView.render(content)

    override fun run() {
        // On failure the error goes to logError; only the success callback calls updateState.
        runResultTask({ hotelDetailsApi.getHotelDetails() }, { details ->
            val paragraphs = details.description?.split("\n").orEmpty().map { it.trim() }.filter { it.isNotEmpty() }
            // The description is split on newlines, each piece is trimmed and blank ones are
            // dropped, so "Pool\n\n  Spa " gives Pool and Spa, and a null description gives no
            // paragraphs. The address, when not null, is appended as the last section.
            updateState(AboutPropertyModule.View.ViewModel(paragraphs + listOfNotNull(details.address)))
        }, ::logError)
    }
}
