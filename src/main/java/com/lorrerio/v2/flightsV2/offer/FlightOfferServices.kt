package com.lorrerio.v2.flightsV2.offer

import com.lorrerio.Result
import com.lorrerio.core.flights.application.FlightsApplicationClient
import com.lorrerio.core.flights.offer.domain.capabilities.filtering.v2.OfferFilters
import com.lorrerio.core.flights.offer.infrastructure.OffersProviderClient
import com.lorrerio.core.flights.offer.query.offer.OfferProjection
import com.lorrerio.core.flights.order.infrastructure.bookingservice.ConditionsServiceClient
import com.lorrerio.v2.dagger.app.services.ServicesComponent
import com.lorrerio.v2.flightsV2.flexoffer.capabilities.DateCriteria
import com.lorrerio.v2.flightsV2.flexoffer.capabilities.FlexOffer
import com.lorrerio.v2.flightsV2.flexoffer.capabilities.FlexPrices
import com.lorrerio.v2.flightsV2.flexoffer.capabilities.FlexPricesSearchCriteria
import com.lorrerio.v2.flightsV2.flexoffer.capabilities.FlightOfferForFlex
import com.lorrerio.v2.flightsV2.flexoffer.infrastructure.RemoteFlexOfferConfigurationRepository
import com.lorrerio.v2.flightsV2.flexoffer.services.EskyFlexOfferService
import com.lorrerio.v2.flightsV2.flexoffer.services.FlexCachedPricesFiller
import com.lorrerio.v2.flightsV2.flexoffer.services.FlexFlightDataService
import com.lorrerio.v2.flightsV2.flexoffer.services.FlexPriceFormatter
import com.lorrerio.v2.flightsV2.flexoffer.services.FlexPricesCalculator
import com.lorrerio.v2.flightsV2.offer.capabilities.OfferId
import com.lorrerio.v2.flightsV2.offer.filtercriteria.services.DefaultFiltersService
import com.lorrerio.v2.flightsV2.offer.infrastructure.InMemoryOfferRepository
import com.lorrerio.v2.flightsV2.offer.services.DefaultOfferService
import com.lorrerio.v2.flightsV2.offer.services.PreparingOfferService
import com.lorrerio.v2.flightsV2.offer.sorting.services.DefaultOfferSortingService
import com.lorrerio.v2.flightsV2.searchform.capabilities.SearchCriteria
import com.lorrerio.v2.infrastructure.flights_v2.flexoffer.offer.remote.EskyFlexPricesRepositoryRemoteDataSource
import io.ktor.http.URLBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import java.util.Locale
import java.util.WeakHashMap

/**
 * The flight offers' application services over the app's offers client: one set per client, so the offers screen,
 * its filters and its sorting share the offers. The trip restrictions are read with the travel requirements; the
 * flex offer prices the dates around the current flight search.
 */
class FlightOfferServices private constructor(services: ServicesComponent) {
    private val flightsApplicationClient: FlightsApplicationClient = services.getFlightsApplicationClient()
    private val flexFlightDataService: FlexFlightDataService = services.getFlexFlightDataService()
    private val conditionsServiceClient: ConditionsServiceClient = services.getConditionsServiceClient()
    private val offerRepository = InMemoryOfferRepository()
    private val offerService = DefaultOfferService(services.getFlightSearchFormService(), offerRepository, flightsApplicationClient.travelRequirementsProvider)
    private val flexPrices = EskyFlexPricesRepositoryRemoteDataSource(
        services.getEnvironmentProvider(), services.getHttpClient(), services.getPartnerDataProvider()
    )
    private val flexConfiguration = RemoteFlexOfferConfigurationRepository(services.getBizonRemoteConfigService())
    private val flexOfferService = EskyFlexOfferService(
        flexConfiguration,
        FlexPriceFormatter(Locale.getDefault()), FlexCachedPricesFiller(), FlexPricesCalculator()
    )

