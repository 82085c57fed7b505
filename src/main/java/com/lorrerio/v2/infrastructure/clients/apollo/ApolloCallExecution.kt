package com.lorrerio.v2.infrastructure.clients.apollo

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation

/** Runs the call and hands back the whole response (data and GraphQL errors). */
suspend fun <D : Operation.Data> ApolloCall<D>.executeForResponse(): ApolloResponse<D> = execute()
