/*
 * Turns offer projections and the search form into the view models of the offers list: progress, a
 * list of trip rows, a no-results state with suggestions, or an error with a retry. Every row
 * action is a lambda that wraps a UiEvent and hands it to the onUiEvent callback, so the factory
 * keeps no state beyond its resources and date format. Texts come from string and plural
 * resources, prices are formatted in a fixed US locale and dates with an English pattern. The
 * departure and return dates of each row come from the form, while each flight's date comes from
 * that flight.
 */
package com.lorrerio.v2.presentation.flights.offers.module.offers

import android.content.res.Resources
import com.lorrerio.R
import com.lorrerio.core.flights.form.api.SharedVariant
import com.lorrerio.core.flights.form.query.SimplifiedFormProjection
import com.lorrerio.core.flights.offer.infrastructure.TravelRequirementsProvider
import com.lorrerio.core.flights.offer.query.offer.OfferProjection
import com.lorrerio.core.flights.offer.query.offer.SuggestedActivityProjection
import com.lorrerio.core.flights.shared.AirportRole
import com.lorrerio.v2.advertisement.capabilities.AdConfig
import com.lorrerio.v2.presentation.flights.offers.components.filters.module.FlightFiltersViewModelFactory
import com.lorrerio.v2.presentation.flights.offers.module.offers.OffersListModule.View.UiEvent
import com.lorrerio.v2.presentation.flights.offers.module.offers.OffersListModule.ViewModel
import com.lorrerio.v2.presentation.shared.error.ErrorView
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit
import java.util.Locale

/**
 * Builds what the offers list renders: one trip row per offer trip (in the offer's order), each
 * with its flight on each searched leg (a trip id joins its flights' numbers with "-"); an offer
 * not found becomes the no-results state with its suggestions, one whose trips the filters all leave out an empty
 * list that says so; the destination's entry
 * requirements, once read, give the list its banner.
 */
class OffersListViewModelFactory(private val resources: Resources) : OffersListModule.ViewModelFactory {

    /**
     * Weekday, day of month and abbreviated month, always in English whatever the device locale;
     * the module uses the same pattern for flight details.
     */
    private val dateFormat = DateTimeFormatter.ofPattern("EEE, d MMM", Locale.ENGLISH)

    /**
     * Carries the form id and the flex flag into the progress state unchanged.
     */
    override fun createProgress(searchCriteriaId: String, isFlexEnabled: Boolean) =
        ViewModel.Progress(searchCriteriaId, isFlexEnabled)

    /**
     * The list's rows follow offer.trips one for one, in their order.
     */
    override fun createListOfTrips(
        offer: OfferProjection,
        form: SimplifiedFormProjection,
        onUiEvent: (OffersListModule.View.UiEvent) -> Unit,
        sharedVariant: SharedVariant,
        adConfig: AdConfig,
    ): ViewModel {
        // An offer without an id was not found; one whose trips the filters all leave out keeps its list and filters.
        if (offer.trips.isEmpty() && offer.id.isEmpty()) return createNoOffer(form, offer.suggestedActivities, onUiEvent)
        // Each action turns a row callback into the matching UiEvent for the module; an offer
        // selection, for one, is sent on with the trip's chosen flight per leg.
        val actions = ViewModel.OffersActions(
            offerSelectedAction = { offerId, tripId -> onUiEvent(UiEvent.OfferSelected(offerId, tripId)) },
            priceDetailsSelectedAction = { offerId, tripId -> onUiEvent(UiEvent.OfferPriceDetailsSelected(offerId, tripId)) },
            flightSelectedAction = { tripId, index, flightId -> onUiEvent(UiEvent.FlightSelected(tripId, index, flightId)) },
            flightDetailsSelectedAction = { groupId, designator -> onUiEvent(UiEvent.FlightDetailsSelected(groupId, designator)) },
            travelRequirementsSelectedAction = { offerId -> onUiEvent(UiEvent.TravelRequirementsSelected(offerId)) }
        )
        // Passenger counts come from the form, and isHighlighted holds only for the shared
        // variant. The no-filter-match text is added only when trips are empty, which past the
        // check above means the offer had an id.
        return ViewModel.ListOfTrips(
            offerId = offer.id,
            trips = offer.trips.map { createTrip(offer, it, form, onUiEvent) },
            adultCount = form.adults,
            childCount = form.children,
            infantCount = form.infants,
            isFlexible = offer.isFlexible,
            isHighlighted = sharedVariant == SharedVariant.SHARED,
            offersActions = actions,
            openFilterAction = { onUiEvent(UiEvent.OpenFiltersSelected(offer.id)) },
            additionalInformation = listOfNotNull(resources.getString(R.string.flight_offers_no_filter_match).takeIf { offer.trips.isEmpty() }),
            sharedInfo = null,
            travelRequirements = offer.travelRequirements?.let { createTravelRequirements(offer.arrivalCountryCode.orEmpty(), it) },
            adConfig = adConfig,
        )
    }

