/*
 * Drives the hotel search results list: it creates an offer for a hotel form, loads its pages and
 * turns each page into a view model that the view shows. setHotelFormId stores the form id and
 * calls run, which subscribes to filter, sort, form-change and login/logout events and then calls
 * prepareOffer. prepareOffer fetches the offer and the ad config together, stores offerId and
 * adConfig, and loads page 1. Taps from the view arrive through uiEventsHandler; they either
 * reload data or are passed on as OutgoingEvents carrying the offer id. The shared state is
 * offerId, adConfig, hotelFormId, the current Job and the next page number.
 */
package com.lorrerio.v2.presentation.hotels.searchresults.module

import com.lorrerio.Result
import com.lorrerio.core.event.EventsStream
import com.lorrerio.userzone.access.api.PublicAccessEvents.UserLoggedInEvent
import com.lorrerio.userzone.access.api.PublicAccessEvents.UserLoggedOutEvent
import com.lorrerio.v2.advertisement.AdvertisementApi
import com.lorrerio.v2.advertisement.capabilities.AdConfig
import com.lorrerio.v2.domain.entities.HotelId
import com.lorrerio.v2.hotels.v2.booking.BookingApi
import com.lorrerio.v2.hotels.v2.hotelform.domain.capabilities.HotelFormId
import com.lorrerio.v2.hotels.v2.hotelform.domain.events.HotelFormFieldModified
import com.lorrerio.v2.hotels.v2.offer.OfferApi
import com.lorrerio.v2.hotels.v2.offer.domain.capabilities.OfferId
import com.lorrerio.v2.hotels.v2.offer.domain.capabilities.OfferPage
import com.lorrerio.v2.hotels.v2.offer.domain.events.FilterOfferRequestedEvent
import com.lorrerio.v2.hotels.v2.offer.domain.events.FilteredOfferPagePreparedEvent
import com.lorrerio.v2.hotels.v2.offer.domain.events.OfferSortRequestedEvent
import com.lorrerio.v2.hotels.v2.offer.domain.events.OfferSortedPagePreparedEvent
import com.lorrerio.v2.presentation.hotels.searchresults.module.HotelSearchResultsListModule.OutgoingEvents
import com.lorrerio.v2.presentation.hotels.searchresults.module.HotelSearchResultsListModule.UIEvents
import com.lorrerio.v2.presentation.hotels.searchresults.module.HotelSearchResultsListModule.UIEvents.ClearFiltersSelected
import com.lorrerio.v2.presentation.hotels.searchresults.module.HotelSearchResultsListModule.UIEvents.FiltersSelected
import com.lorrerio.v2.presentation.hotels.searchresults.module.HotelSearchResultsListModule.UIEvents.GetNextPage
import com.lorrerio.v2.presentation.hotels.searchresults.module.HotelSearchResultsListModule.UIEvents.HotelSelected
import com.lorrerio.v2.presentation.hotels.searchresults.module.HotelSearchResultsListModule.UIEvents.MapSelected
import com.lorrerio.v2.presentation.hotels.searchresults.module.HotelSearchResultsListModule.UIEvents.Retry
import com.lorrerio.v2.presentation.hotels.searchresults.module.HotelSearchResultsListModule.UIEvents.SortSelected
import com.lorrerio.v2.presentation.hotels.searchresults.module.HotelSearchResultsListModule.View
import com.lorrerio.v2.presentation.hotels.searchresults.module.HotelSearchResultsListModule.View.ViewModel
import com.lorrerio.v2.presentation.hotels.searchresults.module.HotelSearchResultsListModule.ViewModelFactory
import com.lorrerio.v2.presentation.shared.components.ReactiveStatefulPresenter
import com.lorrerio.v2.services.crashlogger.CrashLogger
import com.lorrerio.v2.utils.coroutines.ApplicationDispatchers
import com.lorrerio.v2.utils.rx.ApplicationSchedulers
import io.reactivex.Observable
import kotlinx.coroutines.Job
import kotlinx.coroutines.async

/**
 * Extends ReactiveStatefulPresenter, whose updateState publishes a view model and whose
 * renderContent override below hands it to the attached view.
 */
