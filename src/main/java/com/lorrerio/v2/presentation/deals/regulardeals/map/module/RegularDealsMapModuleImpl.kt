/*
 * Presents the deals of one offer on the map. run loads the offer through the deals offer API and
 * subscribes to filter criteria changes for this offer, and each change reloads it. Every loaded
 * offer becomes a view model that is held as state and rendered to the attached view. Pins, cards
 * and the list button call back through the outgoing events handler, which the map screen sets
 * when it is created.
 */
package com.lorrerio.v2.presentation.deals.regulardeals.map.module

import android.content.res.Resources
import com.lorrerio.R
import com.lorrerio.core.flights.deals.regularoffers.offerslist.DealsOfferApi
import com.lorrerio.core.flights.deals.regularoffers.offerslist.domain.capabilities.DealsOffer
import com.lorrerio.core.flights.deals.regularoffers.offerslist.domain.events.FiltersCriteriaChangedEvent
import com.lorrerio.v2.presentation.deals.regulardeals.map.module.RegularDealsMapModule.ViewModel
import com.lorrerio.v2.presentation.deals.regulardeals.module.RegularDealsViewModelFactory
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.shared.components.ReactiveStatefulPresenter

/** Shows the deals the offer's filters let through, and again each time its filter criteria change. */
class RegularDealsMapModuleImpl(
    uiContext: UIContext,
    private val resources: Resources,
    private val regularOfferId: String,
) : ReactiveStatefulPresenter<RegularDealsMapModule.View, ViewModel>(
    uiContext.schedulers(),
    uiContext.dispatchers(),
    uiContext.applicationServices().eventBus(),
    uiContext.crashLogger()
), RegularDealsMapModule {

    private val dealsOfferApi: DealsOfferApi = uiContext.applicationServices().dealsApi().offersList()
    private var outgoingEventsHandler: ((RegularDealsMapModule.OutgoingEvents) -> Unit)? = null

    override fun setOutgoingEventsHandler(outgoingEventsHandler: (RegularDealsMapModule.OutgoingEvents) -> Unit) {
        this.outgoingEventsHandler = outgoingEventsHandler
    }

    /**
     * Loads once now, then again on each criteria change whose offer id matches this offer;
     * changes to other offers are ignored.
     */
    override fun run() {
        loadOffer()
        observeEvent(FiltersCriteriaChangedEvent::class.java, predicate = { it.offerId() == regularOfferId }) { loadOffer() }
    }

    private fun loadOffer() {
        // The API call runs through execute; a null offer skips updateState, so the state and what
        // is shown stay as they were.
        execute({ dealsOfferApi.getOffer(regularOfferId) }, { offer -> offer?.let { updateState(create(it)) } })
    }

    private fun create(offer: DealsOffer): ViewModel {
        val listTitle = resources.getString(R.string.deals_map_list)
        // The trailing Unit gives the lambda the type () -> Unit, since the safe call alone would
        // return Unit?.
        val listAction = { outgoingEventsHandler?.invoke(RegularDealsMapModule.OutgoingEvents.ListSelected); Unit }
        val deals = offer.deals()
        // An offer with no deals gets the filtered no-deals message instead of pins, but it keeps
        // the list button and its action.
        if (deals.isEmpty()) return ViewModel.NoDeals(resources.getString(R.string.deals_no_deals_filtered), listTitle, listAction)
        // One pin per deal, in the offer's order; the handler is read on tap, so a handler set
        // after the view model is built is still used.
        return ViewModel.Deals(
            deals.map { deal ->
                RegularDealsMapModule.DealPin(
                    deal.arrivalCityName,
                    resources.getString(R.string.deals_price_from, RegularDealsViewModelFactory.formatPrice(deal.price, deal.currency)),
                    deal.arrivalLatitude,
                    deal.arrivalLongitude
                ) { outgoingEventsHandler?.invoke(RegularDealsMapModule.OutgoingEvents.DealSelected(deal)) }
            },
            listTitle,
            listAction
        )
    }

    override fun onViewAttached(attachedView: RegularDealsMapModule.View) {}

    /**
     * Renders the current state to the attached view.
     */
    override fun renderContent(attachedView: RegularDealsMapModule.View, content: ViewModel) = attachedView.render(content)
}
