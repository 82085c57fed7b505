/*
 * Drives the regular deals screen for one search criteria id. run() first loads the ad
 * configuration for the deals placement, then subscribes to search criteria, sort and filter
 * events and prepares an offer. Each UI event is either forwarded to the host through the handler
 * given to setOutgoingEventsHandler or handled here, as with clearing filters and retrying.
 * Results become factory-built view models that go through updateState, and renderContent hands
 * them to the attached view. adConfig and offerId are shared state: deals view models read
 * adConfig, and offerId decides which sort and filter events apply.
 */
package com.lorrerio.v2.presentation.deals.regulardeals.module

import com.lorrerio.Result
import com.lorrerio.capabilities.errors.ConnectionError
import com.lorrerio.core.flights.deals.DealsAPI
import com.lorrerio.core.flights.deals.regularoffers.offerslist.domain.events.DealsOfferSortedEvent
import com.lorrerio.core.flights.deals.regularoffers.offerslist.domain.events.FiltersCriteriaChangedEvent
import com.lorrerio.core.flights.deals.regularoffers.searchcriteria.domain.events.SearchCriteriaModifiedEvent
import com.lorrerio.v2.advertisement.AdvertisementApi
import com.lorrerio.v2.advertisement.capabilities.AdConfig
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.shared.components.ReactiveStatefulPresenter
import com.lorrerio.v2.services.analytic.flights.FlightsAnalytics

