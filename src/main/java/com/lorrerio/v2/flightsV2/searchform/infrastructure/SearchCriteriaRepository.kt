package com.lorrerio.v2.flightsV2.searchform.infrastructure

import com.lorrerio.infrastructure.GenericRepositoryKotlin
import com.lorrerio.v2.flightsV2.searchform.capabilities.SearchCriteria

/** Keeps the criteria of the last search; null when none is stored. */
interface SearchCriteriaRepository : GenericRepositoryKotlin<SearchCriteria>
