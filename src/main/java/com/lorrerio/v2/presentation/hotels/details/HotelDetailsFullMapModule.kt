/*
 * Holds the id of the one hotel the full map shows, and builds that hotel's details API and the
 * map screen from it.
 */
package com.lorrerio.v2.presentation.hotels.details

import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.domain.entities.HotelId
import com.lorrerio.v2.hotels.v2.hoteldetails.HotelDetailsApi
import com.lorrerio.v2.hotels.v2.infrastructure.HotelsInfrastructureClient
import com.lorrerio.v2.presentation.hotels.details.screen.HotelDetailsFullMapScreen
import com.lorrerio.v2.presentation.shared.UIContext

/** Builds the full-screen map of one hotel. */
class HotelDetailsFullMapModule(private val hotelId: HotelId) {

    /**
     * The API is fixed to this module's hotelId, and provideScreen takes it as a parameter.
     */
    fun provideHotelDetailsApi(client: HotelsInfrastructureClient): HotelDetailsApi = HotelDetailsApi(client, hotelId)

    fun provideScreen(
        uiContext: UIContext,
        resourcesProvider: ResourcesProvider,
        hotelDetailsApi: HotelDetailsApi,
    ): HotelDetailsFullMapScreen = HotelDetailsFullMapScreen(uiContext, resourcesProvider, hotelDetailsApi)
}
