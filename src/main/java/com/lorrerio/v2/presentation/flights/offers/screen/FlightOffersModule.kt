/*
 * Turns a flights search link into the two forms of one search that the offers screen needs: a
 * SimplifiedFormProjection of legs and a SearchCriteria. The constructor parses both once, and
 * they share one random id. provideScreen wires an offers list module to a FlightOffersScreen
 * whose callbacks call back into the list. When the search changes, linkOf rebuilds this link with
 * the new legs and the result is handed back to the screen. A link with no trip, or with trip
 * lists of different lengths, makes construction fail.
 */
package com.lorrerio.v2.presentation.flights.offers.screen

import android.net.Uri
import com.lorrerio.core.flights.form.query.SimplifiedFormProjection
import com.lorrerio.markets.infrastructure.PartnerConfigProvider
import com.lorrerio.service.remoteconfig.firebase.FirebaseRemoteConfigProvider
import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.advertisement.AdvertisementApi
import com.lorrerio.v2.advertisement.infrastructure.AdvertisementConfigProvider
import com.lorrerio.v2.flightsV2.capabilities.Destination
import com.lorrerio.v2.flightsV2.capabilities.DestinationCode
import com.lorrerio.v2.flightsV2.offer.FlightOfferServices
import com.lorrerio.v2.flightsV2.searchform.capabilities.CriteriaSource
import com.lorrerio.v2.flightsV2.searchform.capabilities.Passengers
import com.lorrerio.v2.flightsV2.searchform.capabilities.SearchCriteria
import com.lorrerio.v2.flightsV2.searchform.capabilities.SearchCriteriaId
import com.lorrerio.v2.flightsV2.searchform.capabilities.TripClass
import com.lorrerio.v2.presentation.flights.offers.module.offers.OffersListModuleImpl
import com.lorrerio.v2.presentation.flights.offers.module.offers.OffersListViewModelFactory
import com.lorrerio.v2.presentation.qsf.calendar.component.CalendarConfig
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.services.navigation.queries.SearchCriteriaUri
import org.threeten.bp.LocalDate
import java.util.UUID

/**
 * Dagger module of the flight offers screen, for the search criteria the flight search form (or a
 * link) handed over: a flights link whose query holds tripType (oneway, roundtrip or multicity), departure, arrival,
 * departureDate, returnDate (round trip), adults, youth, children, infants and serviceClass; a multi-city trip
 * repeats departure, arrival and departureDate once per segment, in order.
 */