class RegularDealsModuleImpl(
    uiContext: UIContext,
    private val viewModelFactory: RegularDealsModule.ViewModelFactory,
    private val advertisementApi: AdvertisementApi,
    private val searchCriteriaId: String,
) : ReactiveStatefulPresenter<RegularDealsModule.View, RegularDealsModule.View.ViewModel>(
    uiContext.schedulers(),
    uiContext.dispatchers(),
    uiContext.applicationServices().eventBus(),
    uiContext.crashLogger()
), RegularDealsModule {

    /**
     * Stays null until setOutgoingEventsHandler is called; until then every outgoing event is
     * silently dropped by the ?.invoke calls.
     */
    private var outgoingEventsHandler: ((RegularDealsModule.OutgoingEvents) -> Unit)? = null
    /**
     * Only set when a prepared offer has deals, so an empty or failed later preparation keeps the
     * previous id and its sort or filter events still match.
     */
    private var offerId: String? = null
    /**
     * lateinit and assigned only in loadAdConfig's success callback, so building a deals view
     * model before run() completes that load throws.
     */
    private lateinit var adConfig: AdConfig

    private val dealsApi: DealsAPI = uiContext.applicationServices().dealsApi()
    private val flightsAnalytics: FlightsAnalytics = uiContext.analytics().flightsAnalytics()

    /**
     * The same handler is passed into every view model the factory builds. Most events are
     * forwarded with searchCriteriaId or the event's own offerId.
     */
    val uiEventsHandler: (RegularDealsModule.UIEvents) -> Unit = { event: RegularDealsModule.UIEvents ->
        when (event) {
            is RegularDealsModule.UIEvents.DealSelected -> {
                // Tracking runs before forwarding; trackDealSelected swallows its own exceptions,
                // so the host is still notified if analytics fails.
                trackDealSelected(event)
                outgoingEventsHandler?.invoke(
                    RegularDealsModule.OutgoingEvents.DealSelected(event.dealInfo())
                )
            }
            is RegularDealsModule.UIEvents.ChangeDepartureSearchCriteriaSelected -> {
                outgoingEventsHandler?.invoke(
                    RegularDealsModule.OutgoingEvents.ChangeDepartureSearchCriteriaSelected(searchCriteriaId)
                )
            }
            is RegularDealsModule.UIEvents.ChangeArrivalSearchCriteriaSelected -> {
                outgoingEventsHandler?.invoke(
                    RegularDealsModule.OutgoingEvents.ChangeArrivalSearchCriteriaSelected(searchCriteriaId)
                )
            }
            is RegularDealsModule.UIEvents.SortingClicked -> {
                outgoingEventsHandler?.invoke(
                    RegularDealsModule.OutgoingEvents.SortingClicked(event.offerId())
                )
            }
            is RegularDealsModule.UIEvents.FiltersClicked -> {
                outgoingEventsHandler?.invoke(
                    RegularDealsModule.OutgoingEvents.FiltersClicked(event.offerId())
                )
            }
            is RegularDealsModule.UIEvents.ClearFiltersSelected -> {
                // Nothing is rendered here; only the FiltersCriteriaChangedEvent observer in
                // runRegularDeals rebuilds the deals view model.
                clearFilters(event)
            }
            is RegularDealsModule.UIEvents.RetryOfferPreparingSelected -> {
                // Retry prepares the offer again but does not reload the search criteria.
                prepareDeals()
            }
            is RegularDealsModule.UIEvents.GroupedDealsSelected -> {
                outgoingEventsHandler?.invoke(
                    RegularDealsModule.OutgoingEvents.GroupedDealsSelected(event.groupedDeals())
                )
            }
        }
    }

    private fun clearFilters(
        selected: RegularDealsModule.UIEvents.ClearFiltersSelected,
    ) {
        execute({ dealsApi.offersList().clearFilters(selected.offerId()) })
    }

    private fun loadAdConfig() {
        execute(
            {
                // Ads are disabled when their configuration cannot be loaded
                when (val result = advertisementApi.getAdConfig(AdConfig.Place.DEALS)) {
                    is Result.Success -> result.value
                    is Result.Error -> {
                        // The error is reported, but loading continues with ads disabled so the
                        // deals still appear.
                        handleError(result.error)
                        AdConfig.Disabled
                    }
                }
            },
            {
                adConfig = it
                // Event subscriptions and the first preparation start only after adConfig is set,
                // which keeps createDeals from reading it uninitialised.
                runRegularDeals()
            }
        )
    }

    private fun trackDealSelected(selected: RegularDealsModule.UIEvents.DealSelected) {
        // Any exception from building or sending analytics data is ignored so a deal selection is
        // never blocked.
        try {
            flightsAnalytics.dealSelected(
                0,
                selected.dealInfo().selectedDeal().analyticsData(),
                selected.dealInfo().availableDeals().analyticsItems(),
                selected.dealInfo().hasFilters()
            )
        } catch (ignored: Exception) {
        }
    }

    private fun prepareDeals() {
        // The progress state and the host notification go out before the asynchronous preparation
        // starts.
        updateState(RegularDealsModule.View.ViewModel.OfferPreparationInProgress())
        outgoingEventsHandler?.invoke(RegularDealsModule.OutgoingEvents.OfferPreparationProgress)
        runResultTask({ dealsApi.offersList().prepareOffer(searchCriteriaId) }, { offer ->
            if (offer.deals().isEmpty()) {
                // No deals: offerId is left unchanged and the host receives no OfferPrepared
                // event.
                updateState(viewModelFactory.createNoDeals(uiEventsHandler))
            } else {
                offerId = offer.id()
                outgoingEventsHandler?.invoke(RegularDealsModule.OutgoingEvents.OfferPrepared(offer.id()))
                updateState(viewModelFactory.createDeals(offer, adConfig, uiEventsHandler))
            }
        }, { e ->
            val vm = if (e is ConnectionError) {
                viewModelFactory.createConnectionError(uiEventsHandler)
            } else {
                viewModelFactory.createUnknownError(uiEventsHandler)
            }

            updateState(vm)
        })
    }

    private fun runRegularDeals() {
        // The event bus is shared, so only changes to this module's criteria reload both the
        // criteria header and the offer.
        observeEvent(SearchCriteriaModifiedEvent::class.java) { event ->
            if (event.searchCriteriaId() == searchCriteriaId) {
                updateSearchCriteria()
                prepareDeals()
            }
        }
        observeEvent(DealsOfferSortedEvent::class.java) { event ->
            if (event.offerId() == offerId) {
                // The updated offer is read back by id; if getOffer returns null the event is
                // ignored and the current view stays.
                dealsApi.offersList().getOffer(event.offerId())?.let { offer ->
                    updateState(viewModelFactory.createDeals(offer, adConfig, uiEventsHandler))
                }
            }
        }
        observeEvent(FiltersCriteriaChangedEvent::class.java) { event ->
            if (event.offerId() == offerId) {
                dealsApi.offersList().getOffer(event.offerId())?.let { offer ->
                    updateState(viewModelFactory.createDeals(offer, adConfig, uiEventsHandler))
                }
            }
        }

        // This is the initial load. Both calls start asynchronous work that updates the same view
        // state.
        updateSearchCriteria()
        prepareDeals()
    }

    private fun updateSearchCriteria() {
        execute(
            { dealsApi.searchCriteria().getSearchCriteria(searchCriteriaId) },
            { searchCriteria ->
                when (searchCriteria) {
                    // Criteria that cannot be found are shown as the generic error screen.
                    null -> updateState(viewModelFactory.createUnknownError(uiEventsHandler))
                    else -> updateState(viewModelFactory.createSearchCriteria(searchCriteria, uiEventsHandler))
                }
            }
        )
    }

    /**
     * Nothing is done on attach; content reaches the view only through renderContent.
     */
    override fun onViewAttached(attachedView: RegularDealsModule.View) {}
    override fun renderContent(
        attachedView: RegularDealsModule.View,
        content: RegularDealsModule.View.ViewModel
    ) = attachedView.render(content)

    override fun setOutgoingEventsHandler(outgoingEventsHandler: (RegularDealsModule.OutgoingEvents) -> Unit) {
        this.outgoingEventsHandler = outgoingEventsHandler
    }

    /**
     * Entry point. It must be called for anything to load, since subscriptions and preparation are
     * chained behind the ad config load.
     */
    override fun run() = loadAdConfig()
}
