/*
 * Models the deals search form as insertion-ordered departure and arrival code maps and a trip
 * length. run fills these from the stored search criteria and renders. Each edit (an added place,
 * a swap or a new length) changes that state and renders again, but only while a view is attached.
 * Clicks from the view come back through the view model's handler. They either change the state or
 * become outgoing events for the screen. Confirm stores the form as the search criteria and emits
 * a navigation command; it does nothing while there is no departure.
 */
package com.lorrerio.v2.presentation.deals.searchcriteriaform.module

import com.lorrerio.core.flights.deals.DealsAPI
import com.lorrerio.core.flights.deals.regularoffers.searchcriteria.infrastructure.DealsOfferSearchCriteriaRepository
import com.lorrerio.core.flights.deals.shared.capabilities.LengthOfStay
import com.lorrerio.v2.autocomplete.domain.capabilities.Place
import com.lorrerio.v2.presentation.events.NavigateToRegularDealsCommand
import com.lorrerio.v2.presentation.shared.components.UIModule
import com.lorrerio.v2.services.navigation.queries.CodeType

/**
 * The deals search form: the departure places and the arrival places (several each way; no arrival:
 * anywhere), the trip length and the swap of the two. It starts from the kept search criteria;
 * confirming saves the form as them and hands on the deals to show.
 */
interface SearchCriteriaFormModule : UIModule<SearchCriteriaFormModule.View> {

    fun setOutgoingEventsHandler(outgoingEventsHandler: (OutgoingEvents) -> Unit)

    /** Adds a place picked in the place search to the departure or the arrival places. */
    fun addPlace(departure: Boolean, place: Place)

    fun setLengthOfStay(lengthOfStay: LengthOfStay)

    interface View {
        fun render(viewModel: ViewModel)
    }

    /**
     * An empty arrivalPlaces list means anywhere; the view shows it with its own text.
     */
    class ViewModel(
        val departurePlaces: List<String>,
        val arrivalPlaces: List<String>,
        val lengthOfStay: LengthOfStay,
        val uiEventsHandler: (UIEvents) -> Unit
    )

    sealed class UIEvents {
        class PlacesClicked(val departure: Boolean) : UIEvents()
        object TripDurationClicked : UIEvents()
        object SwapClicked : UIEvents()
        object ConfirmClicked : UIEvents()
    }

    /**
     * The screen answers these by opening the place search, the duration sheet, or the regular
     * deals.
     */
    sealed class OutgoingEvents {
        class PlaceSearchRequested(val departure: Boolean) : OutgoingEvents()
        class TripDurationRequested(val lengthOfStay: LengthOfStay) : OutgoingEvents()
        class Confirmed(val command: NavigateToRegularDealsCommand) : OutgoingEvents()
    }
}

class SearchCriteriaFormModuleImpl(
    private val dealsApi: DealsAPI,
    private val searchCriteriaId: String,
) : SearchCriteriaFormModule {

    private var view: SearchCriteriaFormModule.View? = null
    /**
     * Outgoing events raised before a handler is set are dropped.
     */
    private var outgoingEventsHandler: ((SearchCriteriaFormModule.OutgoingEvents) -> Unit)? = null
    /**
     * Insertion order keeps places listed as they were added; adding a code again keeps its place
     * in the list but overwrites its type.
     */
    private var departures = LinkedHashMap<String, CodeType>()
    private var arrivals = LinkedHashMap<String, CodeType>()
    private var lengthOfStay = LengthOfStay.ANY_LENGTH

    private val uiEventsHandler: (SearchCriteriaFormModule.UIEvents) -> Unit = { event ->
        when (event) {
            is SearchCriteriaFormModule.UIEvents.PlacesClicked ->
                outgoingEventsHandler?.invoke(SearchCriteriaFormModule.OutgoingEvents.PlaceSearchRequested(event.departure))
            is SearchCriteriaFormModule.UIEvents.TripDurationClicked ->
                outgoingEventsHandler?.invoke(SearchCriteriaFormModule.OutgoingEvents.TripDurationRequested(lengthOfStay))
            is SearchCriteriaFormModule.UIEvents.SwapClicked -> {
                // The also block runs after the old arrivals have been read, so the two maps trade
                // places. For example, departures {A} and arrivals {} become departures {} and
                // arrivals {A}, and confirm then stays a no-op.
                departures = arrivals.also { arrivals = departures }
                render()
            }
            is SearchCriteriaFormModule.UIEvents.ConfirmClicked -> confirm()
        }
    }

    override fun run() {
        // Without stored criteria the form starts empty with ANY_LENGTH. Stored codes carry no
        // type, so each one is read back as an airport. associateWithTo adds to the current maps,
        // which is why the screen runs this only once.
        dealsApi.searchCriteria().getSearchCriteria(searchCriteriaId)?.let { criteria ->
            criteria.departureCodes.associateWithTo(departures) { CodeType.Airport }
            criteria.arrivalCodes.associateWithTo(arrivals) { CodeType.Airport }
            lengthOfStay = criteria.lengthOfStay
        }
        render()
    }

    override fun addPlace(departure: Boolean, place: Place) {
        (if (departure) departures else arrivals)[place.code] = when (place.type) {
            Place.Type.AIRPORT -> CodeType.Airport
            Place.Type.COUNTRY -> CodeType.Country
            else -> CodeType.City
        }
        render()
    }

    override fun setLengthOfStay(lengthOfStay: LengthOfStay) {
        this.lengthOfStay = lengthOfStay
        render()
    }

    /** A form without a departure stays open; otherwise it becomes the search criteria. */
    private fun confirm() {
        // The view also disables the confirm button in this case.
        if (departures.isEmpty()) return
        dealsApi.searchCriteria().changeSearchCriteria(
            searchCriteriaId,
            DealsOfferSearchCriteriaRepository.StoredSearchCriteria(departures.keys.toList(), arrivals.keys.toList(), lengthOfStay)
        )
        // The maps are copied into HashMaps, so later edits do not reach the command; the copies
        // do not keep the order.
        outgoingEventsHandler?.invoke(
            SearchCriteriaFormModule.OutgoingEvents.Confirmed(NavigateToRegularDealsCommand(HashMap(departures), HashMap(arrivals)))
        )
    }

    private fun render() {
        // Each render builds a new view model with list copies; without an attached view it does
        // nothing.
        view?.render(SearchCriteriaFormModule.ViewModel(departures.keys.toList(), arrivals.keys.toList(), lengthOfStay, uiEventsHandler))
    }

    override fun attachView(view: SearchCriteriaFormModule.View) {
        this.view = view
        // Attaching renders at once, so a view attached again shows edits made while it was
        // detached.
        render()
    }

    override fun detachView() {
        view = null
    }

    override fun setOutgoingEventsHandler(outgoingEventsHandler: (SearchCriteriaFormModule.OutgoingEvents) -> Unit) {
        this.outgoingEventsHandler = outgoingEventsHandler
    }
}
