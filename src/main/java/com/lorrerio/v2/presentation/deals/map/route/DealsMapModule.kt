/*
 * Holds the route's codes and title together with the destination details provider, and builds the
 * route map screen from them.
 */
package com.lorrerio.v2.presentation.deals.map.route

import com.lorrerio.core.flights.deals.infrastructure.DestinationDetailsProvider
import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.presentation.deals.map.route.module.DealsRouteMapModuleImpl
import com.lorrerio.v2.presentation.deals.map.route.screen.DealsRouteMapScreen
import com.lorrerio.v2.presentation.shared.UIContext

/** Dagger module of a deal's route map: from [departureCode] to [arrivalCode], [title] in the toolbar. */
class DealsMapModule(
    private val departureCode: String,
    private val arrivalCode: String,
    private val title: String,
    private val destinationDetailsProvider: DestinationDetailsProvider,
) {
    /**
     * Each call builds a new screen and a new route module, with the resources taken from the
     * provider.
     */
    fun provideScreen(uiContext: UIContext, resourcesProvider: ResourcesProvider): DealsRouteMapScreen =
        DealsRouteMapScreen(
            title,
            DealsRouteMapModuleImpl(uiContext, resourcesProvider.getResources(), departureCode, arrivalCode, destinationDetailsProvider)
        )
}
