/*
 * Loads the deals for one search criteria id, renders them through the regular deals view models,
 * and reloads whenever that criteria is modified. PromotedDealsModuleImpl subscribes in run to
 * SearchCriteriaModifiedEvent for its own id and then loads once. Each load ends in updateState
 * with a no-deals, deals, connection-error or unknown-error model from the shared factory, and
 * renderContent passes that model to the attached view. Deal and group selections go to the
 * handler set through setOutgoingEventsHandler, while a retry starts a new load.
 */
package com.lorrerio.v2.presentation.deals.promoteddeals.module

import com.lorrerio.capabilities.errors.ConnectionError
import com.lorrerio.core.flights.deals.DealsAPI
import com.lorrerio.core.flights.deals.regularoffers.searchcriteria.domain.events.SearchCriteriaModifiedEvent
import com.lorrerio.v2.advertisement.capabilities.AdConfig
import com.lorrerio.v2.presentation.deals.regulardeals.module.RegularDealsModule
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.shared.components.ReactiveStatefulPresenter
import com.lorrerio.v2.presentation.shared.components.UIModule

/**
 * The promoted deals: the deals for the deals' kept search criteria, drawn as the regular deals list
 * draws them, and nothing while there are none. A failure shows the error with its retry; a picked
 * deal or group goes to the host as the regular deals list hands it on.
 */
interface PromotedDealsModule : UIModule<PromotedDealsModule.View> {

    /**
     * Stores the handler; selections made before it is set are dropped.
     */
    fun setOutgoingEventsHandler(outgoingEventsHandler: (RegularDealsModule.OutgoingEvents) -> Unit)

    interface View {
        fun render(viewModel: RegularDealsModule.View.ViewModel)
    }
}

class PromotedDealsModuleImpl(
    uiContext: UIContext,
    private val viewModelFactory: RegularDealsModule.ViewModelFactory,
    private val searchCriteriaId: String,
) : ReactiveStatefulPresenter<PromotedDealsModule.View, RegularDealsModule.View.ViewModel>(
    uiContext.schedulers(),
    uiContext.dispatchers(),
    uiContext.applicationServices().eventBus(),
    uiContext.crashLogger()
), PromotedDealsModule {

    /**
     * Used both to check that criteria are stored and to prepare the offer.
     */
    private val dealsApi: DealsAPI = uiContext.applicationServices().dealsApi()
    /**
     * Null until setOutgoingEventsHandler is called, hence the safe calls below.
     */
    private var outgoingEventsHandler: ((RegularDealsModule.OutgoingEvents) -> Unit)? = null

    /**
     * Handed to every view model the factory builds, so the list's clicks come back here.
     * Selections are rewrapped as outgoing events, a retry reloads, and any other event is
     * ignored.
     */
    private val uiEventsHandler: (RegularDealsModule.UIEvents) -> Unit = { event ->
        when (event) {
            is RegularDealsModule.UIEvents.DealSelected ->
                outgoingEventsHandler?.invoke(RegularDealsModule.OutgoingEvents.DealSelected(event.dealInfo()))
            is RegularDealsModule.UIEvents.GroupedDealsSelected ->
                outgoingEventsHandler?.invoke(RegularDealsModule.OutgoingEvents.GroupedDealsSelected(event.groupedDeals()))
            is RegularDealsModule.UIEvents.RetryOfferPreparingSelected -> loadDeals()
            else -> {}
        }
    }

    override fun run() {
        // The predicate compares ids, so changes to other criteria do not reload this list.
        observeEvent(SearchCriteriaModifiedEvent::class.java, { it.searchCriteriaId() == searchCriteriaId }) { loadDeals() }
        loadDeals()
    }

    private fun loadDeals() {
        // With no stored criteria, no offer is requested and the no-deals model is used.
        if (dealsApi.searchCriteria().getSearchCriteria(searchCriteriaId) == null) {
            updateState(viewModelFactory.createNoDeals(uiEventsHandler))
            return
        }
        // Advertisements are disabled for these deals. A ConnectionError gets its own error model,
        // and every other failure gets the unknown one.
        runResultTask({ dealsApi.offersList().prepareOffer(searchCriteriaId) }, { offer ->
            updateState(viewModelFactory.createDeals(offer, AdConfig.Disabled, uiEventsHandler))
        }, { e ->
            updateState(
                if (e is ConnectionError) viewModelFactory.createConnectionError(uiEventsHandler)
                else viewModelFactory.createUnknownError(uiEventsHandler)
            )
        })
    }

    /**
     * Nothing to do on attach; the current state is drawn through renderContent.
     */
    override fun onViewAttached(attachedView: PromotedDealsModule.View) {}

    override fun renderContent(attachedView: PromotedDealsModule.View, content: RegularDealsModule.View.ViewModel) =
        attachedView.render(content)

    override fun setOutgoingEventsHandler(outgoingEventsHandler: (RegularDealsModule.OutgoingEvents) -> Unit) {
        this.outgoingEventsHandler = outgoingEventsHandler
    }
}