    val offerApi: OfferApi = DefaultOfferApi(
        PreparingOfferService(services.getOffersProviderClient(), offerService, services.getCrashLogger()),
        offerService,
        DefaultFiltersService(offerRepository),
        DefaultOfferSortingService(),
        Dispatchers.IO
    )

    /** The offer [offerId] with all its trips, for its filters' screens; the offers are kept in memory, so it is read at once. */
    fun offer(offerId: String): OfferProjection = runBlocking {
        val offer = offerService.getOffer(OfferId(offerId)).getOrThrow()
        OfferProjection.of(offer.info, offer.trips)
    }

    /** The filters chosen for the offer [offerId]. */
    fun filters(offerId: String): OfferFilters = runBlocking { offerApi.observeOfferFilters(OfferId(offerId)).first() as OfferFilters }

    fun setFilters(offerId: String, filters: OfferFilters) {
        runBlocking { offerApi.changeFilter(OfferId(offerId), filters) }
    }

    /**
     * The flex offer of [criteria], which becomes the current flight search: the prices of the dates around it,
     * compared with the cheapest trip of its offer [offerId] (none when not found). A multi-city trip has none.
     */
    suspend fun flexOffer(criteria: SearchCriteria, offerId: OfferId?): Result<FlexOffer> {
        val trip = criteria.trips.first()
        if (criteria.type == SearchCriteria.Type.MultiCity) flightsApplicationClient.clearCurrentSearch()
        else flightsApplicationClient.updateCurrentSearch(
            FlightsApplicationClient.FlightSearch(
                offerId?.value.orEmpty(), trip.departure.code.value, trip.arrival.code.value, trip.date.toString(),
                criteria.trips.getOrNull(1)?.date?.toString()?.takeIf { criteria.type == SearchCriteria.Type.RoundTrip }
            )
        )
        val search = flexFlightDataService.getFlightSearch() ?: return Result.Success(FlexOffer.Unavailable)
        val departure = kotlinx.datetime.LocalDate.parse(search.departureDate)
        val dates = search.returnDate?.let { DateCriteria.RoundTrip(departure, kotlinx.datetime.LocalDate.parse(it)) }
            ?: DateCriteria.OneWay(departure)
        val passengers = criteria.passengers
        val flexCriteria = FlexPricesSearchCriteria(
            FlexPricesSearchCriteria.SearchCriteria(
                search.departureAirportCode, search.arrivalAirportCode, passengers.adults, passengers.children,
                passengers.infantsOnLap + passengers.infantsWithSeat, passengers.youth
            ),
            dates, criteria.tripClass.name, emptyList()
        )
        val prices = when (val result = flexPrices.fetch(flexCriteria)) {
            is Result.Success -> result.value as? FlexPrices.Available ?: return Result.Success(FlexOffer.Unavailable)
            is Result.Error -> return result
        }
        val cheapest = offerId?.let { (offerService.getCheapestTripPrice(it) as? Result.Success)?.value }
        val offer = offerId?.let { id -> cheapest?.let { FlightOfferForFlex.Offer(id.value, it) } }
        return flexOfferService.prepareFlexOffer(prices, FlightOfferForFlex.Available(offer, flexCriteria))
    }

    /** Whether the remote configuration shows flex offers (not when it can't be read). */
    suspend fun isFlexEnabled(): Boolean = (flexConfiguration.getConfiguration() as? Result.Success)?.value?.isEnabled == true

    /** The page of the booking conditions (fare rules) of the trip [tripId] of the offer [offerId]. */
    fun bookingConditionsUrl(offerId: String, tripId: String): String =
        URLBuilder(conditionsServiceClient.conditionUrl(ConditionsServiceClient.Condition.FARE_RULES)).apply {
            parameters.append("offer", offerId)
            parameters.append("trip", tripId)
        }.buildString()

    companion object {
        private val instances = WeakHashMap<OffersProviderClient, FlightOfferServices>()

        @JvmStatic
        @Synchronized
        fun of(services: ServicesComponent): FlightOfferServices =
            instances.getOrPut(services.getOffersProviderClient()) { FlightOfferServices(services) }
    }
}
