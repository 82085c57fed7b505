package com.lorrerio.v2.dagger.deprecation

import com.apollographql.apollo3.ApolloClient
import javax.inject.Provider

/**
 * Hands out the Apollo client of one kind (authorized or unauthorized). Each [get] builds the client
 * from the current endpoint setting, so a client taken after a switch of the API host talks to the
 * new host.
 */
class ApolloClientProvider(private val clients: Provider<ApolloClient>) {
    /**
     * Nothing is cached here; each call goes back to the wrapped provider.
     */
    fun get(): ApolloClient = clients.get()
}
