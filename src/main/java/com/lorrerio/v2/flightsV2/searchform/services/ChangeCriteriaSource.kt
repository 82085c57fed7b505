/*
 * Returns the form with a new criteria source by delegating entirely to the form's own
 * withCriteriaSource.
 */
package com.lorrerio.v2.flightsV2.searchform.services

import com.lorrerio.v2.flightsV2.searchform.capabilities.CriteriaSource
import com.lorrerio.v2.flightsV2.searchform.capabilities.SearchForm

internal suspend fun SearchForm.changeCriteriaSource(source: CriteriaSource): SearchForm =
    withCriteriaSource(source)
