/*
 * Builds the flights, deals and order infrastructure objects, one per provide method, each from
 * the arguments it is handed plus, for the REST-backed ones, the EnvironmentProvider fixed when
 * the module is constructed. Several outputs feed one another: the mapper goes into the DAO,
 * travel requirements go into FlightsApplicationClient, which in turn backs FlexFlightDataService,
 * and the order placing gateway goes into the booking client. The two Context-backed repositories
 * are inputs to provideDealsClient. The module holds no state besides environmentProvider, so each
 * call builds new objects and the caller decides what is shared.
 */
package com.lorrerio.v2.dagger.app.infrastructure

import android.content.Context
import com.lorrerio.application.infrastructure.ObservableEventsStream
import com.lorrerio.core.flights.application.FlightsApplicationClient
import com.lorrerio.core.flights.deals.DealsClient
import com.lorrerio.core.flights.deals.infrastructure.DayOffersProvider
import com.lorrerio.core.flights.deals.infrastructure.DestinationDetailsProvider
import com.lorrerio.core.flights.deals.regularoffers.searchcriteria.infrastructure.DealsOfferSearchCriteriaRepository
import com.lorrerio.core.flights.form.query.AirportDetailsProvider
import com.lorrerio.core.flights.offer.infrastructure.OffersProviderClient
import com.lorrerio.core.flights.offer.infrastructure.TravelRequirementsProvider
import com.lorrerio.core.flights.order.infrastructure.bookingservice.BookingServiceClient
import com.lorrerio.core.flights.order.infrastructure.bookingservice.ConditionsServiceClient
import com.lorrerio.infrastructure.environment.EnvironmentProvider
import com.lorrerio.service.audit.AuditLog
import com.lorrerio.service.remoteconfig.bizon.BizonRemoteConfigService
import com.lorrerio.v2.AppConfig
import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.autocomplete.infrastructure.AutocompleteDataProvider
import com.lorrerio.v2.dagger.deprecation.ApolloClientProvider
import com.lorrerio.v2.data.persistance.dao.AirTrafficRuleDAO
import com.lorrerio.v2.data.persistance.realm.gateway.AirTrafficRuleMapper
import com.lorrerio.v2.domain.AirTrafficRuleProvider
import com.lorrerio.v2.domain.model.AirTrafficRule
import com.lorrerio.v2.flightsV2.flexoffer.services.FlexFlightDataService
import com.lorrerio.v2.services.crashlogger.CrashLogger
import com.lorrerio.v2.thirdparties.dbr.contract.DbrOrderPlacingGateway
import com.lorrerio.v2.thirdparties.dbr.contract.OrderPlacingGateway
import com.lorrerio.v2.thirdparties.flights.deals.dealsoffer.infrastructure.SharedPrefsPickedGroupNumberRepository
import com.lorrerio.v2.utils.rx.ApplicationSchedulers
import com.solvotix.flights.data.datasource.remote.FlightSearchApi
import com.solvotix.flights.data.network.baseUrl.ApiBaseUrlFactory
import com.solvotix.flights.data.network.provider.SearchSession
import io.ktor.client.HttpClient

/**
 * The flights and deals infrastructure. REST calls go to the app's endpoint through
 * [environmentProvider] (the app's EndpointProvider), GraphQL through the Apollo clients.
 */
class FlightsInfrastructureModule(private val environmentProvider: EnvironmentProvider) {

    /**
     * Passing AirTrafficRule's Class object fixes the mapper's type parameter to AirTrafficRule;
     * provideAirTrafficRuleDAO accepts only a mapper of exactly this type.
     */
    fun provideAirTrafficRuleMapper(): AirTrafficRuleMapper<AirTrafficRule> =
        AirTrafficRuleMapper(AirTrafficRule::class.java)

    /**
     * Wraps the mapper from provideAirTrafficRuleMapper; both carry the AirTrafficRule type
     * argument, so a mapper of another entity type would not compile here.
     */
    fun provideAirTrafficRuleDAO(airTrafficRuleMapper: AirTrafficRuleMapper<AirTrafficRule>): AirTrafficRuleDAO<AirTrafficRule> =
        AirTrafficRuleDAO(airTrafficRuleMapper)

    /**
     * Built only on the AutocompleteDataProvider passed in; the module's environmentProvider is
     * not involved.
     */
    fun provideAirportDetailsProvider(autocompleteDataProvider: AutocompleteDataProvider): AirportDetailsProvider =
        AirportDetailsProvider(autocompleteDataProvider)

