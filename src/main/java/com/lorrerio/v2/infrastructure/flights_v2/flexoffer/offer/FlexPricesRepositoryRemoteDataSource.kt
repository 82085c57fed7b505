/*
 * Loads flex prices from the remote side for the given criteria; a success may hold FlexPrices or
 * any subtype of it.
 */
package com.lorrerio.v2.infrastructure.flights_v2.flexoffer.offer

import com.lorrerio.Result
import com.lorrerio.v2.flightsV2.flexoffer.capabilities.FlexPrices
import com.lorrerio.v2.flightsV2.flexoffer.capabilities.FlexPricesSearchCriteria

interface FlexPricesRepositoryRemoteDataSource {
    suspend fun fetch(criteria: FlexPricesSearchCriteria): Result<out FlexPrices>
}
