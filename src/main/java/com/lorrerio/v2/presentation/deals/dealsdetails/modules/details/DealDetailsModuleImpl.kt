/*
 * run shows Loading, then fetches the destination's general information in the background. A null
 * result shows an Error without retry. Otherwise it shows Details with the image list, a content
 * model and a calendar action that sends CalendarSelected to the handler set by
 * setOutgoingEventsHandler. handleError shows the same error message with a retry that calls run
 * again.
 */
package com.lorrerio.v2.presentation.deals.dealsdetails.modules.details

import android.content.res.Resources
import com.lorrerio.R
import com.lorrerio.core.flights.deals.infrastructure.DestinationDetailsProvider
import com.lorrerio.v2.presentation.deals.dealsdetails.components.dealDetailsContent.DealDetailsContentView
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.shared.components.ReactiveStatefulPresenter
import com.lorrerio.v2.presentation.shared.error.ErrorView

/** Loads the general information of [destinationCode]; the deal's own photo, when it has one, heads it. */
class DealDetailsModuleImpl(
    uiContext: UIContext,
    private val resources: Resources,
    private val destinationDetailsProvider: DestinationDetailsProvider,
    private val destinationCode: String,
    private val imageUrl: String?,
) : ReactiveStatefulPresenter<DealDetailsModule.View, DealDetailsModule.View.ViewModel>(
    uiContext.schedulers(),
    uiContext.dispatchers(),
    uiContext.applicationServices().eventBus(),
    uiContext.crashLogger()
), DealDetailsModule {

    /**
     * Null until set; calendar taps before then are dropped.
     */
    private var outgoingEventsHandler: ((DealDetailsModule.OutgoingEvents) -> Unit)? = null

    override fun setOutgoingEventsHandler(outgoingEventsHandler: (DealDetailsModule.OutgoingEvents) -> Unit) {
        this.outgoingEventsHandler = outgoingEventsHandler
    }

    override fun run() {
        updateState(DealDetailsModule.View.ViewModel.Loading)
        execute({ destinationDetailsProvider.getGeneralInformation(destinationCode) }, { information ->
            if (information == null) {
                // A missing result gets no retry label and a no-op action, unlike the failure path
                // in handleError.
                updateState(DealDetailsModule.View.ViewModel.Error(ErrorView.ViewModel.Error(
                    resources.getString(R.string.deal_details_information_error), null, null, {})))
            } else {
                val content = information.content
                // A null imageUrl gives an empty image list. The subtitle joins only the non-empty
                // parts, so an empty city name leaves just the country, with no comma.
                updateState(DealDetailsModule.View.ViewModel.Details(
                    listOfNotNull(imageUrl),
                    DealDetailsContentView.ViewModel(
                        title = content.title,
                        subtitle = listOf(content.cityName, content.countryName).filter { it.isNotEmpty() }.joinToString(", "),
                        officialLanguage = resources.getString(R.string.deal_details_official_language, content.officialLanguage),
                        currency = resources.getString(R.string.deal_details_currency, content.currency),
                        whatToSee = content.content,
                        attractions = information.facts.facts.map { it.title to it.content },
                    ),
                    { outgoingEventsHandler?.invoke(DealDetailsModule.OutgoingEvents.CalendarSelected) }
                ))
            }
        })
    }

    override fun handleError(error: Throwable) {
        // The base handling runs first, then the error state is shown with a retry that reloads
        // through run.
        super.handleError(error)
        updateState(DealDetailsModule.View.ViewModel.Error(ErrorView.ViewModel.Error(
            resources.getString(R.string.deal_details_information_error), null, resources.getString(R.string.deals_retry), { run() })))
    }

    override fun onViewAttached(attachedView: DealDetailsModule.View) {}

    override fun renderContent(attachedView: DealDetailsModule.View, content: DealDetailsModule.View.ViewModel) =
        attachedView.render(content)
}
