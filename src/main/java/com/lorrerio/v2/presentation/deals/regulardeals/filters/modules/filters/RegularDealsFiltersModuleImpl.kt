/*
 * Drives the filter panel of one regular deal offer. run loads the offer through the deals API,
 * keeps copies of its criteria, and renders a view model built by the factory. It then reloads
 * whenever a FiltersCriteriaChangedEvent for the same offer id arrives. View events do one of four
 * things: update the price criterion in place and re-render, push the current criteria to the API,
 * clear an airport filter, or go to the listener set by setOutgoingEventsListener. Closing sends
 * the kept original criteria back to the API before it reports the close.
 */
package com.lorrerio.v2.presentation.deals.regulardeals.filters.modules.filters

import androidx.annotation.VisibleForTesting
import com.lorrerio.core.flights.deals.regularoffers.offerslist.DealsOfferApi
import com.lorrerio.core.flights.deals.regularoffers.offerslist.domain.capabilities.DealsOffer
import com.lorrerio.core.flights.deals.regularoffers.offerslist.domain.capabilities.filters.DealFilterType
import com.lorrerio.core.flights.deals.regularoffers.offerslist.domain.capabilities.filters.criteria.DealsOfferFilterCriterion
import com.lorrerio.core.flights.deals.regularoffers.offerslist.domain.capabilities.filters.criteria.PriceFilterCriterion
import com.lorrerio.core.flights.deals.regularoffers.offerslist.domain.events.FiltersCriteriaChangedEvent
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.shared.components.ReactiveStatefulPresenter
import com.lorrerio.v2.utils.AugmentedSingleExecution

