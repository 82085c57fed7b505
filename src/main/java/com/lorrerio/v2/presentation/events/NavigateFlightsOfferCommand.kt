/*
 * NavigationCommand holding flight search criteria and a required flag; the class is final, so it
 * cannot be subclassed.
 */
package com.lorrerio.v2.presentation.events

import com.lorrerio.v2.services.navigation.capabilities.NavigationCommand
import com.lorrerio.v2.services.navigation.queries.FlightSearchCriteriaUri

class NavigateFlightsOfferCommand(
        val data: FlightSearchCriteriaUri,
        val flag: Boolean
) : NavigationCommand
