package com.lorrerio.v2.presentation.flights.searchform.screen

import android.content.res.Resources
import android.net.Uri
import com.lorrerio.R
import com.lorrerio.v2.autocomplete.domain.capabilities.Place
import com.lorrerio.v2.presentation.flights.searchform.screen.SearchCriteriaForm.Criteria
import com.lorrerio.v2.presentation.flights.searchform.screen.SearchCriteriaForm.TripType
import com.lorrerio.v2.presentation.flights.searchform.screen.SearchCriteriaForm.ValidationError
import com.lorrerio.v2.presentation.qsf.passengers.component.PassengersComponent
import com.lorrerio.v2.services.navigation.queries.FlightSearchCriteriaUri
import org.threeten.bp.LocalDate
import java.util.Locale

/**
 * The flight search form's logic: starts from the form kept from the last visit, changes it as the
 * user picks places (autocomplete), dates (calendar), passengers and class, and on search checks it
 * (the errors go on their fields) or keeps it and hands its criteria to the offers screen.
 */
class SearchCriteriaFormScreen(
    private val resources: Resources,
    private val repository: SearchCriteriaFormRepository,
    private val callCenterNumber: String,
    private val today: () -> LocalDate,
) : SearchCriteriaForm.Screen {

    private var view: SearchCriteriaFormScreenView? = null
    var criteria: Criteria = repository.load()
        private set

    override fun bindView(view: SearchCriteriaFormScreenView) {
        this.view = view
        val form = view.form
        form.tripTypeField.setOnClickListener {
            change(criteria.copy(tripType = if (criteria.tripType == TripType.ROUND_TRIP) TripType.ONE_WAY else TripType.ROUND_TRIP,
                returnDate = null))
        }
        form.departureAirportCodeField.setOnClickListener { view.openAutocomplete(departure = true) }
        form.arrivalAirportCodeField.setOnClickListener { view.openAutocomplete(departure = false) }
        form.datesField.setOnClickListener {
            view.openCalendar(criteria.tripType == TripType.ROUND_TRIP, criteria.departureDate, criteria.returnDate) { from, to ->
                change(criteria.copy(departureDate = from, returnDate = to))
            }
        }
        form.passengersField.setOnClickListener {
            view.openPassengers(PassengersComponent.ViewModel.of(criteria.passengers, callCenterNumber)) { passengers ->
                change(criteria.copy(passengers = passengers))
            }
        }
        form.classTypeField.setOnClickListener {
            view.chooseServiceClass(criteria.serviceClass) { change(criteria.copy(serviceClass = it)) }
        }
        form.searchButton.setOnClickListener { search() }
        render()
    }

    override fun start() {
        render()
    }

    override fun stop() {
        repository.save(criteria)
    }

    override fun onPlacePicked(departure: Boolean, place: Place) {
        change(if (departure) criteria.copy(departure = place) else criteria.copy(arrival = place))
    }

    override fun onLinkOpened(link: Uri) {
        fun place(name: String) = link.getQueryParameter(name)?.uppercase(Locale.ROOT)?.let { Place(it, it, Place.Type.AIRPORT) }
        val departureDate = link.getQueryParameter("departureDate")?.let(LocalDate::parse)
        val returnDate = link.getQueryParameter("returnDate")?.let(LocalDate::parse)
        val adults = link.getQueryParameter("adults")?.toIntOrNull()
        change(criteria.copy(
            tripType = when {
                returnDate != null -> TripType.ROUND_TRIP
                departureDate != null -> TripType.ONE_WAY
                else -> criteria.tripType
            },
            departure = place("departure") ?: criteria.departure,
            arrival = place("arrival") ?: criteria.arrival,
            departureDate = departureDate ?: criteria.departureDate,
            returnDate = if (departureDate != null) returnDate else criteria.returnDate,
            passengers = adults?.let { criteria.passengers.copy(adults = it) } ?: criteria.passengers,
        ))
    }

    private fun change(updated: Criteria) {
        criteria = updated
        repository.save(updated)
        render()
    }

    private fun render() {
        view?.form?.render(criteria, resources)
    }

    private fun search() {
        val errors = validate(criteria)
        view?.form?.showErrors(errors, resources)
        if (errors.isEmpty()) {
            repository.save(criteria)
            view?.openOffers(toUri(criteria))
        }
    }

    private fun validate(criteria: Criteria): List<ValidationError> = listOfNotNull(
        ValidationError.MISSING_DEPARTURE.takeIf { criteria.departure == null },
        ValidationError.MISSING_ARRIVAL.takeIf { criteria.arrival == null },
        ValidationError.SAME_PLACES.takeIf { criteria.departure != null && criteria.departure.code == criteria.arrival?.code },
        ValidationError.MISSING_DEPARTURE_DATE.takeIf { criteria.departureDate == null },
        ValidationError.MISSING_RETURN_DATE.takeIf { criteria.tripType == TripType.ROUND_TRIP && criteria.returnDate == null },
        ValidationError.PAST_DATE.takeIf { criteria.departureDate?.isBefore(today()) == true },
        ValidationError.INVALID_PASSENGERS.takeIf { !PassengersComponent.ViewModel.ValidationStatus.of(criteria.passengers).isValid },
    )

    /** The criteria as the offers screen reads them: a flights link whose query holds them. */
    private fun toUri(criteria: Criteria): FlightSearchCriteriaUri {
        val builder = Uri.Builder()
            .scheme(resources.getString(R.string.deeplink_scheme))
            .authority("flights")
            .appendPath("offers")
            .appendQueryParameter("tripType", if (criteria.tripType == TripType.ROUND_TRIP) "roundtrip" else "oneway")
            .appendQueryParameter("departure", criteria.departure!!.code)
            .appendQueryParameter("arrival", criteria.arrival!!.code)
            .appendQueryParameter("departureDate", criteria.departureDate.toString())
        criteria.returnDate?.takeIf { criteria.tripType == TripType.ROUND_TRIP }?.let {
            builder.appendQueryParameter("returnDate", it.toString())
        }
        builder.appendQueryParameter("adults", criteria.passengers.adults.toString())
            .appendQueryParameter("youth", criteria.passengers.youth.toString())
            .appendQueryParameter("children", criteria.passengers.children.toString())
            .appendQueryParameter("infants", criteria.passengers.babies.toString())
            .appendQueryParameter("serviceClass", criteria.serviceClass.name.lowercase(Locale.ROOT))
        return FlightSearchCriteriaUri(builder.build())
    }
}
