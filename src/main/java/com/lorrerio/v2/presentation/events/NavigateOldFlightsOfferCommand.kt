/*
 * Open NavigationCommand carrying a SearchCriteriaUri, not a FlightSearchCriteriaUri, plus a flag
 * that has no default.
 */
package com.lorrerio.v2.presentation.events

import com.lorrerio.v2.services.navigation.capabilities.NavigationCommand
import com.lorrerio.v2.services.navigation.queries.SearchCriteriaUri

open class NavigateOldFlightsOfferCommand(
    val data: SearchCriteriaUri,
    val flag: Boolean
) : NavigationCommand
