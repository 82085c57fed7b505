/*
 * Binds the app's infrastructure services, most of which take the shared Ktor HttpClient, the
 * partner data and the environment. Price formatting configuration is put together in layers. An
 * in-memory local store and a remote data source over FormattingConfigurationRemoteClient feed one
 * repository. That repository is then exposed both as the FormattingConfigurationProvider and as
 * the single entry of CacheRepositories. The hotel booking URL repository combines an old local
 * store, a new remote source and the remote config service. The new source also receives both
 * cookie managers and the authenticated-user repository from the graph.
 */
package com.lorrerio.v2.dagger.deprecation

import com.lorrerio.infrastructure.InMemorySuspendableEntityRepository
import com.lorrerio.v2.infrastructure.CacheRepositories
import com.lorrerio.v2.advertisement.infrastructure.AdvertisementConfigProvider
import com.lorrerio.v2.advertisement.infrastructure.AdvertisingIdProvider
import com.lorrerio.v2.infrastructure.ApplicationNameProvider
import com.lorrerio.v2.infrastructure.DeviceInfoProvider
import com.lorrerio.infrastructure.environment.EnvironmentProvider
import com.lorrerio.v2.infrastructure.clients.PartnerDataProvider
import com.lorrerio.v2.infrastructure.localisation.priceformats.configuration.EskyFormattingConfigurationRepository
import com.lorrerio.v2.infrastructure.localisation.priceformats.configuration.FormattingConfigurationLocalDataStore
import com.lorrerio.v2.infrastructure.localisation.priceformats.configuration.FormattingConfigurationRemoteDataSource
import com.lorrerio.v2.infrastructure.localisation.priceformats.configuration.local.EskyFormattingConfigurationLocalDataStore
import com.lorrerio.v2.infrastructure.localisation.priceformats.configuration.remote.EskyFormattingConfigurationRemoteDataSource
import com.lorrerio.v2.infrastructure.localisation.priceformats.configuration.remote.FormattingConfigurationRemoteClient
import com.lorrerio.v2.localisation.priceformats.configuration.infrastructure.FormattingConfigurationProvider
import com.lorrerio.v2.services.clock.ClockProvider
import com.lorrerio.v2.services.crashlogger.CrashLogger
import com.lorrerio.v2.services.criteo.CriteoAnalyticsClient
import com.lorrerio.userzone.access.AuthenticatedUserDataProvider
import com.lorrerio.userzone.access.LoggedUserDataProvider
import com.lorrerio.userzone.access.infrastructure.AuthenticatedUserRepository
import com.lorrerio.v2.autocomplete.infrastructure.AutocompleteDataProvider
import com.lorrerio.v2.autocomplete.infrastructure.EskyAutocompleteDataProvider
import com.lorrerio.v2.hotels.v2.hoteldetails.infrastructure.EskyHotelDetailsProvider
import com.lorrerio.v2.hotels.v2.hoteldetails.infrastructure.HotelDetailsProvider
import com.lorrerio.v2.hotels.v2.hotelvariants.infrastructure.ApolloHotelVariantsProvider
import com.lorrerio.v2.hotels.v2.hotelvariants.infrastructure.HotelVariantsProvider
import com.lorrerio.v2.hotels.v2.tripadvisorratings.infrastructure.EskyTripAdvisorRatingsProvider
import com.lorrerio.v2.hotels.v2.tripadvisorratings.infrastructure.TripAdvisorRatingsProvider
import com.lorrerio.v2.infrastructure.common.autocomplete.AutocompleteConfigProvider
import com.lorrerio.v2.localisation.priceformats.formatter.services.PriceFormattingService
import io.ktor.client.HttpClient
import com.lorrerio.insurance.order.infrastructure.InsuranceOrderUrlProvider
import com.lorrerio.insurance.order.infrastructure.InsurancePricingService
import com.lorrerio.service.remoteconfig.bizon.BizonRemoteConfigService
import com.lorrerio.v2.hotels.v2.booking.infrastructure.BookingUrlRepository
import com.lorrerio.v2.infrastructure.ApplicationTypeProvider
import com.lorrerio.v2.infrastructure.WebViewCookieManager
import com.lorrerio.v2.infrastructure.clients.cookie.HttpCookieManager
import com.lorrerio.v2.infrastructure.hotels.booking.NewBookingUrlRemoteDataSource
import com.lorrerio.v2.infrastructure.hotels.booking.OldBookingUrlLocalDataStore

