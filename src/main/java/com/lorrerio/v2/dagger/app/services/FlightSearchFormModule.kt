package com.lorrerio.v2.dagger.app.services

import com.lorrerio.infrastructure.GenericRepositoryKotlin
import com.lorrerio.infrastructure.InMemoryRepository
import com.lorrerio.v2.common.KtxClockProvider
import com.lorrerio.v2.flightsV2.searchform.capabilities.SearchCriteria
import com.lorrerio.v2.flightsV2.searchform.capabilities.SearchForm
import com.lorrerio.v2.flightsV2.searchform.infrastructure.FlightSearchFormRepository
import com.lorrerio.v2.flightsV2.searchform.infrastructure.SearchCriteriaRepository
import com.lorrerio.v2.flightsV2.searchform.services.DefaultFlightSearchFormService
import com.lorrerio.v2.flightsV2.searchform.services.FlightSearchFormService

/**
 * The flight search form's service; the form being filled in and the criteria of the last search
 * are kept in memory for the life of the app, so the form comes back filled in on the next visit.
 */
class FlightSearchFormModule {
    /**
     * Each call makes a new service with fresh repositories, so the form survives between visits
     * only while one instance is shared. The anonymous objects compile only while both repository
     * interfaces add no abstract members of their own.
     */
    fun provideFlightSearchFormService(): FlightSearchFormService = DefaultFlightSearchFormService(
        object : FlightSearchFormRepository, GenericRepositoryKotlin<SearchForm> by InMemoryRepository() {},
        object : SearchCriteriaRepository, GenericRepositoryKotlin<SearchCriteria> by InMemoryRepository() {},
        KtxClockProvider(),
    )
}
