/*
 * Holds an in-memory copy of the flight search form and sends every edit through change().
 * change() runs a FlightSearchFormService call, reloads the stored form and renders it. bindView
 * wires the fields to choice lists, a calendar, the autocomplete and the passenger picker, and
 * each of them reports back into change. Autocomplete picks arrive later through onPlacePicked,
 * and segment remembers which multi-city trip they were opened for. Place names live in names,
 * filled from picks, from link places and from lookups that nameOf starts during rendering.
 * onLinkOpened turns a link's query into form data, and search validates the form and passes its
 * criteria to the offers screen as a link.
 */
package com.lorrerio.v2.presentation.flights.searchform.screen

import android.content.res.Resources
import android.net.Uri
import com.lorrerio.R
import com.lorrerio.Result
import com.lorrerio.core.flights.form.query.AirportDetailsProvider
import com.lorrerio.v2.autocomplete.domain.capabilities.Place
import com.lorrerio.v2.flights.searchform.FlightsSearchFormInitialData
import com.lorrerio.v2.flights.searchform.toOneWayFormData
import com.lorrerio.v2.flights.searchform.toRoundTripFormData
import com.lorrerio.v2.flights.searchform.toTripsAndPassengers
import com.lorrerio.v2.flightsV2.capabilities.Destination
import com.lorrerio.v2.flightsV2.capabilities.DestinationCode
import com.lorrerio.v2.flightsV2.searchform.capabilities.CriteriaSource
import com.lorrerio.v2.flightsV2.searchform.capabilities.DestinationChange
import com.lorrerio.v2.flightsV2.searchform.capabilities.MultiForm
import com.lorrerio.v2.flightsV2.searchform.capabilities.OneWayForm
import com.lorrerio.v2.flightsV2.searchform.capabilities.Passengers
import com.lorrerio.v2.flightsV2.searchform.capabilities.RoundForm
import com.lorrerio.v2.flightsV2.searchform.capabilities.SearchCriteria
import com.lorrerio.v2.flightsV2.searchform.capabilities.SearchForm
import com.lorrerio.v2.flightsV2.searchform.capabilities.TripClass
import com.lorrerio.v2.flightsV2.searchform.capabilities.TripTypeChange
import com.lorrerio.v2.flightsV2.searchform.services.FlightSearchFormService
import com.lorrerio.v2.presentation.qsf.passengers.component.PassengersComponent
import com.lorrerio.v2.presentation.qsf.passengers.component.PassengersComponent.ViewModel.NumberOfPassengers
import com.lorrerio.v2.presentation.qsf.passengers.component.PassengersComponent.ViewModel.ValidationStatus
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.services.navigation.queries.FlightSearchCriteriaUri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate
import java.util.Locale

/**
 * The flight search form's screen: it runs the form through [formService], which keeps it between
 * visits, changes it as the user picks places (autocomplete), dates (calendar), passengers, class
 * and trip type (a multi-city trip has its segments), and on search checks it (the error goes on its
 * field) or hands its criteria to the offers screen. A place's name is looked up by its code.
 */
