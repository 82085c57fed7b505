package com.lorrerio.v2.flightsV2.offer

import com.lorrerio.core.flights.application.FlightsApplicationClient
import com.lorrerio.core.flights.offer.infrastructure.OffersProviderClient
import com.lorrerio.v2.flightsV2.offer.filtercriteria.services.DefaultFiltersService
import com.lorrerio.v2.flightsV2.offer.infrastructure.InMemoryOfferRepository
import com.lorrerio.v2.flightsV2.offer.services.DefaultOfferService
import com.lorrerio.v2.flightsV2.offer.services.PreparingOfferService
import com.lorrerio.v2.flightsV2.offer.sorting.services.DefaultOfferSortingService
import com.lorrerio.v2.flightsV2.searchform.services.FlightSearchFormService
import com.lorrerio.v2.services.crashlogger.CrashLogger
import com.lorrerio.core.flights.offer.domain.capabilities.filtering.v2.OfferFilters
import com.lorrerio.core.flights.offer.query.offer.OfferProjection
import com.lorrerio.v2.dagger.app.services.ServicesComponent
import com.lorrerio.v2.flightsV2.offer.capabilities.OfferId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import java.util.WeakHashMap

/**
 * The flight offers' application services over the app's offers client: one set per client, so the offers screen,
 * its filters and its sorting share the offers. The trip restrictions are read with the travel requirements.
 */
class FlightOfferServices private constructor(
    client: OffersProviderClient,
    flightsApplicationClient: FlightsApplicationClient,
    crashLogger: CrashLogger,
    formService: FlightSearchFormService,
) {
    private val offerRepository = InMemoryOfferRepository()
    private val offerService = DefaultOfferService(formService, offerRepository, flightsApplicationClient.travelRequirementsProvider)

    val offerApi: OfferApi = DefaultOfferApi(
        PreparingOfferService(client, offerService, crashLogger),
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

    companion object {
        private val instances = WeakHashMap<OffersProviderClient, FlightOfferServices>()

        @JvmStatic
        @Synchronized
        fun of(services: ServicesComponent): FlightOfferServices = instances.getOrPut(services.getOffersProviderClient()) {
            FlightOfferServices(services.getOffersProviderClient(), services.getFlightsApplicationClient(),
                services.getCrashLogger(), services.getFlightSearchFormService())
        }
    }
}
