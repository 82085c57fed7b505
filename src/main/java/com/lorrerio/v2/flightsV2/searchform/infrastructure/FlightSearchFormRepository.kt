package com.lorrerio.v2.flightsV2.searchform.infrastructure

import com.lorrerio.infrastructure.GenericRepositoryKotlin
import com.lorrerio.v2.flightsV2.searchform.capabilities.SearchForm

/** Keeps the one flight search form being filled in; null when none is stored. */
interface FlightSearchFormRepository : GenericRepositoryKotlin<SearchForm>