    /**
     * The message is the throwable's own, or empty when it has none; pressing retry sends
     * RetryOfferLoadSelected, which makes the module run the search again.
     */
    override fun createError(throwable: Throwable, onUiEvent: (OffersListModule.View.UiEvent) -> Unit): ViewModel =
        ViewModel.Error(
            ErrorView.ViewModel.Error(
                resources.getString(R.string.flight_offers_error),
                throwable.message.orEmpty(),
                resources.getString(R.string.flight_offers_retry),
                { onUiEvent(UiEvent.RetryOfferLoadSelected) }
            )
        )

    /**
     * Builds one row; the formatted price serves both as the row's price and as the cost details'
     * price, which the price dialog shows as both the passengers' cost and the total.
     */
    private fun createTrip(
        offer: OfferProjection,
        trip: OfferProjection.TripProjection,
        form: SimplifiedFormProjection,
        onUiEvent: (OffersListModule.View.UiEvent) -> Unit
    ): ViewModel.Trip {
        val price = formatPrice(trip.price, offer.currency)
        // position is the flight's index in the trip, i.e. its leg; each flight gets a single
        // variant, with flight.id as both its name and its variant id, marked direct when it has
        // no stops.
        val flights = trip.flights.mapIndexed { index, flight ->
            ViewModel.Flight(
                position = index,
                summary = ViewModel.FlightSummary(
                    name = flight.id,
                    airlineInfo = ViewModel.AirlineInfo(flight.airlineCode, ""),
                    departureAirportInfo = ViewModel.AirportInfo(flight.flight.departure.code, false),
                    arrivalAirportInfo = ViewModel.AirportInfo(flight.flight.arrival.code, false),
                    dateOfFlight = flight.flight.departureTime.format(dateFormat),
                    changesInfo = changesOf(flight),
                    notes = emptyList(),
                ),
                variants = listOf(
                    ViewModel.FlightVariant(
                        flight.id, index, flight.departureTime.toString(), flight.arrivalTime.toString(),
                        FlightFiltersViewModelFactory.formatDuration(flight.duration), flight.stops == 0, true, emptyList(), null
                    )
                ),
                expanded = false
            )
        }
        // A null return date makes the trip one-way: no return date, an empty stay and isRoundTrip
        // false in both places. With a return seven days after departure, the stay reads "7".
        val returnDate = form.returnDate
        return ViewModel.Trip(
            id = trip.id,
            offerId = offer.id,
            tripSummary = ViewModel.TripSummary(
                dateOfDeparture = form.departureDate.format(dateFormat),
                dateOfReturn = returnDate?.format(dateFormat),
                periodOfStayInDays = returnDate?.let { ChronoUnit.DAYS.between(form.departureDate, it).toString() }.orEmpty(),
                price = price,
                isRoundTrip = returnDate != null
            ),
            costsSummary = ViewModel.CostsSummary(
                price,
                resources.getQuantityString(R.plurals.flight_offers_passengers, passengers(form), passengers(form))
            ),
            bookingConditionsLinkText = resources.getString(R.string.flight_offers_booking_conditions),
            bookingConditionsLinkAction = { onUiEvent(UiEvent.OpenBookingConditionsSelected(trip.id)) },
            flights = flights,
            isRoundTrip = returnDate != null,
            purchaseInfo = ViewModel.PurchaseInfo(null, null, null, null, false),
            debugInfo = ViewModel.DebugInfo(""),
            isSelectable = true,
            multilineInfoText = trip.seats?.takeIf { it < SEATS_LEFT_LIMIT }?.let {
                // Shown only when the seat count is known and below SEATS_LEFT_LIMIT: 3 seats
                // gives the plural for 3 with 3 filled in, while 5, 8 or null give no text.
                resources.getQuantityString(R.plurals.flight_offers_seats_left, it, it)
            },
            hasMultilineInfo = false,
            multilineInfoAction = { onUiEvent(UiEvent.OpenMultilineDescriptionSelected) },
            hasShieldInfo = false,
            shieldInfoAction = { onUiEvent(UiEvent.OpenShieldDescriptionSelected) },
            shieldInfoText = "",
            isBaggageIncluded = false,
            isShieldVisible = false,
        )
    }

