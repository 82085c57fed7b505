package com.lorrerio.v2.flightsV2.searchform.services

import com.lorrerio.v2.flightsV2.searchform.capabilities.SearchForm
import com.lorrerio.v2.flightsV2.searchform.capabilities.TripTypeChange

/**
 * MultiCity makes no conversion: it returns a plain copy of the current form.
 */
internal suspend fun SearchForm.changeTripType(change: TripTypeChange): SearchForm =
    when(change) {
        TripTypeChange.OneWay -> oneWayForm()
        TripTypeChange.RoundTrip -> roundTripForm()
        TripTypeChange.MultiCity -> copy()
    }
