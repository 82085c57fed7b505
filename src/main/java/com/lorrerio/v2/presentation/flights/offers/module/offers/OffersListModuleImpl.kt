package com.lorrerio.v2.presentation.flights.offers.module.offers

import com.lorrerio.core.flights.form.api.SharedVariant
import com.lorrerio.core.flights.form.query.SimplifiedFormProjection
import com.lorrerio.core.flights.offer.infrastructure.TravelRequirementsProvider
import com.lorrerio.core.flights.offer.query.offer.OfferProjection
import com.lorrerio.core.flights.offer.query.offer.SuggestedActivityProjection
import com.lorrerio.Result
import com.lorrerio.v2.advertisement.AdvertisementApi
import com.lorrerio.v2.advertisement.capabilities.AdConfig
import com.lorrerio.core.flights.offer.infrastructure.PreparingOfferResult
import com.lorrerio.core.flights.shared.AirportRole
import com.lorrerio.v2.flightsV2.flexoffer.capabilities.DateCriteria
import com.lorrerio.v2.flightsV2.flexoffer.capabilities.FlexOffer
import com.lorrerio.v2.flightsV2.offer.FlightOfferServices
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
import com.lorrerio.v2.flightsV2.offer.capabilities.Place
import io.reactivex.Single
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.rxSingle

/**
 * Prepares the offer of [searchCriteria] (the criteria of [form]) through [offerApi] and renders it: progress while
 * searching (its flex part as the flex configuration says), then the page of trips that pass the offer's filters in the
 * chosen order (flexible once the flex offer is in), the no-results suggestions, or the error with a retry; the entry
 * requirements of the destination (its trip restrictions, read after the offer is found) add their banner. The last
 * state is kept, so a view attached again shows it at once (the page read anew, as the filters may have changed).
 */
