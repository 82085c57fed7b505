/*
 * Replaces the form's passengers through the form's own withPassengers and returns the result.
 */
package com.lorrerio.v2.flightsV2.searchform.services

import com.lorrerio.v2.flightsV2.searchform.capabilities.SearchForm

internal suspend fun SearchForm.changePassengers(passengers: SearchForm.Passengers) =
    withPassengers(passengers)