    /**
     * The offers go through the flights search API (its queries at flights/search on the app's endpoint, under one
     * session); the other dependencies are the first commit's factory's, which the client no longer needs.
     */
    fun provideOffersProviderClient(
        applicationSchedulers: ApplicationSchedulers,
        airTrafficRuleProvider: AirTrafficRuleProvider,
        autocompleteDataProvider: AutocompleteDataProvider,
        crashLogger: CrashLogger,
        resourcesProvider: ResourcesProvider,
        appConfig: AppConfig,
        remoteConfigService: BizonRemoteConfigService,
        httpClient: HttpClient
    ): OffersProviderClient {
        // A new SearchSession is made on every call and handed to FlightSearchApi in two
        // constructor slots, so both slots hold one object; a second call to this method gets a
        // separate session.
        val session = SearchSession()
        // The base URL factory is fed the module-level environmentProvider, so switching
        // environments means constructing the module with another EnvironmentProvider; the
        // injected HttpClient carries the requests.
        return OffersProviderClient(FlightSearchApi(ApiBaseUrlFactory(environmentProvider, "flights/search"), httpClient, session, session))
    }

    /**
     * Binds the OrderPlacingGateway interface to DbrOrderPlacingGateway, which takes no
     * dependencies; each call returns a new gateway.
     */
    fun provideOrderPlacingGateway(): OrderPlacingGateway = DbrOrderPlacingGateway()

    /**
     * The gateway argument is what provideOrderPlacingGateway returns; the booking client also
     * gets the injected HttpClient and the module's environmentProvider.
     */
    fun provideBookingServiceClient(httpClient: HttpClient, orderPlacingGateway: OrderPlacingGateway): BookingServiceClient =
        BookingServiceClient(httpClient, orderPlacingGateway, environmentProvider)

    /**
     * Takes only the module's environmentProvider; no HttpClient is passed to this client.
     */
    fun provideConditionsServiceClient(): ConditionsServiceClient = ConditionsServiceClient(environmentProvider)

    /**
     * Its result is the travelRequirementsProvider argument of provideFlightsClient.
     */
    fun provideTravelRequirementsProvider(apolloClientProvider: ApolloClientProvider, crashLogger: CrashLogger): TravelRequirementsProvider =
        TravelRequirementsProvider(apolloClientProvider, crashLogger)

    /**
     * Must resolve after provideTravelRequirementsProvider, and its result is what
     * provideFlexFlightDataService wraps.
     */
    fun provideFlightsClient(
        auditLog: AuditLog,
        autocompleteDataProvider: AutocompleteDataProvider,
        eventsStream: ObservableEventsStream,
        crashLogger: CrashLogger,
        remoteConfigService: BizonRemoteConfigService,
        travelRequirementsProvider: TravelRequirementsProvider
    ): FlightsApplicationClient = FlightsApplicationClient(auditLog, eventsStream, crashLogger, travelRequirementsProvider)

    /**
     * Depends on the whole chain above it: travel requirements, then the flights application
     * client, then this service.
     */
    fun provideFlexFlightDataService(flightsApplicationClient: FlightsApplicationClient): FlexFlightDataService =
        FlexFlightDataService(flightsApplicationClient)

    /**
     * A REST-backed provider: the injected HttpClient and the module's environmentProvider, with
     * the crash logger as first constructor argument.
     */
    fun provideDayOffersProvider(crashLogger: CrashLogger, appConfig: AppConfig, httpClient: HttpClient): DayOffersProvider =
        DayOffersProvider(crashLogger, httpClient, environmentProvider)

    /**
     * Reads over GraphQL through the Apollo client provider; no environmentProvider or HttpClient
     * is passed.
     */
    fun provideDestinationDetailsProvider(apolloClientProvider: ApolloClientProvider): DestinationDetailsProvider =
        DestinationDetailsProvider(apolloClientProvider)

    /**
     * Built on the Android Context; this is the searchCriteriaRepository that provideDealsClient
     * takes.
     */
    fun provideDealsOfferSearchCriteriaRepository(context: Context): DealsOfferSearchCriteriaRepository =
        DealsOfferSearchCriteriaRepository(context)

    /**
     * Built on the Android Context; this is the pickedGroupNumberRepository that
     * provideDealsClient takes.
     */
    fun provideSharedPrefsPickedGroupNumberRepository(context: Context): SharedPrefsPickedGroupNumberRepository =
        SharedPrefsPickedGroupNumberRepository(context)

    /** The HTTP client is not needed: the deals are read over GraphQL. */
    fun provideDealsClient(
        crashLogger: CrashLogger,
        eventsStream: ObservableEventsStream,
        apolloClientProvider: ApolloClientProvider,
        searchCriteriaRepository: DealsOfferSearchCriteriaRepository,
        pickedGroupNumberRepository: SharedPrefsPickedGroupNumberRepository,
        httpClient: HttpClient
    ): DealsClient = DealsClient(crashLogger, eventsStream, apolloClientProvider, searchCriteriaRepository, pickedGroupNumberRepository)
}
