/*
 * Sets the travel class by delegating to the form's own withTripClass and returns the resulting
 * form.
 */
package com.lorrerio.v2.flightsV2.searchform.services

import com.lorrerio.v2.flightsV2.searchform.capabilities.SearchForm
import com.lorrerio.v2.flightsV2.searchform.capabilities.TripClass

internal suspend fun SearchForm.changeTripClass(tc: TripClass): SearchForm =
    withTripClass(tc)
