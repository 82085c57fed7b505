package com.lorrerio.v2.presentation.flights.offers.module.offers

import com.lorrerio.core.flights.form.api.SharedVariant
import com.lorrerio.core.flights.form.query.SimplifiedFormProjection
import com.lorrerio.core.flights.offer.infrastructure.OffersProviderClient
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
import com.lorrerio.v2.presentation.flights.offers.module.offers.OffersListModule.OutgoingEvents
import com.lorrerio.v2.presentation.flights.offers.module.offers.OffersListModule.View.UiEvent
import com.lorrerio.v2.presentation.flights.offers.module.offers.OffersListModule.ViewModel
import com.lorrerio.v2.presentation.shared.UIContext
import io.reactivex.disposables.Disposable

/**
 * Searches the offers of [form] ([request] as the offer search takes it) and renders them: progress
 * while searching, then the trips cheapest first, the no-results suggestions, or the error with a
 * retry. The last state is kept, so a view attached again shows it at once.
 */
class OffersListModuleImpl(
    private val uiContext: UIContext,
    private val offersProviderClient: OffersProviderClient,
    private val viewModelFactory: OffersListModule.ViewModelFactory,
    private val advertisementApi: AdvertisementApi,
    private val form: SimplifiedFormProjection,
    private val request: OffersProviderClient.OfferRequest,
) : OffersListModule {

    private var view: OffersListModule.View? = null
    private var viewModel: ViewModel? = null
    private var listener: ((OutgoingEvents) -> Unit)? = null
    private var search: Disposable? = null
    private var offer: OfferProjection? = null
    private val selectedFlights = mutableMapOf<String, MutableMap<Int, String>>()

    override fun setOutgoingEventListener(listener: ((OutgoingEvents) -> Unit)?) {
        this.listener = listener
    }

    override fun attachView(view: OffersListModule.View) {
        this.view = view
        viewModel?.let { view.render(it) }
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
            is OfferResult.Found -> OfferProjection(
                result.offerId, form.id, result.currency,
                result.trips.map { OfferProjection.TripProjection(it.id, it.price, it.seats) },
                emptyList()
            )
            is OfferResult.NotFound -> OfferProjection("", form.id, "", emptyList(), listOf(SuggestedActivityProjection.FlexibleFlights))
            is OfferResult.Failed -> return onError(result.cause)
        }
        this.offer = offer
        render(viewModelFactory.createListOfTrips(offer, form, ::onUiEvent, SharedVariant.DEFAULT, adConfig()))
        listener?.invoke(OutgoingEvents.OfferChangeEvent(OutgoingEvents.Status.Completed(1, 1)))
    }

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
        return Details(
            listOf(
                SegmentDetail.Endpoint(true, date, "", true, from, from),
                SegmentDetail.Segment.Leg(
                    flightDesignator.takeWhile { it.isLetter() }, "", flightDesignator,
                    request.serviceClass.lowercase(), "", false, TransportType.Air.Plane("", null as PlaneType?), emptyList()
                ),
                SegmentDetail.Endpoint(false, date, "", true, to, to)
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
