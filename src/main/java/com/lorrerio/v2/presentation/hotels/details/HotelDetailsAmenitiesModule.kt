/*
 * Supplies the amenities tab with its presenter and the screen that shows it. It builds no
 * HotelDetailsApi of its own, so the API it passes on comes from the graph this module is attached
 * to.
 */
package com.lorrerio.v2.presentation.hotels.details

import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.hotels.v2.hoteldetails.HotelDetailsApi
import com.lorrerio.v2.presentation.hotels.details.amenities.module.AmenitiesModule
import com.lorrerio.v2.presentation.hotels.details.amenities.module.AmenitiesModuleImpl
import com.lorrerio.v2.presentation.hotels.details.screen.HotelDetailsAmenitiesScreen
import com.lorrerio.v2.presentation.shared.UIContext

/** Builds the amenities tab of the hotel details. */
class HotelDetailsAmenitiesModule {

    /**
     * Builds the presenter that loads the hotel's details and turns them into the amenities list
     * under a header.
     */
    fun provideAmenitiesModule(
        uiContext: UIContext,
        hotelDetailsApi: HotelDetailsApi,
        resourcesProvider: ResourcesProvider,
    ): AmenitiesModule = AmenitiesModuleImpl(uiContext, hotelDetailsApi, resourcesProvider)

    /**
     * The screen gets the presenter built by provideAmenitiesModule in the same graph.
     */
    fun provideScreen(uiContext: UIContext, amenitiesModule: AmenitiesModule): HotelDetailsAmenitiesScreen =
        HotelDetailsAmenitiesScreen(uiContext, amenitiesModule)
}
