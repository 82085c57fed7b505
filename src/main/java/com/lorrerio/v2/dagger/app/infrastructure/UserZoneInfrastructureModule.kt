/*
 * Builds the user zone's clients, repositories and cookie manager, and the
 * UserZoneApplicationClient that takes them as its dependencies. The only state the module holds
 * is the EnvironmentProvider given at construction, which only provideUserZoneCookieManager uses.
 * Each provide method builds a new object when called. The authenticated user and the email
 * credentials are backed by the InMemory repository implementations.
 */
package com.lorrerio.v2.dagger.app.infrastructure

import android.content.Context
import com.lorrerio.application.infrastructure.ObservableEventsStream
import com.lorrerio.infrastructure.environment.EnvironmentProvider
import com.lorrerio.userzone.access.infrastructure.AccessServiceClient
import com.lorrerio.userzone.access.infrastructure.ApolloAccessServiceClient
import com.lorrerio.userzone.access.infrastructure.AuthenticatedUserRepository
import com.lorrerio.userzone.access.infrastructure.BiometricClient
import com.lorrerio.userzone.access.infrastructure.DeviceBiometricClient
import com.lorrerio.userzone.access.infrastructure.EncryptedEmailCredentialsRepository
import com.lorrerio.userzone.access.infrastructure.GoogleSignInClient
import com.lorrerio.userzone.access.infrastructure.InMemoryAuthenticatedUserRepository
import com.lorrerio.userzone.access.infrastructure.InMemoryEncryptedEmailCredentialsRepository
import com.lorrerio.userzone.access.infrastructure.LocalGoogleSignInClient
import com.lorrerio.userzone.access.service.BiometricEncryptionService
import com.lorrerio.userzone.access.service.UserZoneCookieManager
import com.lorrerio.userzone.account.infrastructure.AccountDetailsProviderClient
import com.lorrerio.userzone.account.infrastructure.ApolloAccountDetailsProviderClient
import com.lorrerio.userzone.application.UserZoneApplicationClient
import com.lorrerio.userzone.bookings.infrastructure.BookingsServiceGateway
import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.dagger.app.services.ServicesComponent
import com.lorrerio.v2.dagger.deprecation.ApolloClientProvider
import com.lorrerio.v2.infrastructure.clients.cookie.HttpCookieManager
import com.lorrerio.v2.services.cookiemanager.WebCookieManager
import com.lorrerio.v2.services.crashlogger.CrashLogger
import com.lorrerio.v2.thirdparties.eskyapi.userzone.infrastructure.bookingsservice.EskyAPIBookingsService

/**
 * The user zone's infrastructure. The app hands it the endpoint setting, which the session cookies
 * are set for.
 */
class UserZoneInfrastructureModule(private val environmentProvider: EnvironmentProvider) {

    /**
     * Both parameters have the same type, so only their order tells them apart;
     * ApolloAccessServiceClient receives them in this order, client first and fallback second, and
     * swapping them at the binding site swaps their roles.
     */
    fun provideAccessServiceClient(
        clientProvider: ApolloClientProvider,
        fallbackClientProvider: ApolloClientProvider,
    ): AccessServiceClient = ApolloAccessServiceClient(clientProvider, fallbackClientProvider)

    fun provideAccountDetailsProviderClient(clientProvider: ApolloClientProvider): AccountDetailsProviderClient =
        ApolloAccountDetailsProviderClient(clientProvider)

    /**
     * Each call builds a new store, so consumers share the authenticated user only if they are
     * given the same returned instance.
     */
    fun provideAuthenticatedUserRepository(): AuthenticatedUserRepository = InMemoryAuthenticatedUserRepository()

    fun provideBiometricService(context: Context): BiometricClient = DeviceBiometricClient(context)

    /**
     * The Apollo client and the partner config are passed as lambdas, not values, so each is read
     * when EskyAPIBookingsService invokes it. Each invocation calls clientProvider.get() anew
     * instead of reusing one client. The partner config lambda goes through
     * ServicesComponent.Companion.getInstance(), so invoking it before the component has been set
     * throws IllegalStateException.
     */
    fun provideBookingsServiceGateway(
        clientProvider: ApolloClientProvider,
        crashLogger: CrashLogger,
        resourcesProvider: ResourcesProvider,
    ): BookingsServiceGateway = EskyAPIBookingsService(
        { clientProvider.get() },
        crashLogger,
        resourcesProvider,
        { ServicesComponent.Companion.getInstance().getPartnerConfigProvider().getPartnerConfig() },
    )

    /**
     * Like the authenticated user repository, a new in-memory store per call.
     */
    fun provideEmailCredentialsRepository(): EncryptedEmailCredentialsRepository = InMemoryEncryptedEmailCredentialsRepository()

    fun provideGoogleSignInService(context: Context): GoogleSignInClient = LocalGoogleSignInClient(context)

    /**
     * The only method that uses the module's environmentProvider; the two cookie managers come
     * from the graph.
     */
    fun provideUserZoneCookieManager(
        webCookieManager: WebCookieManager,
        httpCookieManager: HttpCookieManager,
    ): UserZoneCookieManager = UserZoneCookieManager(webCookieManager, httpCookieManager, environmentProvider)

    /**
     * Passes the eleven dependencies positionally, in the order they are declared.
     * ObservableEventsStream, CrashLogger and BiometricEncryptionService are not built by this
     * module, so the graph has to supply them from other modules.
     */
    fun provideUserZoneApplicationClient(
        observableEventsStream: ObservableEventsStream,
        accessServiceClient: AccessServiceClient,
        accountDetailsProviderClient: AccountDetailsProviderClient,
        authenticatedUserRepository: AuthenticatedUserRepository,
        bookingsServiceGateway: BookingsServiceGateway,
        crashLogger: CrashLogger,
        googleSignInClient: GoogleSignInClient,
        cookieManager: UserZoneCookieManager,
        biometricClient: BiometricClient,
        biometricEncryptionService: BiometricEncryptionService,
        encryptedEmailCredentialsRepository: EncryptedEmailCredentialsRepository,
    ): UserZoneApplicationClient = UserZoneApplicationClient(
        observableEventsStream,
        accessServiceClient,
        accountDetailsProviderClient,
        authenticatedUserRepository,
        bookingsServiceGateway,
        crashLogger,
        googleSignInClient,
        cookieManager,
        biometricClient,
        biometricEncryptionService,
        encryptedEmailCredentialsRepository,
    )
}