    /**
     * With no suggestions the result is the plain no-results title and message; otherwise there is
     * one suggestion entry per suggestion, in the same order.
     */
    private fun createNoOffer(
        form: SimplifiedFormProjection,
        suggestions: List<SuggestedActivityProjection>,
        onUiEvent: (OffersListModule.View.UiEvent) -> Unit
    ): ViewModel.NoOffer {
        if (suggestions.isEmpty()) {
            return ViewModel.NoOffer.Default(
                resources.getString(R.string.search_flights_no_results_title),
                resources.getString(R.string.flight_offers_no_results_message)
            )
        }
        // The flexible flights entry gets only its label and check text and no callback here. The
        // multiport entry's callback sends the suggestion back, and the module then searches again
        // with both ends of the first leg at the suggested cities.
        return ViewModel.NoOffer.SuggestedActivities(suggestions.map { suggestion ->
            when (suggestion) {
                is SuggestedActivityProjection.FlexibleFlights -> ViewModel.NoOffer.SuggestedActivity.FlexibleFlightSuggestion(
                    resources.getString(R.string.flight_offers_flex_label),
                    resources.getString(R.string.flight_offers_flex_check)
                )
                // Choosing either airport opens the place search for that end of the first leg. The no-results view
                // draws each side's "index" as its icon.
                is SuggestedActivityProjection.AirportChange -> ViewModel.NoOffer.SuggestedActivity.AirportChangeSuggestion(
                    R.drawable.ic_plane_generic, resources.getString(R.string.flight_offers_departure),
                    suggestion.departureAirportCode, suggestion.departureAirportName,
                    R.drawable.ic_plane_generic, resources.getString(R.string.flight_offers_arrival),
                    suggestion.arrivalAirportCode, suggestion.arrivalAirportName,
                    { onUiEvent(UiEvent.OpenAirportSelected(form.id, 0, AirportRole.DEPARTURE)) },
                    { onUiEvent(UiEvent.OpenAirportSelected(form.id, 0, AirportRole.ARRIVAL)) }
                )
                is SuggestedActivityProjection.ExpandToMultiport -> ViewModel.NoOffer.SuggestedActivity.ExpandToMultiportSuggestion(
                    suggestion.departureCityName, resources.getString(R.string.flight_offers_multiport_airports),
                    suggestion.arrivalCityName, resources.getString(R.string.flight_offers_multiport_airports),
                    { onUiEvent(UiEvent.ApplySuggestionSelected(suggestion)) }
                )
            }
        })
    }

    /**
     * The banner title names the country by its name, else by its code; the caller passes an empty
     * code when the offer has no arrival country. Each requirement group is mapped item by item.
     */
    private fun createTravelRequirements(countryCode: String, requirements: TravelRequirementsProvider.TravelRequirements) =
        ViewModel.TravelRequirements(
            title = resources.getString(R.string.flight_offers_travel_requirements_title, requirements.countryName ?: countryCode),
            countryCode = countryCode,
            countryName = requirements.countryName,
            borderStatus = requirements.borderStatus.map { it.toData() },
            restrictions = requirements.restrictions.map { it.toData() },
            quarantinePolicy = requirements.quarantinePolicy.map { it.toData() },
            healthRestrictions = requirements.healthRestrictions.map { it.toData() },
            personalProtectiveEquipment = requirements.protectiveEquipment.map { it.toData() },
        )

    /**
     * Copies a requirement's title, description, links (as label and href pairs) and included and
     * excluded countries; the last field is always null here.
     */
    private fun TravelRequirementsProvider.Requirement.toData() = ViewModel.TravelRequirements.TravelRequirementData(
        title, description, links.map { ViewModel.TravelRequirements.TravelRequirementData.Link(it.label, it.href) },
        includedCountries, excludedCountries, null
    )

    /** The stops of [flight]: direct, or how many and where. */
    private fun changesOf(flight: OfferProjection.FlightProjection): String = when (flight.stops) {
        // The label follows the stop count, and the stopover codes, when there are any, follow in
        // brackets: 2 stops via WAW and FRA read as the more-stops text plus " (WAW, FRA)", while
        // an empty list adds nothing.
        0 -> resources.getString(R.string.flight_filters_direct)
        1 -> resources.getString(R.string.flight_filters_one_stop)
        else -> resources.getString(R.string.flight_filters_more_stops)
    } + flight.stopoverAirports.takeIf { it.isNotEmpty() }?.joinToString(prefix = " (", postfix = ")").orEmpty()

    /**
     * The total of all passenger kinds, used both as the plural quantity and as the number shown:
     * 2 adults, 1 child and 0 infants give 3.
     */
    private fun passengers(form: SimplifiedFormProjection) = form.adults + form.children + form.infants

    /**
     * Always two decimals with a dot, since Locale.US fixes the separator: 99.5 in EUR becomes
     * "99.50 EUR".
     */
    private fun formatPrice(price: Double, currency: String) =
        String.format(Locale.US, "%.2f %s", price, currency)

    private companion object {
        // A trip with fewer seats left than this shows the seats-left text; 5 or more shows none.
        const val SEATS_LEFT_LIMIT = 5
    }
}
