/*
 * Supplies the ratings tab: a rating-details presenter that reads the TripAdvisor ratings API, and
 * the screen that takes that presenter together with resources.
 */
package com.lorrerio.v2.presentation.hotels.details

import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.hotels.v2.tripadvisorratings.TripAdvisorRatingsApi
import com.lorrerio.v2.presentation.hotels.details.ratingsdetails.HotelRatingDetailsModule
import com.lorrerio.v2.presentation.hotels.details.ratingsdetails.HotelRatingDetailsModuleImpl
import com.lorrerio.v2.presentation.hotels.details.screen.HotelDetailsRatingsScreen
import com.lorrerio.v2.presentation.shared.UIContext

/** Builds the ratings tab of the hotel details. */
class HotelDetailsRatingsModule {

    /**
     * TripAdvisorRatingsApi is not built here; it comes as a parameter from the graph this module
     * is attached to.
     */
    fun provideRatingsDetailsModule(
        uiContext: UIContext,
        resourcesProvider: ResourcesProvider,
        tripAdvisorRatingsApi: TripAdvisorRatingsApi,
    ): HotelRatingDetailsModule = HotelRatingDetailsModuleImpl(uiContext, resourcesProvider, tripAdvisorRatingsApi)

    /**
     * Gets the presenter built by provideRatingsDetailsModule.
     */
    fun provideScreen(
        uiContext: UIContext,
        resourcesProvider: ResourcesProvider,
        ratingDetailsModule: HotelRatingDetailsModule,
    ): HotelDetailsRatingsScreen = HotelDetailsRatingsScreen(uiContext, resourcesProvider, ratingDetailsModule)
}
