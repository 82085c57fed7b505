package com.lorrerio.v2.flightsV2.searchform.services

import com.lorrerio.v2.flightsV2.searchform.capabilities.SearchCriteria
import com.lorrerio.v2.flightsV2.searchform.capabilities.SearchForm
import com.lorrerio.v2.flightsV2.searchform.capabilities.TripTypeChange

/**
 * MultiCity converts the form to multi-city with at least the fewest trips a multi-city search holds.
 */
internal suspend fun SearchForm.changeTripType(change: TripTypeChange): SearchForm =
    when(change) {
        TripTypeChange.OneWay -> oneWayForm()
        TripTypeChange.RoundTrip -> roundTripForm()
        TripTypeChange.MultiCity -> toMultiForm(SearchCriteria.Constraints.Multi())
    }
