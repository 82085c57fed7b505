package com.lorrerio.v2.services.navigation.queries

import android.net.Uri

/** Flight search criteria carried as a link. */
class FlightSearchCriteriaUri(uri: Uri) : SearchCriteriaUri(uri)
