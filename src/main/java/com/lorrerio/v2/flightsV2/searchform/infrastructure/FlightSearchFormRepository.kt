package com.lorrerio.v2.flightsV2.searchform.infrastructure

import com.lorrerio.v2.flightsV2.searchform.capabilities.SearchForm
import kotlinx.coroutines.flow.Flow

/** Keeps the one flight search form being filled in; null when none is stored. */
interface FlightSearchFormRepository {
    suspend fun get(): SearchForm?

    suspend fun save(form: SearchForm)

    suspend fun clear()

    /** The stored form, again on every save and clear. */
    fun observe(): Flow<SearchForm?>
}