class SearchCriteriaFormScreen(
    private val resources: Resources,
    private val formService: FlightSearchFormService,
    private val airportDetailsProvider: AirportDetailsProvider,
    uiContext: UIContext,
    private val callCenterNumber: String,
) : SearchCriteriaForm.Screen {

    /**
     * Null until bindView runs; render and openAutocomplete use safe calls, so they do nothing
     * before binding.
     */
    private var view: SearchCriteriaFormScreenView? = null
    /**
     * With a SupervisorJob, one failed launch does not cancel the others. The main dispatcher
     * keeps form, names and segment on one thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + uiContext.dispatchers().main)
    /**
     * An empty one-way placeholder, replaced once the change started by bindView reloads the
     * stored form.
     */
    private var form: SearchForm = SearchForm.oneWay()

    /** The places' names by code, as picked or looked up; null while looked up or when unknown. */
    private val names = mutableMapOf<String, String?>()

    /** The multi-city trip whose place the autocomplete was opened for; null for the one trip's fields. */
    private var segment: Int? = null

    override fun bindView(view: SearchCriteriaFormScreenView) {
        this.view = view
        val fields = view.form
        fields.tripTypeField.setOnClickListener {
            // The current trip type is mapped to its TripTypeChange so the list opens on that
            // entry. The chosen index goes back through TripTypeChange.values(), so the enum's
            // order must match R.array.flights_searchform_trip_types.
            val current = when (form) {
                is OneWayForm -> TripTypeChange.OneWay
                is RoundForm -> TripTypeChange.RoundTrip
                is MultiForm -> TripTypeChange.MultiCity
            }
            view.choose(R.string.flights_searchform_trip_type, R.array.flights_searchform_trip_types, current.ordinal) {
                change { formService.changeTripType(TripTypeChange.values()[it]) }
            }
        }
        fields.departureAirportCodeField.setOnClickListener { openAutocomplete(null, departure = true) }
        fields.arrivalAirportCodeField.setOnClickListener { openAutocomplete(null, departure = false) }
        fields.datesField.setOnClickListener {
            val round = form as? RoundForm
            // The single dates field covers round and one-way forms only; multi-city dates are
            // edited per segment through onSegmentClicked.
            val trip = round?.trip ?: (form as OneWayForm).trip
            // The calendar is in range mode only for a round trip, and it opens on the stored
            // dates converted to ThreeTen.
            view.openCalendar(round != null, trip.dateCriteria?.date?.toThreeTen(), round?.returnDate?.date?.toThreeTen()) { from, to ->
                change {
                    // In range mode, the calendar's second date is taken as present and becomes
                    // the return date.
                    if (round != null) formService.changeRoundTripDateCriteria(from.toKtx(), to!!.toKtx())
                    else formService.changeOneWayTripDateCriteria(from.toKtx())
                }
            }
        }
        // Segment clicks are routed by the clicked view's id. The index is the trip's position in
        // MultiForm.trips, and that same index is later passed to the service.
        fields.onSegmentClicked = { index, viewId ->
            when (viewId) {
                R.id.search_form_segment_field_departure_airport_code -> openAutocomplete(index, departure = true)
                R.id.search_form_segment_field_arrival_airport_code -> openAutocomplete(index, departure = false)
                R.id.search_form_segment_field_flights_date -> {
                    // Segment rows exist only for multi-city forms, which is why the form is cast
                    // to MultiForm.
                    val date = (form as MultiForm).trips[index].dateCriteria?.date?.toThreeTen()
                    // A single-date calendar, so its second value is ignored.
                    view.openCalendar(false, date, null) { day, _ -> change { formService.setTripDateCriteria(index, day.toKtx()) } }
                }
                R.id.search_form_segment_removal -> change { formService.removeTrip(index) }
            }
        }
        fields.addFlightButton.setOnClickListener { change { formService.addEmpty() } }
        fields.passengersField.setOnClickListener { openPassengers(view) }
        fields.classTypeField.setOnClickListener {
            view.choose(R.string.flights_searchform_class, R.array.flights_searchform_service_classes, form.tripClass.ordinal) {
                change { formService.changeTripClass(TripClass.values()[it]) }
            }
        }
        fields.searchButton.setOnClickListener { search() }
        // Loads the stored form into the service and renders it, so a return visit shows the last
        // criteria.
        change { formService.prepareForm() }
    }

    override fun start() {
        // Renders the in-memory form again each time the screen becomes visible.
        render()
    }

    override fun stop() {
    }

    override fun onPlacePicked(departure: Boolean, place: Place) {
        // The picked name is cached so that nameOf shows it without a lookup.
        names[place.code] = place.name
        val destination = Destination(DestinationCode(place.code))
        val picked = if (departure) DestinationChange.Departure(destination) else DestinationChange.Arrival(destination)
        // The index is read before launching. If segment is set but the form is no longer
        // multi-city, the pick goes to the one trip's field instead.
        val index = segment
        change { if (index != null && form is MultiForm) formService.changeTripDestination(index, picked) else changeDestination(picked) }
    }

    /** Changes a place of the one trip, keeping the form one-way or round. */
    private suspend fun changeDestination(change: DestinationChange) =
        if (form is RoundForm) formService.changeRoundTripDestination(change) else formService.changeOneWayTripDestination(change)

    /** Fills the form from the link: a multi-city trip, a round trip when it names a return date, else one-way. */
    override fun onLinkOpened(link: Uri) {
        scope.launch {
            // Each value is upper-cased with Locale.ROOT, so "waw" becomes "WAW" in any device
            // locale. An absent parameter gives null rather than an empty list.
            suspend fun places(name: String) = link.getQueryParameters(name).map { place(it.uppercase(Locale.ROOT)) }.ifEmpty { null }
            // A missing or non-numeric count becomes null.
            fun count(name: String) = link.getQueryParameter(name)?.toIntOrNull()
            // A date that fails to parse becomes null and is dropped by mapNotNull.
            fun date(value: String) = try { LocalDate.parse(value) } catch (e: IllegalArgumentException) { null }
            // For example, ?departure=waw&arrival=lhr&adults=2 gives one origin, one destination,
            // no return date and two adults, with the other counts null, which fill turns into a
            // one-way trip.
            val data = FlightsSearchFormInitialData(
                originAirports = places("departure"),
                destinationAirports = places("arrival"),
                departureDates = link.getQueryParameters("departureDate").mapNotNull { date(it) }.ifEmpty { null },
                returnDate = link.getQueryParameter("returnDate")?.let { date(it) },
                adults = count("adults"),
                children = count("children"),
                infantsOnLap = count("infants"),
            )
            change {
                try {
                    // Only the literal "multicity" is read as a multi-city request; any other
                    // tripType falls through to fill's own checks.
                    fill(data, multiCity = link.getQueryParameter("tripType") == MULTI_CITY)
                } catch (e: IllegalArgumentException) {
                    // a link that names only part of a trip fills the places it names
                    data.originAirports?.first()?.let { changeDestination(DestinationChange.Departure(it.destination())) }
                    // Each list's first place is used, and a list that is missing changes nothing.
                    data.destinationAirports?.first()?.let { changeDestination(DestinationChange.Arrival(it.destination())) }
                }
                // Runs after either path, so every link that reaches this point marks the criteria
                // as coming from a link.
                formService.changeCriteriaSource(CriteriaSource.DeepLink)
            }
        }
    }

    /** Replaces the form with the link's trips; a link that names no whole trip throws before the form is cleared. */
    private suspend fun fill(data: FlightsSearchFormInitialData, multiCity: Boolean) {
        // The passengers come from the same conversion as the multi-city trips.
        val passengers = data.toTripsAndPassengers().second
        // A link is treated as multi-city when it says so or names more than one origin. If no
        // trips can be built, requireNotNull throws IllegalArgumentException, which onLinkOpened
        // catches.
        val trips = if (multiCity || (data.originAirports?.size ?: 0) > 1) requireNotNull(data.toTripsAndPassengers().first) else null
        // Precedence is multi-city, then round trip when a return date is given, then one-way.
        val round = if (trips == null && data.returnDate != null) data.toRoundTripFormData() else null
        val oneWay = if (trips == null && round == null) data.toOneWayFormData() else null
        // Cleared only after every conversion has succeeded, so a throw above leaves the stored
        // form as it was.
        formService.clearForm()
        when {
            trips != null -> formService.fillMultiCityForm(trips, passengers)
            round != null -> with(round) {
                formService.fillRoundTripForm(DestinationChange.Departure(origin.destination()), DestinationChange.Arrival(destination.destination()),
                    departureDate, returnDate, passengers)
            }
            oneWay != null -> with(oneWay) {
                formService.fillOneWayTripForm(DestinationChange.Departure(origin.destination()), DestinationChange.Arrival(destination.destination()),
                    departureDate, passengers)
            }
        }
    }

    /** The airport with [code], with its name where the place data holds it. */
    private suspend fun place(code: String): Place {
        // For an unknown code, the names map gets null, while the Place shows the code as its
        // name.
        val details = airportDetailsProvider.getAirportDetails(code)
        names[code] = details?.name
        return Place(code, details?.name ?: code, Place.Type.AIRPORT, details?.cityName, details?.countryName, details?.countryCode)
    }

    private fun Place.destination() = Destination(DestinationCode(code))

    /**
     * Remembered for onPlacePicked; null means the one trip's origin and destination fields.
     */
    private fun openAutocomplete(index: Int?, departure: Boolean) {
        segment = index
        view?.openAutocomplete(departure)
    }

    private fun openPassengers(view: SearchCriteriaFormScreenView) {
        // infantsOnLap maps to the picker's babies; infantsWithSeat has no field in the picker.
        val counts = form.passengers.let { NumberOfPassengers(adults = it.adults, babies = it.infantsOnLap, children = it.children, youth = it.youth) }
        launchNow {
            // The picker opens already showing the current counts' validation state.
            val model = PassengersComponent.ViewModel(counts, status(counts), callCenterNumber)
            // The second callback validates each change in the picker and passes the status to
            // show. The last callback stores the confirmed counts.
            view.openPassengers(model, { checked, show -> launchNow { show(status(checked)) } }) { chosen ->
                change { formService.changePassengers(chosen.toForm()) }
            }
        }
    }

    /** The passengers' rules on [counts], as the picker shows them. */
    private suspend fun status(counts: NumberOfPassengers): ValidationStatus {
        // A valid result gives no errors, and so an all-false status.
        val errors = formService.validatePassengers(counts.toForm()).invalidOrNull()?.error?.errors.orEmpty()
        val tooMany = Passengers.ValidationError.TooManyPassengers in errors
        // TooManyPassengers turns on both the call-center flag and the too-many flag, and any
        // other error counts as too few. For example, the errors {TooManyPassengers} give true,
        // false, true.
        return ValidationStatus(callCenterRequired = tooMany, tooFewPassengers = (errors - Passengers.ValidationError.TooManyPassengers).isNotEmpty(),
            tooManyPassengers = tooMany)
    }

    /**
     * The picker has no seated infants, so their count is set to 0.
     */
    private fun NumberOfPassengers.toForm() =
        SearchForm.Passengers(adults = adults, children = children, infantsOnLap = babies, infantsWithSeat = 0, youth = youth)

    /** Runs [edit] on the stored form and shows the form it leaves. */
    private fun change(edit: suspend () -> Result<Unit>) = launchNow {
        // The edit's Result is ignored and the form is reloaded anyway; if getForm fails, the
        // previous in-memory form is rendered again.
        edit()
        (formService.getForm() as? Result.Success)?.let { form = it.value }
        render()
    }

    /** Runs [block] on the main thread at once, up to its first wait: the stored form is kept in memory. */
    private fun launchNow(block: suspend CoroutineScope.() -> Unit) = scope.launch(start = CoroutineStart.UNDISPATCHED, block = block)

    private fun render() {
        // nameOf is passed so that rendering starts lookups for names not known yet.
        view?.form?.render(form, ::nameOf, resources)
    }

    /** The place's name; one not known yet is looked up and the form shown again. */
    private fun nameOf(destination: Destination): String? {
        val code = destination.code.value
        // This tests for the key, not its value: a null entry marks a lookup in progress or a code
        // with no name, so each code is looked up once.
        if (code !in names) {
            names[code] = null
            scope.launch {
                place(code)
                // The second render finds the code in names, so it starts no further lookup.
                render()
            }
        }
        return names[code]
    }

    private fun search() = launchNow {
        // A failed prepare does nothing; a success holding an error shows that error on the form.
        val error = (formService.prepareSearchCriteria() as? Result.Success ?: return@launchNow).value
        if (error != null) {
            view?.form?.showError(error, resources)
            return@launchNow
        }
        // Takes the first criteria emitted and does nothing on null.
        val criteria = formService.observeSearchCriteria().first() ?: return@launchNow
        view?.openOffers(toUri(criteria))
    }

    /**
     * The criteria as the offers screen reads them: a flights link whose query holds them; a
     * multi-city link repeats departure, arrival and departureDate once a trip, in trip order.
     */
    private fun toUri(criteria: SearchCriteria): FlightSearchCriteriaUri {
        val builder = Uri.Builder()
            .scheme(resources.getString(R.string.deeplink_scheme))
            .authority("flights")
            .appendPath("offers")
            .appendQueryParameter("tripType", when (criteria.type) {
                SearchCriteria.Type.OneWay -> "oneway"
                SearchCriteria.Type.RoundTrip -> "roundtrip"
                SearchCriteria.Type.MultiCity -> MULTI_CITY
            })
        // A round trip writes only its outbound trip's places and date; the return leg is carried
        // by returnDate.
        val trips = if (criteria.type == SearchCriteria.Type.RoundTrip) criteria.trips.take(1) else criteria.trips
        trips.forEach { trip ->
            builder.appendQueryParameter("departure", trip.departure.code.value)
                .appendQueryParameter("arrival", trip.arrival.code.value)
                .appendQueryParameter("departureDate", trip.date.toString())
        }
        // The round trip's return leg is read as the second trip in criteria.trips.
        if (criteria.type == SearchCriteria.Type.RoundTrip) builder.appendQueryParameter("returnDate", criteria.trips[1].date.toString())
        val passengers = criteria.passengers
        builder.appendQueryParameter("adults", passengers.adults.toString())
            .appendQueryParameter("youth", passengers.youth.toString())
            .appendQueryParameter("children", passengers.children.toString())
            .appendQueryParameter("infants", (passengers.infantsOnLap + passengers.infantsWithSeat).toString())
            .appendQueryParameter("serviceClass", SERVICE_CLASSES[criteria.tripClass.ordinal])
        return FlightSearchCriteriaUri(builder.build())
    }

    /**
     * Converts field by field between kotlinx and ThreeTen dates, for the calendar, which works in
     * ThreeTen.
     */
    private fun LocalDate.toThreeTen(): org.threeten.bp.LocalDate = org.threeten.bp.LocalDate.of(year, monthNumber, dayOfMonth)

    private fun org.threeten.bp.LocalDate.toKtx(): LocalDate = LocalDate(year, monthValue, dayOfMonth)

    private companion object {
        // Written by toUri and compared in onLinkOpened, so a link built here is read back as
        // multi-city.
        const val MULTI_CITY = "multicity"

        /** The link's names of the classes, in [TripClass] order. */
        val SERVICE_CLASSES = listOf("economy", "premium_economy", "business", "first")
    }
}