internal class HotelSearchResultsListModuleImpl(
    schedulers: ApplicationSchedulers,
    dispatchers: ApplicationDispatchers,
    crashLogger: CrashLogger,
    events: Observable<EventsStream.PublicEvent>,
    private val viewModelFactory: ViewModelFactory,
    private val offerApi: OfferApi,
    private val bookingApi: BookingApi,
    private val advertisementApi: AdvertisementApi
): ReactiveStatefulPresenter<View, ViewModel>(
    schedulers,
    dispatchers,
    events,
    crashLogger
), HotelSearchResultsListModule {

    /**
     * Set only in prepareOffer's onSuccess, so the handlers that read it (page loads, navigation
     * events, the offer event predicates) rely on an offer having been created first.
     */
    private lateinit var offerId: OfferId
    private var outgoingEventsHandler: ((OutgoingEvents) -> Unit)? = null
    /**
     * Replaced on every prepareOffer and passed as the context for both offer creation and page
     * loading, so cancelling it stops the whole chain started by the previous offer.
     */
    private var job: Job? = null
    private lateinit var adConfig: AdConfig
    private lateinit var hotelFormId: HotelFormId
    /**
     * Number of the next page to request; it starts at 1 and moves forward only when a non-empty
     * page is rendered.
     */
    private var currentPage = 1

    /**
     * Shared with the view and with every view model, so all taps end up here. GetNextPage asks
     * for currentPage; Retry repeats offer creation, not just the failed page. Navigation events
     * need a handler from setOutgoingEventsHandler and are dropped while it is null.
     */
    val uiEventsHandler: (UIEvents) -> Unit = { event ->
        when (event) {
            is GetNextPage -> loadPage(currentPage)
            is Retry -> prepareOffer()
            is FiltersSelected -> outgoingEventsHandler?.invoke(OutgoingEvents.FiltersSelected(offerId))
            is SortSelected -> outgoingEventsHandler?.invoke(OutgoingEvents.SortingSelected(offerId))
            is MapSelected -> outgoingEventsHandler?.invoke(OutgoingEvents.MapSelected(offerId))
            is ClearFiltersSelected -> clearFilters()
            is HotelSelected -> createOrder(event.hotelId)
        }
    }

    /**
     * Sends an empty filter map. Only failure is handled here; on success, the view changes only
     * through the filter events observed in observeOfferFiltering.
     */
    private fun clearFilters() {
        executeAsync(
            handle = { offerApi.filterOffer(offerId, hashMapOf()) },
            onError = { updateState(viewModelFactory.createErrorViewModel(uiEventsHandler)) }
        )
    }

    /**
     * The outgoing HotelSelected event is sent only after the order is created. On failure, the
     * error view is shown instead and nothing is sent.
     */
    private fun createOrder(hotelId: HotelId) {
        executeAsync(
            handle = { bookingApi.createOrder(hotelFormId, offerId, hotelId) },
            onSuccess = { outgoingEventsHandler?.invoke(OutgoingEvents.HotelSelected(hotelId)) },
            onError = { updateState(viewModelFactory.createErrorViewModel(uiEventsHandler)) }
        )
    }

    /**
     * Shows a page-level loading state first, then collects the page under the current job. A
     * cancelled load is shown as an error, just like a failed one.
     */
    private fun loadPage(page: Int) {
        updateState(viewModelFactory.createPageLoadingViewModel())
        collectFlow(
            producer = { offerApi.getPage(offerId, page) },
            onSuccess = ::renderPage,
            onError = { updateState(viewModelFactory.createErrorViewModel(uiEventsHandler)) },
            onCancel = { updateState(viewModelFactory.createErrorViewModel(uiEventsHandler)) },
            coroutineContext = job
        )
    }

    /**
     * An edit to any field of this hotel form discards the current offer and builds a new one.
     */
    private fun observeFormChanges() = observeEvent(
        eventClass = HotelFormFieldModified::class.java,
        predicate = { it.formId == hotelFormId },
        action = { prepareOffer() }
    )

    /**
     * A filter request for this offer replaces the list with the full loading view until the
     * filtered page is ready.
     */
    private fun observeOfferFiltering() {
        observeEvent(
            eventClass = FilterOfferRequestedEvent::class.java,
            predicate = { it.offerId == offerId },
            action = { updateState(viewModelFactory.createLoadingViewModel()) }
        )
        // Like the other offer events, only a prepared filtered page for this offer is rendered.
        observeEvent(
            eventClass = FilteredOfferPagePreparedEvent::class.java,
            predicate = { it.page.offerId == offerId },
            action = { renderPage(it.page) }
        )
    }

    /**
     * Same pattern as filtering: show the loading view while sorting, then render the sorted page
     * for this offer.
     */
    private fun observeOfferSorting() {
        observeEvent(
            eventClass = OfferSortRequestedEvent::class.java,
            predicate = { it.offerId == offerId },
            action = { updateState(viewModelFactory.createLoadingViewModel()) }
        )
        observeEvent(
            eventClass = OfferSortedPagePreparedEvent::class.java,
            predicate = { it.page.offerId == offerId },
            action = { renderPage(it.page) }
        )
    }

    /**
     * The predicates accept every login and logout event, so any change in user status rebuilds
     * the offer.
     */
    private fun observeUserStatus() {
        observeEvent(
            eventClass = UserLoggedInEvent::class.java,
            predicate = { true },
            action = { reloadOffer() }
        )

        observeEvent(
            eventClass = UserLoggedOutEvent::class.java,
            predicate = { true },
            action = { reloadOffer() }
        )
    }

    /**
     * The steps run in this order: show loading, cancel the old job, then start a new one. This
     * stops results from an earlier offer or page load from overwriting the new offer. The handle
     * step returns the offer paired with the ad config, or only the offer's error.
     */
    private fun prepareOffer() {
        updateState(viewModelFactory.createLoadingViewModel())
        job?.cancel()
        job = Job()
        executeAsync(
            handle = {
                // The ad config is fetched alongside the offer; a failure there only disables ads.
                val advertisementResult = async {
                    advertisementApi.getAdConfig(AdConfig.Place.HOTELS)
                }
                val offerResult = offerApi.createOffer(hotelFormId)

                val advConfig = when (val result = advertisementResult.await()) {
                    is Result.Error -> {
                        // The ad error is logged but does not fail the offer; only an offer
                        // failure reaches onError.
                        logError(result.error)
                        AdConfig.Disabled
                    }
                    is Result.Success -> result.value
                }

                when(offerResult) {
                    is Result.Error -> Result.Error(offerResult.error)
                    is Result.Success -> Result.Success(offerResult.value to advConfig)
                }
            },
            onSuccess = { (offer, advConfig) ->
                this.offerId = offer.id
                this.adConfig = advConfig

                loadFirstPage()
            },
            onError = { updateState(viewModelFactory.createErrorViewModel(uiEventsHandler)) },
            coroutineContext = job
        )
    }

    private fun reloadOffer() = prepareOffer()

    /**
     * Page numbering starts at 1, which matches the initial value of currentPage.
     */
    private fun loadFirstPage() = loadPage(1)

    /**
     * noResults is checked before noFilteredResults, so a search with no hotels at all gets the
     * empty view without filters, even when filters are set.
     */
    private fun renderPage(page: OfferPage) {
        val viewModel = when {
            page.noResults -> viewModelFactory.createEmptyViewModel(withFilters = false, uiEventsHandler = uiEventsHandler)
            page.noFilteredResults -> viewModelFactory.createEmptyViewModel(withFilters = true, uiEventsHandler = uiEventsHandler)
            else -> {
                // For example, rendering page 2 sets currentPage to 3, so the next GetNextPage
                // asks for page 3. Empty pages leave it unchanged.
                this.currentPage = page.pageNumber + 1
                viewModelFactory.createOfferViewModel(
                    page.pageNumber,
                    page.isLastPage,
                    page.hasFilters,
                    page.hotels,
                    page.totalCount,
                    page.isSorted,
                    uiEventsHandler,
                    this.adConfig,
                    page.trackingData
                )
            }
        }
        updateState(viewModel)
    }

    override fun onViewAttached(attachedView: View) {
        // Gives the view the same handler that the view models carry, so taps coming from either
        // route are handled the same way.
        attachedView.setUiEventsHandler(uiEventsHandler)
    }

    override fun renderContent(
        attachedView: View,
        content: View.ViewModel
    ) {
        attachedView.show(content)
    }

    /**
     * Until this is called, navigation taps (filters, sort, map, hotel) have no effect.
     */
    override fun setOutgoingEventsHandler(outgoingEventsHandler: (OutgoingEvents) -> Unit) {
        this.outgoingEventsHandler = outgoingEventsHandler
    }

    /**
     * hotelFormId must be set before run, because the form-change predicate and createOffer both
     * read it.
     */
    override fun setHotelFormId(hotelFormId: HotelFormId) {
        this.hotelFormId = hotelFormId

        run()
    }

    /**
     * The event subscriptions are registered first; after that, the first offer is prepared.
     */
    override fun run() {
        observeOfferFiltering()
        observeFormChanges()
        observeOfferSorting()
        observeUserStatus()

        prepareOffer()
    }
}
