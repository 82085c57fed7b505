package com.lorrerio.v2.presentation.flights.offers.module.offers

import com.lorrerio.core.flights.form.api.SharedVariant
import com.lorrerio.core.flights.form.query.SimplifiedFormProjection
import com.lorrerio.core.flights.offer.infrastructure.TravelRequirementsProvider
import com.lorrerio.core.flights.offer.query.offer.OfferProjection
import com.lorrerio.core.flights.offer.query.offer.SuggestedActivityProjection
import com.lorrerio.Result
import com.lorrerio.v2.advertisement.AdvertisementApi
import com.lorrerio.v2.advertisement.capabilities.AdConfig
import com.lorrerio.v2.flightsV2.offer.OfferApi
import com.lorrerio.v2.flightsV2.offer.capabilities.OfferId
import com.lorrerio.v2.flightsV2.offer.capabilities.OfferPreparationStatus
import com.lorrerio.v2.flightsV2.offer.getOrThrow
import com.lorrerio.v2.flightsV2.offer.triprestrictions.capabilities.TripRestrictions
import com.lorrerio.v2.flightsV2.offer.triprestrictions.capabilities.TripRestrictionsVariant
import com.lorrerio.v2.flightsV2.searchform.capabilities.SearchCriteria
import com.lorrerio.v2.presentation.flights.offers.components.details.FlightDetailsModule.View.ViewModel.Details
import com.lorrerio.v2.presentation.flights.offers.components.details.FlightDetailsModule.View.ViewModel.PlaneType
import com.lorrerio.v2.presentation.flights.offers.components.details.FlightDetailsModule.View.ViewModel.SegmentDetail
import com.lorrerio.v2.presentation.flights.offers.components.details.FlightDetailsModule.View.ViewModel.TransportType
import com.lorrerio.v2.presentation.flights.offers.components.filters.module.FlightFiltersViewModelFactory
import com.lorrerio.v2.presentation.flights.offers.module.offers.OffersListModule.OutgoingEvents
import com.lorrerio.v2.presentation.flights.offers.module.offers.OffersListModule.View.UiEvent
import com.lorrerio.v2.presentation.flights.offers.module.offers.OffersListModule.ViewModel
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.flightsV2.offer.sorting.SortBy
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.rxSingle

/**
 * Prepares the offer of [searchCriteria] (the criteria of [form]) through [offerApi] and renders it: progress while
 * searching, then the page of trips that pass the offer's filters in the chosen order, the no-results suggestions,
 * or the error with a retry; the entry requirements of the destination (its trip restrictions, read after the offer
 * is found) add their banner. The last state is kept, so a view attached again shows it at once (the page read anew,
 * as the filters may have changed).
 */
