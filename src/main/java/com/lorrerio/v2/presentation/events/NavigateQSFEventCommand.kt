/*
 * Open NavigationCommand shaped like NavigateOldFlightsOfferCommand but of a distinct type, so a
 * type check can tell the two apart.
 */
package com.lorrerio.v2.presentation.events

import com.lorrerio.v2.services.navigation.capabilities.NavigationCommand
import com.lorrerio.v2.services.navigation.queries.SearchCriteriaUri

open class NavigateQSFEventCommand(
    val data: SearchCriteriaUri,
    val flag: Boolean
) : NavigationCommand
