package com.lorrerio.v2.presentation.flights.offers.screen

import com.lorrerio.core.flights.form.query.SimplifiedFormProjection
import com.lorrerio.core.flights.application.FlightsApplicationClient
import com.lorrerio.core.flights.offer.infrastructure.OffersProviderClient
import com.lorrerio.markets.infrastructure.PartnerConfigProvider
import com.lorrerio.service.remoteconfig.firebase.FirebaseRemoteConfigProvider
import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.advertisement.AdvertisementApi
import com.lorrerio.v2.advertisement.infrastructure.AdvertisementConfigProvider
import com.lorrerio.v2.presentation.flights.offers.module.offers.OffersListModuleImpl
import com.lorrerio.v2.presentation.flights.offers.module.offers.OffersListViewModelFactory
import com.lorrerio.v2.presentation.qsf.calendar.component.CalendarConfig
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.services.navigation.queries.SearchCriteriaUri
import org.threeten.bp.LocalDate
import java.util.Locale

/**
 * Dagger module of the flight offers screen, for the search criteria the flight search form (or a
 * link) handed over: a flights link whose query holds tripType, departure, arrival, departureDate,
 * returnDate, adults, youth, children, infants and serviceClass.
 */
class FlightOffersModule(
    criteria: SearchCriteriaUri,
    private val offersProviderClient: OffersProviderClient,
    private val flightsApplicationClient: FlightsApplicationClient,
    private val advertisementConfigProvider: AdvertisementConfigProvider,
) {
    private val form: SimplifiedFormProjection
    private val request: OffersProviderClient.OfferRequest

    init {
        val uri = criteria.uri
        fun count(name: String) = uri.getQueryParameter(name)?.toIntOrNull() ?: 0
        val departure = requireNotNull(uri.getQueryParameter("departure")) { "No departure in $uri" }
        val arrival = requireNotNull(uri.getQueryParameter("arrival")) { "No arrival in $uri" }
        val departureDate = LocalDate.parse(uri.getQueryParameter("departureDate"))
        val returnDate = uri.getQueryParameter("returnDate")
            ?.takeIf { uri.getQueryParameter("tripType") != "oneway" }
            ?.let { LocalDate.parse(it) }
        // Youth fly on adult fares and seats.
        val adults = count("adults") + count("youth")
        form = SimplifiedFormProjection(
            uri.toString(), departure, arrival, departureDate, returnDate, adults, count("children"), count("infants")
        )
        request = OffersProviderClient.OfferRequest(
            flights = listOfNotNull(
                OffersProviderClient.FlightQuery(departure, arrival, departureDate.toString()),
                returnDate?.let { OffersProviderClient.FlightQuery(arrival, departure, it.toString()) }
            ),
            adults = adults,
            children = count("children"),
            infants = count("infants"),
            serviceClass = (uri.getQueryParameter("serviceClass") ?: "economy").uppercase(Locale.ROOT)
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
        val offersList = OffersListModuleImpl(
            uiContext,
            offersProviderClient,
            flightsApplicationClient,
            OffersListViewModelFactory(resourcesProvider.getResources()),
            advertisementApi,
            form,
            request
        )
        return FlightOffersScreen(form, offersList, offersList::flightDetails, offersList::sortBy, offersList::travelRequirements, offersList::costsSummary)
    }
}
