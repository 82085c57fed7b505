package com.lorrerio.v2.presentation.flights.offers.module.offers

import com.lorrerio.core.flights.form.api.SharedVariant
import com.lorrerio.core.flights.form.query.SimplifiedFormProjection
import com.lorrerio.core.flights.application.FlightsApplicationClient
import com.lorrerio.core.flights.offer.infrastructure.OffersProviderClient
import com.lorrerio.core.flights.offer.infrastructure.TravelRequirementsProvider
import com.lorrerio.core.flights.offer.infrastructure.OffersProviderClient.OfferResult
import com.lorrerio.core.flights.offer.query.offer.OfferProjection
import com.lorrerio.core.flights.offer.query.offer.SuggestedActivityProjection
import com.lorrerio.Result
import com.lorrerio.v2.advertisement.AdvertisementApi
import com.lorrerio.v2.advertisement.capabilities.AdConfig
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
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxMaybe

/**
 * Searches the offers of [form] ([request] as the offer search takes it) and renders them: progress
 * while searching, then the trips that pass the offer's filters (cheapest first, or as sorted), the
 * no-results suggestions, or the error with a retry; the destination's entry requirements (read
 * after the offer is found) add their banner. The last state is kept, so a view attached
 * again shows it at once (the trips filtered anew).
 */
class OffersListModuleImpl(
    private val uiContext: UIContext,
    private val offersProviderClient: OffersProviderClient,
    private val flightsApplicationClient: FlightsApplicationClient,
    private val viewModelFactory: OffersListModule.ViewModelFactory,
    private val advertisementApi: AdvertisementApi,
    private val form: SimplifiedFormProjection,
    private val request: OffersProviderClient.OfferRequest,
) : OffersListModule {

    private var view: OffersListModule.View? = null
    private var viewModel: ViewModel? = null
    private var listener: ((OutgoingEvents) -> Unit)? = null
    private var search: Disposable? = null
    private var requirementsLoad: Disposable? = null
    private var travelRequirements: TravelRequirementsProvider.TravelRequirements? = null
    private var offer: OfferProjection? = null
    private var sortBy = SortBy.PRICE
    private val selectedFlights = mutableMapOf<String, MutableMap<Int, String>>()

    override fun setOutgoingEventListener(listener: ((OutgoingEvents) -> Unit)?) {
        this.listener = listener
    }

    override fun attachView(view: OffersListModule.View) {
        this.view = view
        // The filters may have changed on the filters screen meanwhile.
        if (offer?.trips?.isNotEmpty() == true) showTrips() else viewModel?.let { view.render(it) }
    }

    /** Orders the trips shown by [sortBy]. */
    fun sortBy(sortBy: SortBy) {
        this.sortBy = sortBy
        if (offer?.trips?.isNotEmpty() == true) showTrips()
    }

    /** The offer's trips that pass its filters, in the chosen order. */
    private fun showTrips() {
        val offer = offer ?: return
        val filters = offersProviderClient.getFilters(offer.id)
        val trips = offer.trips.filter { filters.matches(it) }.sortedWith(sortBy.comparator)
        val shown = OfferProjection(
            offer.id, offer.searchCriteriaId, offer.currency, trips, offer.suggestedActivities, offer.arrivalCountryCode, travelRequirements
        )
        render(viewModelFactory.createListOfTrips(shown, form, ::onUiEvent, SharedVariant.DEFAULT, adConfig()))
    }

    override fun detachView() {
        view = null
    }

    override fun run() {
        search?.dispose()
        render(viewModelFactory.createProgress(form.id, false))
        listener?.invoke(OutgoingEvents.OfferChangeEvent(OutgoingEvents.Status.Loading))
        search = offersProviderClient.searchOffers(request)
            .observeOn(uiContext.schedulers().ui())
            .subscribe({ onResult(it) }, { onError(it) })
    }

    private fun onResult(result: OfferResult) {
        val offer = when (result) {
            is OfferResult.Found -> OfferProjection.of(result, form.id)
            is OfferResult.NotFound -> OfferProjection("", form.id, "", emptyList(), listOf(SuggestedActivityProjection.FlexibleFlights))
            is OfferResult.Failed -> return onError(result.cause)
        }
        this.offer = offer
        offer.arrivalCountryCode?.takeIf { offer.trips.isNotEmpty() }?.let { loadTravelRequirements(it) }
        if (offer.trips.isEmpty()) render(viewModelFactory.createListOfTrips(offer, form, ::onUiEvent, SharedVariant.DEFAULT, adConfig()))
        else showTrips()
        listener?.invoke(OutgoingEvents.OfferChangeEvent(OutgoingEvents.Status.Completed(1, 1)))
    }

    /** Reads the entry requirements of the destination; once read, the list shows their banner. */
    private fun loadTravelRequirements(countryCode: String) {
        requirementsLoad?.dispose()
        requirementsLoad = rxMaybe(Dispatchers.Unconfined) { flightsApplicationClient.getTravelRequirements(countryCode) }
            .subscribeOn(uiContext.schedulers().io())
            .observeOn(uiContext.schedulers().ui())
            .subscribe { requirements ->
                travelRequirements = requirements
                showTrips()
            }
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
     * The details of the offer's flight [flightDesignator]: its departure, its leg and its arrival,
     * on the searched leg it flies (out, or back for a round trip); null when no trip has it.
     */
    fun flightDetails(flightDesignator: String, closeAction: () -> Unit): Details? {
        val leg = offer?.trips.orEmpty().map { it.id.split("-").indexOf(flightDesignator) }.firstOrNull { it >= 0 } ?: return null
        val back = leg > 0 && form.returnDate != null
        val from = if (back) form.arrivalAirportCode else form.departureAirportCode
        val to = if (back) form.departureAirportCode else form.arrivalAirportCode
        val date = (if (back) form.returnDate else form.departureDate).toString()
        val flight = offer?.trips.orEmpty().flatMap { it.flights }.firstOrNull { it.id == flightDesignator }
        return Details(
            listOf(
                SegmentDetail.Endpoint(true, date, flight?.departureTime?.toString().orEmpty(), flight == null, from, from),
                SegmentDetail.Segment.Leg(
                    flight?.airlineCode ?: flightDesignator.takeWhile { it.isLetter() }, "", flightDesignator, request.serviceClass.lowercase(),
                    flight?.let { FlightFiltersViewModelFactory.formatDuration(it.duration) }.orEmpty(), false,
                    TransportType.Air.Plane("", null as PlaneType?), emptyList()
                )
            ) + flight?.stopoverAirports.orEmpty().map { SegmentDetail.Segment.StopOver(it, it) } + listOf(
                SegmentDetail.Endpoint(false, date, flight?.arrivalTime?.toString().orEmpty(), flight == null, to, to)
            ),
            closeAction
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
}