/**
 * Declared open so it can be subclassed. Its provide methods are not open, so a subclass keeps
 * their behaviour.
 */
open class InfrastructureModule {

    // Price formatting configuration: fetched from the backend, kept on the device for 30 minutes.

    /** Formatting configurations cached in memory, each valid for 30 minutes from its last save. */
    fun provideFormattingConfigurationRepository(clockProvider: ClockProvider): FormattingConfigurationLocalDataStore =
        EskyFormattingConfigurationLocalDataStore(clockProvider, InMemorySuspendableEntityRepository())

    /**
     * Second step of the formatting chain: the local store above holds the data, this client
     * fetches it, and provideFormattingConfigurationRemoteApi wraps it as a
     * FormattingConfigurationRemoteDataSource. It takes the same HttpClient, partner data and
     * environment providers as the hotel providers below.
     */
    fun provideFormattingConfigurationClient(
        httpClient: HttpClient,
        partnerDataProvider: PartnerDataProvider,
        environmentProvider: EnvironmentProvider,
    ): FormattingConfigurationRemoteClient =
        FormattingConfigurationRemoteClient(httpClient, partnerDataProvider, environmentProvider)

    /**
     * Needs only the remote client. The result reaches the repository as its remoteDataSource,
     * next to the in-memory local store.
     */
    fun provideFormattingConfigurationRemoteApi(
        remoteClient: FormattingConfigurationRemoteClient,
    ): FormattingConfigurationRemoteDataSource = EskyFormattingConfigurationRemoteDataSource(remoteClient)

    /** The crash logger is not needed here: fetch failures reach the PriceFormattingService, which logs them. */
    fun provideEskyFormattingConfigurationProvider(
        localDataStore: FormattingConfigurationLocalDataStore,
        remoteDataSource: FormattingConfigurationRemoteDataSource,
        crashLogger: CrashLogger,
    ): EskyFormattingConfigurationRepository =
        EskyFormattingConfigurationRepository(remoteDataSource = remoteDataSource, localDataStore = localDataStore)

    /**
     * Returns the repository itself under its interface, with no wrapper. Callers of
     * FormattingConfigurationProvider and the cache holder therefore share one object whenever the
     * graph passes both the same repository instance.
     */
    fun provideFormattingConfigurationProvider(
        formattingConfigurationRepository: EskyFormattingConfigurationRepository,
    ): FormattingConfigurationProvider = formattingConfigurationRepository

    /** The caches emptied together when what they hold no longer applies. */
    fun provideCacheRepositories(
        formattingConfigurationRepository: EskyFormattingConfigurationRepository,
    ): CacheRepositories = CacheRepositories(listOf(formattingConfigurationRepository))

    /** [appKey] is the String the graph binds without a qualifier (the app's full version name). */
    fun provideCriteoAnalyticsClient(
        applicationNameProvider: ApplicationNameProvider,
        appKey: String,
        deviceInfoProvider: DeviceInfoProvider,
        partnerDataProvider: PartnerDataProvider,
        advertisingIdProvider: AdvertisingIdProvider,
        httpClient: HttpClient,
        crashLogger: CrashLogger,
    ): CriteoAnalyticsClient = CriteoAnalyticsClient(
        applicationNameProvider, appKey, deviceInfoProvider, partnerDataProvider, advertisingIdProvider, httpClient, crashLogger
    )

    // Hotels and user-zone providers.

    fun provideAutocompleteDataProvider(
        crashLogger: CrashLogger,
        partnerDataProvider: PartnerDataProvider,
        httpClient: HttpClient,
        autocompleteConfigProvider: AutocompleteConfigProvider,
        environmentProvider: EnvironmentProvider,
    ): AutocompleteDataProvider =
        EskyAutocompleteDataProvider(crashLogger, partnerDataProvider, httpClient, autocompleteConfigProvider, environmentProvider)

    /**
     * Unlike the hotel variants below, hotel details are fetched over the REST HttpClient rather
     * than GraphQL.
     */
    fun provideDetailsProvider(
        partnerDataProvider: PartnerDataProvider,
        httpClient: HttpClient,
        environmentProvider: EnvironmentProvider,
    ): HotelDetailsProvider = EskyHotelDetailsProvider(partnerDataProvider, httpClient, environmentProvider)