class OffersListModuleImpl(
    private val uiContext: UIContext,
    private val offerApi: OfferApi,
    private val viewModelFactory: OffersListModule.ViewModelFactory,
    private val advertisementApi: AdvertisementApi,
    private val form: SimplifiedFormProjection,
    private val searchCriteria: SearchCriteria,
) : OffersListModule {

    private var view: OffersListModule.View? = null
    private var viewModel: ViewModel? = null
    private var listener: ((OutgoingEvents) -> Unit)? = null
    private var search: Disposable? = null
    private var pageLoad: Disposable? = null
    private var requirementsLoad: Disposable? = null
    private var travelRequirements: TravelRequirementsProvider.TravelRequirements? = null
    private var offerId: OfferId? = null
    private var offer: OfferProjection? = null
    private val selectedFlights = mutableMapOf<String, MutableMap<Int, String>>()

    override fun setOutgoingEventListener(listener: ((OutgoingEvents) -> Unit)?) {
        this.listener = listener
    }

    override fun attachView(view: OffersListModule.View) {
        this.view = view
        // The filters may have changed on the filters screen meanwhile.
        if (offerId != null) showTrips() else viewModel?.let { view.render(it) }
    }

    /** Orders the trips shown by [sortBy]. */
    fun sortBy(sortBy: SortBy) {
        pageLoad?.dispose()
        pageLoad = load { offerApi.setSortBy(sortBy) }.subscribe({ showTrips() }, ::onError)
    }

    /** The page of the offer's trips that pass its filters, in the chosen order. */
    private fun showTrips() {
        val offerId = offerId ?: return
        pageLoad?.dispose()
        pageLoad = load {
            val info = offerApi.getOfferInfo(offerId).getOrThrow()
            OfferProjection.of(info, offerApi.findOfferPage(offerId, 0, PAGE_SIZE).getOrThrow().trips, travelRequirements)
        }.subscribe({ shown ->
            offer = shown
            if (requirementsLoad == null) shown.arrivalCountryCode?.let { loadTravelRequirements(it) }
            render(viewModelFactory.createListOfTrips(shown, form, ::onUiEvent, SharedVariant.DEFAULT, adConfig()))
        }, ::onError)
    }

    override fun detachView() {
        view = null
    }

    override fun run() {
        search?.dispose()
        offerId = null
        render(viewModelFactory.createProgress(form.id, false))
        listener?.invoke(OutgoingEvents.OfferChangeEvent(OutgoingEvents.Status.Loading))
        search = load { offerApi.observePreparationStatus(searchCriteria).first { it !is OfferPreparationStatus.InProgress } }
            .subscribe(::onStatus, ::onError)
    }

    private fun onStatus(status: OfferPreparationStatus) {
        when (status) {
            is OfferPreparationStatus.Prepared -> {
                offerId = status.offerId
                showTrips()
            }
            is OfferPreparationStatus.NotFound -> {
                offer = OfferProjection("", form.id, "", emptyList(), listOf(SuggestedActivityProjection.FlexibleFlights))
                render(viewModelFactory.createListOfTrips(offer!!, form, ::onUiEvent, SharedVariant.DEFAULT, adConfig()))
            }
            is OfferPreparationStatus.Failed -> return onError(status.cause)
            is OfferPreparationStatus.InProgress -> return
        }
        listener?.invoke(OutgoingEvents.OfferChangeEvent(OutgoingEvents.Status.Completed(1, 1)))
    }

    /** Runs [block] on the io scheduler, its result observed on the ui one. */
    private fun <T : Any> load(block: suspend CoroutineScope.() -> T): Single<T> =
        rxSingle(Dispatchers.Unconfined, block)
            .subscribeOn(uiContext.schedulers().io())
            .observeOn(uiContext.schedulers().ui())

    /** Reads the entry requirements of the destination (its trip restrictions); once read, the list shows their banner. */
    private fun loadTravelRequirements(countryCode: String) {
        requirementsLoad = load {
            offerApi.findTripRestrictions(TripRestrictionsVariant.Full, listOf(TripRestrictions.TripRestrictionsSegment(countryCode)))
        }.subscribe({ result ->
            (result as? Result.Success)?.value?.segments?.firstOrNull()?.requirements?.let { requirements ->
                travelRequirements = requirements
                showTrips()
            }
        }, {})
    }

    /** The costs of the listed trip [tripId], for its price details; null when the list doesn't show it. */
    fun costsSummary(tripId: String): ViewModel.CostsSummary? =
        (viewModel as? ViewModel.ListOfTrips)?.trips?.firstOrNull { it.id == tripId }?.costsSummary

    /** The entry requirements of the offer's destination, when read. */
    fun travelRequirements(): TravelRequirementsProvider.TravelRequirements? = travelRequirements

    private fun onError(throwable: Throwable) {
        render(viewModelFactory.createError(throwable, ::onUiEvent))
        listener?.invoke(OutgoingEvents.OfferChangeEvent(OutgoingEvents.Status.Error))
    }

    /**
     * The details of the shown offer's flight [flightDesignator]: its departure, its leg, its stopovers and its
     * arrival, with the route's transfers; null when no trip shown has it.
     */
    fun flightDetails(flightDesignator: String, closeAction: () -> Unit): Details? {
        val flight = offer?.trips.orEmpty().flatMap { it.flights }.firstOrNull { it.id == flightDesignator }?.flight ?: return null
        return Details(
            listOf(
                SegmentDetail.Endpoint(
                    true, flight.departureTime.toLocalDate().toString(), flight.departureTime.toLocalTime().toString(), false,
                    flight.departure.code, flight.departure.code
                ),
                SegmentDetail.Segment.Leg(
                    flight.airlineCode, "", flightDesignator, flight.serviceClass.lowercase(),
                    FlightFiltersViewModelFactory.formatDuration(org.threeten.bp.Duration.ofMinutes(flight.duration.toLong())), false,
                    TransportType.Air.Plane("", null as PlaneType?), emptyList()
                )
            ) + flight.stopovers.map { SegmentDetail.Segment.StopOver(it.code, it.code) } + listOf(
                SegmentDetail.Endpoint(
                    false, flight.arrivalTime.toLocalDate().toString(), flight.arrivalTime.toLocalTime().toString(), false,
                    flight.arrival.code, flight.arrival.code
                )
            ),
            closeAction,
            flight.stopovers.map { it.code }
        )
    }

    private fun adConfig(): AdConfig =
        when (val config = advertisementApi.getAdConfig(AdConfig.Place.FLIGHTS)) {
            is Result.Success -> config.value
            else -> AdConfig.Disabled
        }

    private fun render(viewModel: ViewModel) {
        this.viewModel = viewModel
        view?.render(viewModel)
    }

    /** The flights chosen in a trip by leg index: those the user selected, else the trip's own (its id joins them). */
    private fun flightsOf(tripId: String): Map<Int, String> =
        tripId.split("-").withIndex().associate { it.index to it.value } + selectedFlights[tripId].orEmpty()

    private fun onUiEvent(event: UiEvent) {
        when (event) {
            is UiEvent.RetryOfferLoadSelected -> run()
            is UiEvent.FlightSelected -> selectedFlights.getOrPut(event.tripId) { mutableMapOf() }[event.flightIndex] = event.flightId
            is UiEvent.OfferSelected -> listener?.invoke(
                OutgoingEvents.OrderOfferSelectedEvent(event.tripId, event.offerId, flightsOf(event.tripId))
            )
            is UiEvent.OfferPriceDetailsSelected -> listener?.invoke(OutgoingEvents.OpenPriceDetailsEvent(event.offerId, event.tripId))
            is UiEvent.OpenFiltersSelected -> listener?.invoke(OutgoingEvents.OpenFiltersEvent(event.offerId))
            is UiEvent.FlightDetailsSelected -> listener?.invoke(
                OutgoingEvents.FlightDetailsSelectedEvent(event.offerGroupId, event.flightDesignator)
            )
            is UiEvent.OpenMultilineDescriptionSelected -> listener?.invoke(OutgoingEvents.OpenMultilineDescriptionEvent)
            is UiEvent.OpenShieldDescriptionSelected -> listener?.invoke(OutgoingEvents.OpenShieldDescriptionEvent)
            is UiEvent.TravelRequirementsSelected -> listener?.invoke(OutgoingEvents.TravelRequirementsSelected(event.offerId))
            is UiEvent.OpenBookingConditionsSelected, is UiEvent.OpenAirportSelected, is UiEvent.ApplySuggestionSelected -> Unit
        }
    }

    private companion object {
        /** The list shows the offer's trips as one page. */
        const val PAGE_SIZE = 500
    }
}
