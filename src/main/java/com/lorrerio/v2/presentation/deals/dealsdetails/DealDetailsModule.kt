/*
 * Builds the deal details screen for one route. provideScreen creates three modules that share one
 * UI context and one resources object. The details and weather modules look up the arrival code
 * through the destination details provider, and the day offers module uses both codes with the day
 * offers provider. The title and both codes also go to the screen itself.
 */
package com.lorrerio.v2.presentation.deals.dealsdetails

import com.lorrerio.core.flights.deals.infrastructure.DayOffersProvider
import com.lorrerio.core.flights.deals.infrastructure.DestinationDetailsProvider
import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.presentation.deals.dealsdetails.modules.dayoffers.DayOffersModuleImpl
import com.lorrerio.v2.presentation.deals.dealsdetails.modules.details.DealDetailsModuleImpl
import com.lorrerio.v2.presentation.deals.dealsdetails.modules.weather.WeatherModuleImpl
import com.lorrerio.v2.presentation.deals.dealsdetails.screen.DealDetailsScreen
import com.lorrerio.v2.presentation.shared.UIContext

/** Dagger module of the deal details screen, for the deal from [departureCode] to [arrivalCode]. */
class DealDetailsModule(
    private val departureCode: String,
    private val arrivalCode: String,
    private val title: String,
    private val imageUrl: String?,
    private val dayOffersProvider: DayOffersProvider,
    private val destinationDetailsProvider: DestinationDetailsProvider,
) {
    /**
     * Resources are fetched once and passed to all three modules. Only the details module receives
     * the image URL, which may be null.
     */
    fun provideScreen(uiContext: UIContext, resourcesProvider: ResourcesProvider): DealDetailsScreen {
        val resources = resourcesProvider.getResources()
        return DealDetailsScreen(
            resourcesProvider,
            title,
            departureCode,
            arrivalCode,
            DealDetailsModuleImpl(uiContext, resources, destinationDetailsProvider, arrivalCode, imageUrl),
            DayOffersModuleImpl(uiContext, resources, dayOffersProvider, departureCode, arrivalCode),
            WeatherModuleImpl(uiContext, resources, destinationDetailsProvider, arrivalCode),
        )
    }
}