    /**
     * The one provider in this module that takes an ApolloClientProvider instead of the REST
     * HttpClient. Which of ApolloModule's two ApolloClientProviders it receives is set by the
     * graph.
     */
    fun provideHotelVariantsProvider(
        apolloClientProvider: ApolloClientProvider,
        environmentProvider: EnvironmentProvider,
        loggedUserDataProvider: LoggedUserDataProvider,
        priceFormattingService: PriceFormattingService,
    ): HotelVariantsProvider =
        ApolloHotelVariantsProvider(apolloClientProvider, environmentProvider, loggedUserDataProvider, priceFormattingService)

    /**
     * Exposes the authenticated-user repository through the LoggedUserDataProvider interface that
     * the hotel variants provider above takes.
     */
    fun provideLoggedUserDataProvider(authenticatedUserRepository: AuthenticatedUserRepository): LoggedUserDataProvider =
        AuthenticatedUserDataProvider(authenticatedUserRepository)

    /**
     * Built from the same three inputs as the hotel details provider, in a different parameter
     * order.
     */
    fun provideTripAdvisorRatingsProvider(
        httpClient: HttpClient,
        partnerDataProvider: PartnerDataProvider,
        environmentProvider: EnvironmentProvider,
    ): TripAdvisorRatingsProvider = EskyTripAdvisorRatingsProvider(httpClient, partnerDataProvider, environmentProvider)

    // Insurance pricing, and the hotel booking page: built by the app (old) or given by the booking service (new).

    fun provideInsurancePricingService(insuranceOrderUrlProvider: InsuranceOrderUrlProvider, httpClient: HttpClient): InsurancePricingService =
        InsurancePricingService(insuranceOrderUrlProvider, httpClient)

    /**
     * Has no inputs, so each call makes a new WebViewCookieManager.
     * provideNewBookingUrlRemoteDataSource receives it together with the HttpCookieManager.
     */
    fun provideWebViewCookieManager(): WebViewCookieManager = WebViewCookieManager()

    /**
     * Has no inputs. Its type is read by the Apollo base client for the application-type header,
     * and is also passed to the advertisement config and to both booking URL sources.
     */
    fun provideApplicationTypeProvider(): ApplicationTypeProvider = ApplicationTypeProvider()

    /**
     * Its one input is the application type provider.
     */
    fun provideAdvertisementConfigProvider(applicationTypeProvider: ApplicationTypeProvider): AdvertisementConfigProvider =
        AdvertisementConfigProvider(applicationTypeProvider)

    /**
     * Takes no HttpClient, only partner data, environment and application type.
     */
    fun provideOldBookingUrlLocalDataStore(
        partnerDataProvider: PartnerDataProvider,
        environmentProvider: EnvironmentProvider,
        applicationTypeProvider: ApplicationTypeProvider,
    ): OldBookingUrlLocalDataStore = OldBookingUrlLocalDataStore(partnerDataProvider, environmentProvider, applicationTypeProvider)

    /**
     * Has the most inputs in this module. Besides the HttpClient, it gets the HTTP and WebView
     * cookie managers and the authenticated-user repository.
     */
    fun provideNewBookingUrlRemoteDataSource(
        partnerDataProvider: PartnerDataProvider,
        environmentProvider: EnvironmentProvider,
        httpClient: HttpClient,
        applicationTypeProvider: ApplicationTypeProvider,
        httpCookieManager: HttpCookieManager,
        webViewCookieManager: WebViewCookieManager,
        authenticatedUserRepository: AuthenticatedUserRepository,
    ): NewBookingUrlRemoteDataSource = NewBookingUrlRemoteDataSource(
        partnerDataProvider, environmentProvider, httpClient, applicationTypeProvider,
        httpCookieManager, webViewCookieManager, authenticatedUserRepository,
    )

    /**
     * Receives both booking URL sources and the remote config service. This method makes no choice
     * between the two sources.
     */
    fun provideBookingUrlResolver(
        bizonRemoteConfigService: BizonRemoteConfigService,
        oldStore: OldBookingUrlLocalDataStore,
        newSource: NewBookingUrlRemoteDataSource,
    ): BookingUrlRepository = BookingUrlRepository(bizonRemoteConfigService, oldStore, newSource)
}
