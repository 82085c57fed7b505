/*
 * Shows the hotel's important notes. run asks the hotel details API for the hotel's details and,
 * on success, stores their important information as the view model's notes list; renderContent
 * hands that state to the attached view's render. The module has no UI events, so attaching a view
 * wires nothing.
 */
package com.lorrerio.v2.presentation.hotels.details.importantinformation.module

import com.lorrerio.v2.hotels.v2.hoteldetails.HotelDetailsApi
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.shared.components.ReactiveStatefulPresenter
import com.lorrerio.v2.presentation.shared.components.UIModule

/** What the guest should know before the stay (taxes, seasonal closures), one note a line. */
interface ImportantInformationModule : UIModule<ImportantInformationModule.View> {
    interface View {
        fun render(viewModel: ViewModel)

        data class ViewModel(val notes: List<String>)
    }
}

internal class ImportantInformationModuleImpl(
    uiContext: UIContext,
    private val hotelDetailsApi: HotelDetailsApi,
) : ReactiveStatefulPresenter<ImportantInformationModule.View, ImportantInformationModule.View.ViewModel>(
    uiContext.schedulers(), uiContext.dispatchers(), uiContext.applicationServices().eventBus(), uiContext.crashLogger()
), ImportantInformationModule {

    override fun onViewAttached(attachedView: ImportantInformationModule.View) {
    }

    override fun renderContent(attachedView: ImportantInformationModule.View, content: ImportantInformationModule.View.ViewModel) =
        attachedView.render(content)

    override fun run() {
        // A failed load is only passed to logError; no state is set for that case.
        runResultTask({ hotelDetailsApi.getHotelDetails() }, { details ->
            updateState(ImportantInformationModule.View.ViewModel(details.importantInformation))
        }, ::logError)
    }
}