class RegularDealsFiltersModuleImpl(
    uiContext: UIContext,
    private val viewModelFactory: RegularDealsFiltersModule.ViewModelFactory,
    private val regularOfferId: String,
) : ReactiveStatefulPresenter<
    RegularDealsFiltersModule.View,
    RegularDealsFiltersModule.ViewModel.Filters
    >(
    schedulers = uiContext.schedulers(),
    dispatchers = uiContext.dispatchers(),
    eventBus = uiContext.applicationServices().eventBus(),
    crashLogger = uiContext.crashLogger()
), RegularDealsFiltersModule {

    private val dealsOfferApi: DealsOfferApi = uiContext.applicationServices().dealsApi().offersList()
    // Null until setOutgoingEventsListener is called. Every use goes through ?.invoke, so events
    // raised before a listener is set are dropped.
    private var outgoingEventHandler: ((RegularDealsFiltersModule.OutgoingEvents) -> Unit)? = null

    // Set only through originalCriteriaExecution after a non-null offer loads. Reading it earlier,
    // as close would, throws UninitializedPropertyAccessException.
    @VisibleForTesting
    lateinit var originalFilterCriteria: Set<DealsOfferFilterCriterion>
    // Holds the offer's own set, not a copy. So updateStatus on its price criterion changes the
    // loaded objects, and every reload replaces the reference.
    private lateinit var currentFilterCriteria: Set<DealsOfferFilterCriterion>

    private var offer: DealsOffer? = null

    // Keeps copies of the criteria of the first loaded offer; they are applied again on close.
    private val originalCriteriaExecution = AugmentedSingleExecution { criteria: Set<DealsOfferFilterCriterion> ->
        originalFilterCriteria = criteria.map { c -> c.copy() }.toSet()
    }

    // Handed to the view model factory on each load, so the view reports all user actions through
    // this one lambda. Event types not matched fall to else and are ignored.
    private val uiEventHandler: ((RegularDealsFiltersModule.View.UiEvent) -> Unit) = { event ->
        when (event) {
            is RegularDealsFiltersModule.View.UiEvent.FilteringTypeOptionSelected -> notifyFilteringTypeOptionSelected(
                event.filterType
            )
            is RegularDealsFiltersModule.View.UiEvent.ApplyFiltersActionSelected -> {
                // Only notifies the listener. Criteria reach the API through PriceFilterApplied,
                // airport clears, or the restore on close.
                outgoingEventHandler?.invoke(RegularDealsFiltersModule.OutgoingEvents.FiltersApplied)
            }
            is RegularDealsFiltersModule.View.UiEvent.FilteringTypeClearSelected -> clearAirportFilter(
                event.filterType
            )
            is RegularDealsFiltersModule.View.UiEvent.CloseActionSelected -> close()
            is RegularDealsFiltersModule.View.UiEvent.PriceFilterStatusChanged -> applyPriceFilterStatus(event)
            is RegularDealsFiltersModule.View.UiEvent.PriceFilterApplied -> updateFilters()
            else -> {}
        }
    }

    private fun applyOriginalCriteria() {
        // Runs through execute like the other criteria writes. An airport clear calls the API
        // directly instead.
        execute {
            dealsOfferApi.applyFilterCriteria(
                regularOfferId,
                originalFilterCriteria
            )
        }
    }

    // Only departure and arrival can be cleared. Any other type throws from inside the UI event
    // handler.
    private fun clearAirportFilter(type: RegularDealsFiltersModule.ViewModel.FilterType) {
        val filterType = when (type) {
            RegularDealsFiltersModule.ViewModel.FilterType.DEPARTURE -> DealFilterType.DEPARTURE_AIRPORT
            RegularDealsFiltersModule.ViewModel.FilterType.ARRIVAL -> DealFilterType.ARRIVAL_AIRPORT
            else -> {
                throw IllegalStateException("Clearing ${type.name} not supported ")
            }
        }
        dealsOfferApi.clearFilter(regularOfferId, filterType)
    }

    private fun loadOffer() {
        execute(
            { dealsOfferApi.getOffer(regularOfferId) },
            { offer ->
                offer?.let {
                    this.offer = offer
                    // Runs before currentFilterCriteria is reassigned and before any updateStatus,
                    // so the copies reflect the criteria as loaded. A null offer skips this block
                    // entirely and leaves the state unchanged.
                    originalCriteriaExecution(offer.filterCriteria)
                    currentFilterCriteria = offer.filterCriteria
                    updateState(viewModelFactory.create(it, uiEventHandler))
                }
            }
        )
    }

    private fun observeOfferChanges() {
        // The predicate drops events for other offer ids, so only changes to this offer trigger a
        // reload and a new view model.
        observeEvent(
            FiltersCriteriaChangedEvent::class.java,
            predicate = { it.offerId() == regularOfferId },
            action = { loadOffer() }
        )
    }

    // Nothing is done on attach. Content reaches the view through renderContent whenever the state
    // is updated.
    override fun onViewAttached(attachedView: RegularDealsFiltersModule.View) {}

    override fun renderContent(attachedView: RegularDealsFiltersModule.View, content: RegularDealsFiltersModule.ViewModel.Filters) {
        attachedView.render(content)
    }

    private fun notifyFilteringTypeOptionSelected(type: RegularDealsFiltersModule.ViewModel.FilterType) {
        // Unlike clearAirportFilter, types other than departure and arrival are ignored silently
        // here.
        when (type) {
            RegularDealsFiltersModule.ViewModel.FilterType.DEPARTURE ->
                outgoingEventHandler?.invoke(
                    RegularDealsFiltersModule.OutgoingEvents.FilteringTypeOptionSelected(
                        DealFilterType.DEPARTURE_AIRPORT, regularOfferId
                    )
                )
            RegularDealsFiltersModule.ViewModel.FilterType.ARRIVAL ->
                outgoingEventHandler?.invoke(
                    RegularDealsFiltersModule.OutgoingEvents.FilteringTypeOptionSelected(
                        DealFilterType.ARRIVAL_AIRPORT, regularOfferId
                    )
                )
            else -> {}
        }
    }

    // Replaces any earlier listener; only one is held at a time.
    override fun setOutgoingEventsListener(outgoingEventHandler: (RegularDealsFiltersModule.OutgoingEvents) -> Unit) {
        this.outgoingEventHandler = outgoingEventHandler
    }

    @VisibleForTesting
    fun getOutgoingEventHandler() = outgoingEventHandler

    @VisibleForTesting
    fun getUiEventHandler(): (RegularDealsFiltersModule.View.UiEvent) -> Unit = uiEventHandler

    // The restore of the original criteria is started before the listener hears
    // CloseOptionSelected.
    override fun close() {
        applyOriginalCriteria()
        outgoingEventHandler?.invoke(RegularDealsFiltersModule.OutgoingEvents.CloseOptionSelected)
    }

    // The offer is loaded first and the change subscription is registered after it.
    override fun run() {
        loadOffer()
        observeOfferChanges()
    }

    private fun updateFilters() {
        // Sends the criteria including any price status changed by applyPriceFilterStatus since
        // the last load.
        execute { dealsOfferApi.applyFilterCriteria(regularOfferId, currentFilterCriteria) }
    }

    private fun applyPriceFilterStatus(statusChanged: RegularDealsFiltersModule.View.UiEvent.PriceFilterStatusChanged) {
        // first throws NoSuchElementException if the set has no PriceFilterCriterion. The status
        // changes in place, and the API sees it only on PriceFilterApplied.
        currentFilterCriteria.first {
            it is PriceFilterCriterion
        }.also {
            (it as PriceFilterCriterion).updateStatus(statusChanged.status)
            refreshPriceFilter(statusChanged)
        }
    }

    private fun refreshPriceFilter(statusChanged: RegularDealsFiltersModule.View.UiEvent.PriceFilterStatusChanged) {
        // Does nothing before any content exists. Otherwise it edits the PriceFilter inside the
        // current view model and passes the same object to updateState to re-render.
        currentContent()?.let { filters ->
            val filter = filters.filterTypes.filterIsInstance<RegularDealsFiltersModule.ViewModel.Filter.PriceFilter>()?.firstOrNull()
            // For a status with min 120 and max 480, selectedMin becomes 120f and selectedMax
            // 480f. With no price filter in the view model, nothing changes, but the state is
            // still re-rendered.
            filter?.apply {
                selectedMin = statusChanged.status.min.value.toFloat()
                selectedMax = statusChanged.status.max.value.toFloat()
            }
            updateState(filters)
        }

    }
}
