/*
 * Runs the airport picker for one deals offer and one filter type. run loads the offer and seeds
 * the ticked codes from the offer's stored criterion. render then rebuilds the whole view model
 * from the offer, the ticked codes and the search text. Each toggle and each search edit changes
 * that local state and calls render again, so the list and the deal summary follow the choice as
 * it is made. Only the apply action writes back through dealsOfferApi. Both apply and cancel emit
 * Closed to whatever handler was set.
 */
package com.lorrerio.v2.presentation.deals.regulardeals.filterpicker.module.filterpicker

import android.content.res.Resources
import com.lorrerio.R
import com.lorrerio.core.flights.deals.regularoffers.offerslist.DealsOfferApi
import com.lorrerio.core.flights.deals.regularoffers.offerslist.domain.capabilities.DealsOffer
import com.lorrerio.core.flights.deals.regularoffers.offerslist.domain.capabilities.filters.DealFilterType
import com.lorrerio.core.flights.deals.regularoffers.offerslist.domain.capabilities.filters.criteria.AirportFilterCriterion
import com.lorrerio.core.flights.deals.regularoffers.offerslist.domain.capabilities.filters.criteria.DealsOfferFilterCriterion
import com.lorrerio.v2.presentation.deals.regulardeals.module.RegularDealsViewModelFactory
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.shared.components.ReactiveStatefulPresenter

/**
 * The airport picker of the offer [regularOfferId] for the filter [type]. The ticked airports stay
 * local until applied; applying replaces the offer's criterion of [type], cancelling leaves it as it was.
 */
class RegularDealsFilterPickerModuleImpl(
    uiContext: UIContext,
    private val resources: Resources,
    private val regularOfferId: String,
    private val type: DealFilterType,
) : ReactiveStatefulPresenter<RegularDealsFilterPickerModule.View, RegularDealsFilterPickerModule.ViewModel>(
    uiContext.schedulers(),
    uiContext.dispatchers(),
    uiContext.applicationServices().eventBus(),
    uiContext.crashLogger()
), RegularDealsFilterPickerModule {

    private val dealsOfferApi: DealsOfferApi = uiContext.applicationServices().dealsApi().offersList()
    /**
     * Null until the screen sets it; a Closed event sent before that is dropped by the safe call.
     */
    private var outgoingEventsHandler: ((RegularDealsFilterPickerModule.OutgoingEvents) -> Unit)? = null
    private var offer: DealsOffer? = null
    /**
     * Codes ticked in the picker but not yet stored on the offer; run seeds them and each toggle
     * changes them.
     */
    private var selectedCodes: Set<String> = emptySet()
    /**
     * Raw search text as typed; a blank value shows every airport.
     */
    private var query = ""

    override fun setOutgoingEventsHandler(outgoingEventsHandler: (RegularDealsFilterPickerModule.OutgoingEvents) -> Unit) {
        this.outgoingEventsHandler = outgoingEventsHandler
    }

    override fun run() {
        // An unknown offer id ends here: offer stays null, render returns at once, and no model is
        // ever built.
        val offer = dealsOfferApi.getOffer(regularOfferId) ?: return
        this.offer = offer
        // Only the first airport criterion of this filter type is read; an offer without one
        // starts with nothing ticked.
        selectedCodes = offer.filterCriteria.filterIsInstance<AirportFilterCriterion>()
            .firstOrNull { it.type == type }?.selectedCodes.orEmpty()
        render()
    }

    /**
     * Returns the offer's criteria with each criterion of [type] swapped for an airport criterion
     * of the ticked codes and the others kept, so the deal count previews what applying would
     * store.
     */
    private fun criteria(offer: DealsOffer): Set<DealsOfferFilterCriterion> =
        offer.filterCriteria.map { if (it.type == type) AirportFilterCriterion(type, selectedCodes) else it }.toSet()

    private fun render() {
        val offer = offer ?: return
        val departure = type == DealFilterType.DEPARTURE_AIRPORT
        // Gives one entry per airport code, the first deal seen deciding that code's city name,
        // ordered by city name; e.g. deals from XYZ (Beta), ABC (Alpha), XYZ (Beta) give ABC then
        // XYZ.
        val places = offer.allDeals
            .map { if (departure) it.departureCode to it.departureCityName else it.arrivalCode to it.arrivalCityName }
            .distinctBy { it.first }
            .sortedBy { it.second }
        // The query is trimmed and matched case-insensitively against name or code; e.g. " al "
        // keeps Alpha (ABC) and drops Beta (XYZ).
        val shown = places.filter { (code, name) -> query.isBlank() || name.contains(query.trim(), true) || code.contains(query.trim(), true) }
        val criteria = criteria(offer)
        // Keeps the deals every criterion accepts, with the ticked codes standing in for the
        // stored criterion of [type]; the count, the cheapest price and the apply text all come
        // from this list.
        val deals = offer.allDeals.filter { deal -> criteria.all { it.accepts(deal) } }
        // When no deal is left this is null, and the price description falls back to an empty
        // string.
        val cheapest = deals.minByOrNull { it.price }
        // The apply action calls criteria at tap time, so it stores the ticks as they are then,
        // before emitting Closed; cancel emits Closed without touching the offer.
        updateState(RegularDealsFilterPickerModule.ViewModel(
            title = resources.getString(if (departure) R.string.deals_filters_departure else R.string.deals_filters_arrival),
            options = shown.map { (code, name) ->
                RegularDealsFilterPickerModule.Option("$name ($code)", code in selectedCodes) {
                    // Reads selectedCodes when tapped, not when the option was built, so repeated
                    // taps move the code in and out of the set.
                    selectedCodes = if (code in selectedCodes) selectedCodes - code else selectedCodes + code
                    render()
                }
            },
            emptySearchText = if (shown.isEmpty()) resources.getString(R.string.deals_filter_picker_no_results) else null,
            dealCount = deals.size,
            offerCount = resources.getString(R.string.deals_filters_offer_count, deals.size),
            priceStartingFrom = resources.getString(R.string.deals_filters_price_starting_from),
            noOffer = resources.getString(R.string.deals_no_deals_filtered),
            minPriceDescription = cheapest?.let { RegularDealsViewModelFactory.formatPrice(it.price, it.currency) }.orEmpty(),
            applyText = resources.getString(R.string.deals_filters_show, deals.size),
            searchAction = { text ->
                query = text
                render()
            },
            applyAction = {
                dealsOfferApi.applyFilterCriteria(regularOfferId, criteria(offer))
                outgoingEventsHandler?.invoke(RegularDealsFilterPickerModule.OutgoingEvents.Closed)
            },
            cancelAction = { outgoingEventsHandler?.invoke(RegularDealsFilterPickerModule.OutgoingEvents.Closed) },
        ))
    }

    /**
     * Nothing to prepare on attach; the view only receives content through renderContent.
     */
    override fun onViewAttached(attachedView: RegularDealsFilterPickerModule.View) {}

    override fun renderContent(attachedView: RegularDealsFilterPickerModule.View, content: RegularDealsFilterPickerModule.ViewModel) =
        attachedView.render(content)
}
