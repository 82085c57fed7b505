/*
 * Loads the hotel's details and presents its check-in and check-out hours under a title, with all
 * texts formatted from string resources. run fetches the details, builds the lines and stores them
 * with updateState. renderContent passes them to the attached view.
 */
package com.lorrerio.v2.presentation.hotels.details.checkinpolicies.module

import com.lorrerio.R
import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.hotels.v2.hoteldetails.HotelDetailsApi
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.shared.components.ReactiveStatefulPresenter
import com.lorrerio.v2.presentation.shared.components.UIModule

/** The hotel's check-in and check-out hours. */
interface CheckInPoliciesModule : UIModule<CheckInPoliciesModule.View> {
    interface View {
        fun render(viewModel: ViewModel)

        data class ViewModel(val title: String, val policies: List<String>)
    }
}

internal class CheckInPoliciesModuleImpl(
    uiContext: UIContext,
    private val hotelDetailsApi: HotelDetailsApi,
    private val resourcesProvider: ResourcesProvider,
) : ReactiveStatefulPresenter<CheckInPoliciesModule.View, CheckInPoliciesModule.View.ViewModel>(
    uiContext.schedulers(), uiContext.dispatchers(), uiContext.applicationServices().eventBus(), uiContext.crashLogger()
), CheckInPoliciesModule {

    /**
     * Nothing is wired on attach, since the view sends no events.
     */
    override fun onViewAttached(attachedView: CheckInPoliciesModule.View) {
    }

    override fun renderContent(attachedView: CheckInPoliciesModule.View, content: CheckInPoliciesModule.View.ViewModel) =
        attachedView.render(content)

    override fun run() {
        runResultTask({ hotelDetailsApi.getHotelDetails() }, { details ->
            val resources = resourcesProvider.getResources()
            // The check-in line comes first, then the check-out line. Each is left out when its
            // hour is null, so with both null the view shows only the title. Each hour value is
            // placed into its string resource as a format argument.
            updateState(
                CheckInPoliciesModule.View.ViewModel(
                    resources.getString(R.string.hotel_details_check_in_label),
                    listOfNotNull(
                        details.checkInFrom?.let { resources.getString(R.string.hotel_details_check_in_from, it) },
                        details.checkOutTo?.let { resources.getString(R.string.hotel_details_check_out_to, it) },
                    )
                )
            )
        }, ::logError)
    }
}
