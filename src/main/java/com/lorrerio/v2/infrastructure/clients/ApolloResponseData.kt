package com.lorrerio.v2.infrastructure.clients

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation

/** The data of a response; a GraphQL error fails with the server's message, missing data too. */
fun <D : Operation.Data> ApolloResponse<D>.requireData(): D {
    // Any GraphQL error fails, even with data present; only the first error's message is kept.
    errors?.firstOrNull()?.let { throw IllegalStateException(it.message) }
    return data ?: throw IllegalStateException("The response of ${operation.name()} has no data")
}