class OffersListModuleImpl(
    private val uiContext: UIContext,
    private val offerServices: FlightOfferServices,
    private val viewModelFactory: OffersListModule.ViewModelFactory,
    private val advertisementApi: AdvertisementApi,
    private val form: SimplifiedFormProjection,
    private val searchCriteria: SearchCriteria,
    private val searchAgain: (legs: List<SimplifiedFormProjection.Leg>) -> Unit,
    private val openPlaceSearch: (legIndex: Int, role: AirportRole) -> Unit,
) : OffersListModule {

    /**
     * Every offer read and the sort order go through this one api.
     */
    private val offerApi: OfferApi = offerServices.offerApi

    private var view: OffersListModule.View? = null
    /**
     * The last state rendered, kept while detached and replayed on attach.
     */
    private var viewModel: ViewModel? = null
    private var listener: ((OutgoingEvents) -> Unit)? = null
    /**
     * Each load is kept so a new one can dispose of the old one before it starts. A disposed
     * result never renders.
     */
    private var search: Disposable? = null
    private var pageLoad: Disposable? = null
    /**
     * Null until the first start. showTrips starts requirementsLoad and flexLoad only while they
     * are null.
     */
    private var requirementsLoad: Disposable? = null
    private var flexLoad: Disposable? = null
    private var flexOffer: FlexOffer.Available? = null
    private var travelRequirements: TravelRequirementsProvider.TravelRequirements? = null
    /**
     * Set only when the offer is prepared, and cleared by run, so showTrips does nothing in
     * between.
     */
    private var offerId: OfferId? = null
    private var offer: OfferProjection? = null
    /**
     * By trip id, then by leg index, the flight id the user picked.
     */
    private val selectedFlights = mutableMapOf<String, MutableMap<Int, String>>()

    override fun setOutgoingEventListener(listener: ((OutgoingEvents) -> Unit)?) {
        this.listener = listener
    }

    override fun attachView(view: OffersListModule.View) {
        this.view = view
        // The no-results flex check applies the flexible flights suggestion, which reads the flex
        // prices.
        view.setFlexCheckAction { onUiEvent(UiEvent.ApplySuggestionSelected(SuggestedActivityProjection.FlexibleFlights)) }
        // Passes the flex prices read so far, or null, so a reattached view shows the same bar.
        view.renderFlex(flexOffer, ::searchDates)
        // The filters may have changed on the filters screen meanwhile.
        if (offerId != null) showTrips() else viewModel?.let { view.render(it) }
    }

    /** Orders the trips shown by [sortBy]. */
    fun sortBy(sortBy: SortBy) {
        // Drops a page still loading, so an older order can't overwrite the new one.
        pageLoad?.dispose()
        pageLoad = load { offerApi.setSortBy(sortBy) }.subscribe({ showTrips() }, ::onError)
    }

    /** The page of the offer's trips that pass its filters, in the chosen order. */
    private fun showTrips() {
        val offerId = offerId ?: return
        // Only the latest page load may render.
        pageLoad?.dispose()
        pageLoad = load {
            val info = offerApi.getOfferInfo(offerId).getOrThrow()
            // Reads page 0 of PAGE_SIZE trips. The trips are flexible only once a flex offer is
            // in.
            OfferProjection.of(info, offerApi.findOfferPage(offerId, 0, PAGE_SIZE).getOrThrow().trips, travelRequirements, flexOffer != null)
        }.subscribe({ shown ->
            offer = shown
            // The requirements are read once. requirementsLoad stays set after its first start,
            // and run does not clear it.
            if (requirementsLoad == null) shown.arrivalCountryCode?.let { loadTravelRequirements(it) }
            // The flex prices are read after the first page, so the read can use the prepared
            // offerId.
            if (flexLoad == null) loadFlexOffer()
            // The ad config is read again on each page.
            render(viewModelFactory.createListOfTrips(shown, form, ::onUiEvent, SharedVariant.DEFAULT, adConfig()))
        }, ::onError)
    }

    override fun detachView() {
        // State is kept. Loads still running render into viewModel only.
        view = null
    }

    override fun run() {
        // Clearing offerId stops pages of the previous offer from loading while the new one is
        // prepared.
        search?.dispose()
        offerId = null
        listener?.invoke(OutgoingEvents.OfferChangeEvent(OutgoingEvents.Status.Loading))
        // The flex flag is read first, and progress is rendered with it. The search then waits for
        // the first status that is no longer InProgress.
        search = load { offerServices.isFlexEnabled() }
            .doOnSuccess { render(viewModelFactory.createProgress(form.id, it)) }
            .flatMap { load { offerApi.observePreparationStatus(searchCriteria).first { it !is OfferPreparationStatus.InProgress } } }
            .subscribe(::onStatus, ::onError)
    }

    private fun onStatus(status: OfferPreparationStatus) {
        // Only Prepared and NotFound reach the Completed event. Failed renders the error and sends
        // the Error event instead.
        when (status) {
            is OfferPreparationStatus.Prepared -> {
                offerId = status.offerId
                showTrips()
            }
            is OfferPreparationStatus.NotFound -> {
                // An offer with no trips, carrying the suggestions that map. Suggestions of
                // unknown kinds, or with an airport missing, are dropped.
                offer = OfferProjection("", form.id, "", emptyList(), status.suggestions.mapNotNull { it.toProjection() })
                render(viewModelFactory.createListOfTrips(offer!!, form, ::onUiEvent, SharedVariant.DEFAULT, adConfig()))
            }
            is OfferPreparationStatus.Failed -> return onError(status.cause)
            is OfferPreparationStatus.InProgress -> return
        }
        // One of one, since the offer comes as a single result.
        listener?.invoke(OutgoingEvents.OfferChangeEvent(OutgoingEvents.Status.Completed(1, 1)))
    }

    private fun PreparingOfferResult.SuggestionDTO.toProjection(): SuggestedActivityProjection? {
        val departure = departureAirport
        val arrival = returnAirport
        // FlexibleFlights needs no airports. The other kinds need both, or map to null, and so do
        // unknown kinds.
        return when {
            activityType == FLEXIBLE_FLIGHTS -> SuggestedActivityProjection.FlexibleFlights
            departure == null || arrival == null -> null
            activityType == AIRPORT_CHANGE -> SuggestedActivityProjection.AirportChange(
                departure.airportCode, arrival.airportCode, departure.airportName, arrival.airportName
            )
            activityType == EXPAND_TO_MULTIPORT -> SuggestedActivityProjection.ExpandToMultiport(
                departure.cityCode, arrival.cityCode, departure.cityName, arrival.cityName
            )
            else -> null
        }
    }

    /**
     * Reads the flex prices of the dates around the search (compared with its offer's cheapest trip, when found) for the flex bar;
     * once they are in, the list is flexible.
     */
    private fun loadFlexOffer() {
        // A second read, from a suggestion or a new page, replaces the one still running.
        flexLoad?.dispose()
        flexLoad = load { offerServices.flexOffer(searchCriteria, offerId) }.subscribe({ result ->
            flexOffer = (result as? Result.Success)?.value as? FlexOffer.Available
            view?.renderFlex(flexOffer, ::searchDates)
            // The page is read again so its trips become flexible. A failed read is ignored, and
            // the page stays as it was.
            if (flexOffer != null) showTrips()
        }, {})
    }

    /** Searches the trip again on the [dates] picked in the flex bar. */
    private fun searchDates(dates: DateCriteria) {
        // Leg 0 takes the departure date, and leg 1 the return date of a round trip. Legs past the
        // picked dates keep their own. Dates are parsed from their text, which must be ISO
        // yyyy-MM-dd.
        val picked = listOfNotNull(dates.departureDate, (dates as? DateCriteria.RoundTrip)?.returnDate)
            .map { org.threeten.bp.LocalDate.parse(it.toString()) }
        searchAgain(form.legs.mapIndexed { index, leg ->
            SimplifiedFormProjection.Leg(leg.departureAirportCode, leg.arrivalAirportCode, picked.getOrElse(index) { leg.date })
        })
    }

    /** Searches again with the [role] end of the leg [index] at [code]; a round trip's way back follows its way out. */
    fun searchWithPlace(index: Int, role: AirportRole, code: String) {
        searchAgain(withPlace(form.legs, index, role, code))
    }

    /**
     * On a round trip the other leg changes its opposite end. With legs [A→B, B→A], index 0,
     * DEPARTURE and code C, the result is [C→B, B→C]. Other trips change only leg index.
     */
    private fun withPlace(legs: List<SimplifiedFormProjection.Leg>, index: Int, role: AirportRole, code: String) =
        legs.mapIndexed { i, leg ->
            val mirrored = form.isRoundTrip && i != index
            val atDeparture = (role == AirportRole.DEPARTURE) != mirrored
            when {
                i != index && !mirrored -> leg
                atDeparture -> SimplifiedFormProjection.Leg(code, leg.arrivalAirportCode, leg.date)
                else -> SimplifiedFormProjection.Leg(leg.departureAirportCode, code, leg.date)
            }
        }

    /** Runs [block] on the io scheduler, its result observed on the ui one. */
    private fun <T : Any> load(block: suspend CoroutineScope.() -> T): Single<T> =
        rxSingle(Dispatchers.Unconfined, block)
            .subscribeOn(uiContext.schedulers().io())
            .observeOn(uiContext.schedulers().ui())

    /** Reads the entry requirements of the destination (its trip restrictions); once read, the list shows their banner. */
    private fun loadTravelRequirements(countryCode: String) {
        // Kept set after a failure too, so the requirements are not read again for this module.
        requirementsLoad = load {
            // Only the destination country's segment is asked for, and its first result is used. A
            // failed read is ignored.
            offerApi.findTripRestrictions(TripRestrictionsVariant.Full, listOf(TripRestrictions.TripRestrictionsSegment(countryCode)))
        }.subscribe({ result ->
            (result as? Result.Success)?.value?.segments?.firstOrNull()?.requirements?.let { requirements ->
                travelRequirements = requirements
                // The page is read again so the banner row appears.
                showTrips()
            }
        }, {})
    }

    /** The costs of the listed trip [tripId], for its price details; null when the list doesn't show it. */
    fun costsSummary(tripId: String): ViewModel.CostsSummary? =
        (viewModel as? ViewModel.ListOfTrips)?.trips?.firstOrNull { it.id == tripId }?.costsSummary

    /** The entry requirements of the offer's destination, when read. */
    fun travelRequirements(): TravelRequirementsProvider.TravelRequirements? = travelRequirements

    /**
     * The error replaces any shown state. Its retry runs the search anew.
     */
    private fun onError(throwable: Throwable) {
        render(viewModelFactory.createError(throwable, ::onUiEvent))
        listener?.invoke(OutgoingEvents.OfferChangeEvent(OutgoingEvents.Status.Error))
    }

    /**
     * The details of the shown offer's flight [flightDesignator]: its departure, its leg, its stopovers and its
     * arrival (places by name and city, dates as the list shows them), with the route's transfers; null when no trip
     * shown has it.
     */
    fun flightDetails(flightDesignator: String, closeAction: () -> Unit): Details? {
        // The first shown trip holding the flight wins. Before any offer, this is null.
        val flight = offer?.trips.orEmpty().flatMap { it.flights }.firstOrNull { it.id == flightDesignator }?.flight ?: return null
        fun endpoint(departure: Boolean, place: Place, time: LocalDateTime) = SegmentDetail.Endpoint(
            departure, time.format(DATE_FORMAT), time.toLocalTime().toString(), false, place.cityName, "${place.name} (${place.code})"
        )
        // One leg only, with no aircraft details. The duration is given in minutes, so 95 makes a
        // 1 h 35 min duration for the formatter.
        return Details(
            listOf(
                endpoint(true, flight.departure, flight.departureTime),
                SegmentDetail.Segment.Leg(
                    flight.airlineName, "", flightDesignator, flight.serviceClass.lowercase(),
                    FlightFiltersViewModelFactory.formatDuration(org.threeten.bp.Duration.ofMinutes(flight.duration.toLong())), false,
                    TransportType.Air.Plane("", null as PlaneType?), emptyList()
                )
            ) + flight.stopovers.map { SegmentDetail.Segment.StopOver(it.cityName, "${it.name} (${it.code})") } +
                endpoint(false, flight.arrival, flight.arrivalTime),
            closeAction,
            flight.stopovers.map { it.code }
        )
    }

    /**
     * Any failure to read the config gives Disabled, so the list has no ad row.
     */
    private fun adConfig(): AdConfig =
        when (val config = advertisementApi.getAdConfig(AdConfig.Place.FLIGHTS)) {
            is Result.Success -> config.value
            else -> AdConfig.Disabled
        }

    private fun render(viewModel: ViewModel) {
        // Stored even while detached, so attachView can replay it.
        this.viewModel = viewModel
        view?.render(viewModel)
    }

    /** The flights chosen in a trip by leg index: those the user selected, else the trip's own (its id joins them). */
    private fun flightsOf(tripId: String): Map<Int, String> =
        tripId.split("-").withIndex().associate { it.index to it.value } + selectedFlights[tripId].orEmpty()

    /**
     * FlightSelected overwrites the pick for that leg. OfferSelected joins the trip id's parts
     * with the picks: trip "a-b" with {1: "c"} sends {0: "a", 1: "c"}.
     */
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
            is UiEvent.OpenBookingConditionsSelected -> offer?.let {
                // Sent only once an offer has been rendered.
                listener?.invoke(OutgoingEvents.OpenBookingConditionsEvent(offerServices.bookingConditionsUrl(it.id, event.tripId)))
            }
            is UiEvent.OpenAirportSelected -> openPlaceSearch(event.index, event.origin)
            is UiEvent.ApplySuggestionSelected -> when (val suggestion = event.suggestion) {
                is SuggestedActivityProjection.FlexibleFlights -> loadFlexOffer()
                is SuggestedActivityProjection.ExpandToMultiport -> searchAgain(
                    withPlace(withPlace(form.legs, 0, AirportRole.DEPARTURE, suggestion.departureCityCode), 0, AirportRole.ARRIVAL, suggestion.arrivalCityCode)
                )
                is SuggestedActivityProjection.AirportChange -> searchAgain(
                    withPlace(withPlace(form.legs, 0, AirportRole.DEPARTURE, suggestion.departureAirportCode), 0, AirportRole.ARRIVAL, suggestion.arrivalAirportCode)
                )
            }
        }
    }

    private companion object {
        /**
         * English names always, whatever the device locale.
         */
        val DATE_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("EEE, d MMM", Locale.ENGLISH)

        /** The list shows the offer's trips as one page. */
        const val PAGE_SIZE = 500

        /** The kinds of the not-found response's suggestions. */
        const val FLEXIBLE_FLIGHTS = "FlexibleFlights"
        /**
         * Compared exactly, case included, with the suggestion's activityType.
         */
        const val AIRPORT_CHANGE = "AirportChange"
        const val EXPAND_TO_MULTIPORT = "ExpandToMultiport"
    }
}
