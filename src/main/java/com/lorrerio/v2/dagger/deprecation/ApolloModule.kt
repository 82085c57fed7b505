/*
 * Builds the GraphQL clients: a base ApolloClient that carries the application-type header and the
 * custom scalar adapters, and two clients derived from it that each swap in a different OkHttp
 * client. The derived clients take the base client as a parameter, so the base client must be
 * built first. The two ApolloClientProvider methods wrap a Provider, so a client is requested only
 * later, through that Provider. The server URL is read from the environment each time a client is
 * built, so a client built after an environment change gets the new URL.
 */
package com.lorrerio.v2.dagger.deprecation

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarType
import com.apollographql.apollo3.network.okHttpClient
import com.lorrerio.infrastructure.environment.EnvironmentProvider
import com.lorrerio.v2.infrastructure.ApplicationTypeProvider
import com.lorrerio.v2.infrastructure.clients.apollo.LocalDateTimeAdapter
import com.lorrerio.v2.type.Date
import javax.inject.Provider
import okhttp3.OkHttpClient

/**
 * The Apollo (GraphQL) clients. Each client is built for the GraphQL URL of the current environment
 * of the endpoint setting; the authorized and unauthorized ones differ in the OkHttp client (with or
 * without the signed-in user's credentials) they send through.
 */
class ApolloModule {

    /**
     * Date scalar fields are read and written with LocalDateTimeAdapter. To map another scalar,
     * add one more pair to this set.
     */
    fun provideCustomAdapters(): Set<Pair<CustomScalarType, Adapter<*>>> = setOf(Date.type to LocalDateTimeAdapter)

    fun provideBaseApolloClient(
        okHttpClient: OkHttpClient,
        applicationTypeProvider: ApplicationTypeProvider,
        environmentProvider: EnvironmentProvider,
        customAdapters: Set<Pair<CustomScalarType, Adapter<*>>>,
    ): ApolloClient = ApolloClient.Builder()
        .serverUrl(environmentProvider.environment.graphQlUrl)
        .okHttpClient(okHttpClient)
        .addHttpHeader(APPLICATION_TYPE_HEADER, applicationTypeProvider.applicationType)
        .apply {
            // The star-projected adapters in the set lose their type argument, so each one is cast
            // to Adapter<Any?> to fit addCustomScalarAdapter. The cast is unchecked, so nothing
            // here checks that an adapter matches the type it is paired with.
            @Suppress("UNCHECKED_CAST")
            customAdapters.forEach { (type, adapter) -> addCustomScalarAdapter(type, adapter as Adapter<Any?>) }
        }
        .build()

    fun provideUnauthorizedApolloClient(
        okHttpClient: OkHttpClient,
        apolloClient: ApolloClient,
        applicationTypeProvider: ApplicationTypeProvider,
        environmentProvider: EnvironmentProvider,
    ): ApolloClient = forClient(apolloClient, okHttpClient, environmentProvider)

    fun provideAuthorizedApolloClient(
        okHttpClient: OkHttpClient,
        apolloClient: ApolloClient,
        applicationTypeProvider: ApplicationTypeProvider,
        environmentProvider: EnvironmentProvider,
    ): ApolloClient = forClient(apolloClient, okHttpClient, environmentProvider)

    fun provideUnauthorizedApolloClientProvider(apolloClientProvider: Provider<ApolloClient>): ApolloClientProvider =
        ApolloClientProvider(apolloClientProvider)

    fun provideAuthorizedApolloClientProvider(apolloClientProvider: Provider<ApolloClient>): ApolloClientProvider =
        ApolloClientProvider(apolloClientProvider)

    /** The base client's settings (adapters, headers) over [okHttpClient], at the current GraphQL URL. */
    private fun forClient(apolloClient: ApolloClient, okHttpClient: OkHttpClient, environmentProvider: EnvironmentProvider) =
        apolloClient.newBuilder()
            .serverUrl(environmentProvider.environment.graphQlUrl)
            .okHttpClient(okHttpClient)
            .build()

    private companion object {
        const val APPLICATION_TYPE_HEADER = "X-Application-Type"
    }
}