class FlightOffersModule(
    criteria: SearchCriteriaUri,
    private val offerServices: FlightOfferServices,
    private val advertisementConfigProvider: AdvertisementConfigProvider,
) {
    private val uri = criteria.uri
    private val form: SimplifiedFormProjection
    private val searchCriteria: SearchCriteria

    init {
        // A passenger count that is missing or not a whole number counts as 0.
        fun count(name: String) = uri.getQueryParameter(name)?.toIntOrNull() ?: 0
        val departures = uri.getQueryParameters("departure")
        val arrivals = uri.getQueryParameters("arrival")
        val dates = uri.getQueryParameters("departureDate").map { LocalDate.parse(it) }
        // The departure, arrival and date lists must line up one per segment; otherwise an
        // IllegalArgumentException is thrown, just as LocalDate.parse already throws for a
        // malformed date.
        require(departures.isNotEmpty() && departures.size == arrivals.size && arrivals.size == dates.size) { "No trip in $uri" }
        val tripType = uri.getQueryParameter("tripType")
        // A return date counts only for tripType roundtrip; for any other type it is ignored.
        val returnDate = uri.getQueryParameter("returnDate")?.takeIf { tripType == "roundtrip" }?.let { LocalDate.parse(it) }
        val legs = when {
            // A multi-city link yields one leg per segment. Any other type uses only the first
            // segment, plus a reversed return leg when there is a return date, e.g. A to B with a
            // return gives the legs A to B and B to A.
            tripType == "multicity" -> departures.indices.map { SimplifiedFormProjection.Leg(departures[it], arrivals[it], dates[it]) }
            else -> listOfNotNull(
                SimplifiedFormProjection.Leg(departures[0], arrivals[0], dates[0]),
                returnDate?.let { SimplifiedFormProjection.Leg(arrivals[0], departures[0], it) }
            )
        }
        // Youth fly on adult fares and seats.
        val adults = count("adults") + count("youth")
        val id = UUID.randomUUID().toString()
        form = SimplifiedFormProjection(id, legs, returnDate != null, adults, count("children"), count("infants"))
        // Underscores are dropped so that the value can be matched against the TripClass names,
        // ignoring case; with no match the class falls back to Economy.
        val serviceClass = uri.getQueryParameter("serviceClass").orEmpty().replace("_", "")
        searchCriteria = SearchCriteria(
            id = SearchCriteriaId(id),
            type = when {
                tripType == "multicity" -> SearchCriteria.Type.MultiCity
                // A roundtrip link without a returnDate is searched as one way.
                returnDate != null -> SearchCriteria.Type.RoundTrip
                else -> SearchCriteria.Type.OneWay
            },
            trips = legs.map {
                SearchCriteria.Trip(
                    Destination(DestinationCode(it.departureAirportCode)), Destination(DestinationCode(it.arrivalAirportCode)),
                    kotlinx.datetime.LocalDate.parse(it.date.toString())
                )
            },
            passengers = Passengers(adults, count("children"), count("infants"), 0),
            tripClass = TripClass.values().firstOrNull { it.name.equals(serviceClass, ignoreCase = true) } ?: TripClass.Economy,
            criteriaSource = CriteriaSource.DeepLink
        )
    }

    /** The partner config has no calendar settings, so the offers' date pickers use the default. */
    internal fun provideCalendarConfig(partnerConfigProvider: PartnerConfigProvider): CalendarConfig = CalendarConfig()

    fun provideAdvertisementApi(uiContext: UIContext): AdvertisementApi = AdvertisementApi(advertisementConfigProvider)

    fun provideScreen(
        uiContext: UIContext,
        calendarConfig: CalendarConfig,
        resourcesProvider: ResourcesProvider,
        remoteConfigProvider: FirebaseRemoteConfigProvider,
        advertisementApi: AdvertisementApi,
    ): FlightOffersScreen {
        // The list module's callbacks need the screen, and the screen needs the list, so the
        // screen is assigned afterwards; a callback that ran before that assignment would throw.
        lateinit var screen: FlightOffersScreen
        val offersList = OffersListModuleImpl(
            uiContext,
            offerServices,
            OffersListViewModelFactory(resourcesProvider.getResources()),
            advertisementApi,
            form,
            searchCriteria,
            { legs -> screen.openSearch(linkOf(legs)) },
            { legIndex, role -> screen.openPlaceSearch(legIndex, role) }
        )
        screen = FlightOffersScreen(
            form, offersList, offersList::flightDetails, offersList::sortBy, offersList::travelRequirements,
            offersList::costsSummary, offersList::searchWithPlace
        )
        return screen
    }

    /** The link of this search with its trips' places and dates taken from [legs] (a round trip: out, then back). */
    private fun linkOf(legs: List<SimplifiedFormProjection.Leg>): Uri {
        // Every non-leg parameter is copied with all its values, then the legs are written anew.
        // For example, round-trip legs A to B on d1 and B to A on d2 give departure=A, arrival=B,
        // departureDate=d1 and returnDate=d2.
        val link = uri.buildUpon().clearQuery()
        uri.queryParameterNames.filterNot { it in LEG_PARAMETERS }.forEach { name ->
            uri.getQueryParameters(name).forEach { link.appendQueryParameter(name, it) }
        }
        (if (form.isRoundTrip) legs.take(1) else legs).forEach {
            link.appendQueryParameter("departure", it.departureAirportCode)
                .appendQueryParameter("arrival", it.arrivalAirportCode)
                .appendQueryParameter("departureDate", it.date.toString())
        }
        // A round trip needs at least two legs here, or the index fails.
        if (form.isRoundTrip) link.appendQueryParameter("returnDate", legs[1].date.toString())
        return link.build()
    }

    private companion object {
        /**
         * The parameters that linkOf rewrites from the legs.
         */
        val LEG_PARAMETERS = setOf("departure", "arrival", "departureDate", "returnDate")
    }
}
