package com.lorrerio.v2.presentation.flights.searchform.screen

import com.lorrerio.v2.autocomplete.domain.capabilities.Place
import com.lorrerio.v2.presentation.qsf.passengers.component.PassengersComponent.ViewModel.NumberOfPassengers
import org.threeten.bp.LocalDate

/**
 * The flight search form: the trip (one-way or round), its origin and destination, dates,
 * passengers and class, checked when the user searches and handed to the offers screen.
 */
interface SearchCriteriaForm {

    interface Screen : com.lorrerio.v2.presentation.shared.components.Screen<SearchCriteriaFormScreenView> {
        /** A place came back from the autocomplete for the origin ([departure]) or the destination. */
        fun onPlacePicked(departure: Boolean, place: Place)

        /** The form was opened by an app link whose query names criteria (departure, arrival, dates, adults). */
        fun onLinkOpened(link: android.net.Uri)
    }

    enum class TripType { ONE_WAY, ROUND_TRIP }

    enum class ServiceClass { ECONOMY, PREMIUM_ECONOMY, BUSINESS, FIRST }

    data class Criteria(
        val tripType: TripType = TripType.ROUND_TRIP,
        val departure: Place? = null,
        val arrival: Place? = null,
        val departureDate: LocalDate? = null,
        val returnDate: LocalDate? = null,
        val passengers: NumberOfPassengers = NumberOfPassengers(adults = 1, babies = 0, children = 0, youth = 0),
        val serviceClass: ServiceClass = ServiceClass.ECONOMY,
    )

    /** Why the form can't be searched yet; each names the field it shows on. */
    enum class ValidationError {
        MISSING_DEPARTURE,
        MISSING_ARRIVAL,
        SAME_PLACES,
        MISSING_DEPARTURE_DATE,
        MISSING_RETURN_DATE,
        PAST_DATE,
        INVALID_PASSENGERS,
    }
}
