/*
 * Runs the InsuranceCountries GraphQL query on each call and turns its rows into Country values
 * sorted by name.
 */
package com.lorrerio.insurance.infrastructure

import com.apollographql.apollo3.exception.ApolloException
import com.lorrerio.v2.dagger.deprecation.ApolloClientProvider
import com.lorrerio.v2.insurance.InsuranceCountriesQuery

/**
 * The countries an insurance can cover, from the GraphQL InsuranceCountries query, sorted by name.
 */
class InsuranceCountriesProvider(private val apolloClientProvider: ApolloClientProvider) {

    data class Country(val code: String, val name: String)

    suspend fun getCountries(): List<Country> {
        val response = apolloClientProvider.get().query(InsuranceCountriesQuery()).execute()
        /**
         * A response without data throws, with the GraphQL error messages joined by commas when
         * there are any.
         */
        val data = response.data ?: throw ApolloException(
            response.errors?.joinToString { it.message } ?: "No insurance countries in the response"
        )
        /**
         * A null list and null rows are dropped, and a country without a name uses its code as the
         * name.
         */
        return data.insuranceCountries.orEmpty()
            .filterNotNull()
            .map { Country(it.code, it.name ?: it.code) }
            .sortedBy { it.name }
    }
}
