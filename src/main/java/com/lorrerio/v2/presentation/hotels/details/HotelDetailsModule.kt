/*
 * Builds the graph for one hotel's details screen: the hotel's APIs and the section presenters the
 * screen is made of. hotelId fixes which hotel the details and TripAdvisor ratings APIs ask about.
 * Those APIs then feed the gallery, rating and mini-map presenters and the screen itself. The tab
 * modules elsewhere in this package take HotelDetailsApi and TripAdvisorRatingsApi as parameters
 * without building them.
 */
package com.lorrerio.v2.presentation.hotels.details

import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.domain.entities.HotelId
import com.lorrerio.v2.hotels.v2.hoteldetails.HotelDetailsApi
import com.lorrerio.v2.hotels.v2.hotelvariants.HotelVariantsApi
import com.lorrerio.v2.hotels.v2.infrastructure.HotelsInfrastructureClient
import com.lorrerio.v2.hotels.v2.tripadvisorratings.TripAdvisorRatingsApi
import com.lorrerio.v2.localisation.priceformats.formatter.infrastructure.CurrentMarketCurrencyCodeProvider
import com.lorrerio.v2.presentation.hotels.details.imagesgallery.module.ImagesGalleryModule
import com.lorrerio.v2.presentation.hotels.details.imagesgallery.module.ImagesGalleryModuleImpl
import com.lorrerio.v2.presentation.hotels.details.infotabs.module.HotelInformationTabsModule
import com.lorrerio.v2.presentation.hotels.details.infotabs.module.HotelInformationTabsModuleImpl
import com.lorrerio.v2.presentation.hotels.details.minimap.HotelDetailsMiniMapModule
import com.lorrerio.v2.presentation.hotels.details.minimap.HotelDetailsMiniMapModuleImpl
import com.lorrerio.v2.presentation.hotels.details.ratings.HotelRatingModule
import com.lorrerio.v2.presentation.hotels.details.ratings.HotelRatingModuleImpl
import com.lorrerio.v2.presentation.hotels.details.screen.HotelDetailsScreen
import com.lorrerio.v2.presentation.shared.UIContext

/** Builds the details screen of one hotel, its modules and the hotel's APIs the sections share. */
class HotelDetailsModule(private val hotelId: HotelId) {

    /**
     * Bound to hotelId; the gallery, mini-map and screen providers below take this API as a
     * parameter.
     */
    fun provideHotelDetailsApi(client: HotelsInfrastructureClient): HotelDetailsApi = HotelDetailsApi(client, hotelId)

    /**
     * Also bound to hotelId; the rating presenter and the screen take it as a parameter.
     */
    fun provideTripAdvisorRatingsApi(client: HotelsInfrastructureClient): TripAdvisorRatingsApi = TripAdvisorRatingsApi(client, hotelId)

    /**
     * Not tied to hotelId: the variants API is built from the client and a
     * CurrentMarketCurrencyCodeProvider made from the markets service of the UI context's
     * application services.
     */
    fun provideHotelVariantsApi(client: HotelsInfrastructureClient, uiContext: UIContext): HotelVariantsApi =
        HotelVariantsApi.of(client, CurrentMarketCurrencyCodeProvider(uiContext.applicationServices().markets()))

    /**
     * The gallery presenter gets the UI context and the details API, from which it loads the
     * photos and the hotel name.
     */
    fun provideGalleryModule(
        uiContext: UIContext,
        hotelDetailsApi: HotelDetailsApi,
        resourcesProvider: ResourcesProvider,
    ): ImagesGalleryModule = ImagesGalleryModuleImpl(uiContext, hotelDetailsApi)

    /**
     * The tabs presenter is built from the UI context and resources only.
     */
    fun provideHotelInformationTabsModule(
        uiContext: UIContext,
        resourcesProvider: ResourcesProvider,
        hotelDetailsApi: HotelDetailsApi,
        tripAdvisorRatingsApi: TripAdvisorRatingsApi,
    ): HotelInformationTabsModule = HotelInformationTabsModuleImpl(uiContext, resourcesProvider)

    /**
     * The rating presenter reads from the TripAdvisor ratings API provided above.
     */
    fun provideHotelRatingModule(
        uiContext: UIContext,
        resourcesProvider: ResourcesProvider,
        tripAdvisorRatingsApi: TripAdvisorRatingsApi,
    ): HotelRatingModule = HotelRatingModuleImpl(uiContext, resourcesProvider, tripAdvisorRatingsApi)

    /**
     * The mini-map presenter gets both the details API and the variants API, along with resources.
     */
    fun provideMapModule(
        uiContext: UIContext,
        resourcesProvider: ResourcesProvider,
        hotelDetailsApi: HotelDetailsApi,
        hotelVariantsApi: HotelVariantsApi,
    ): HotelDetailsMiniMapModule = HotelDetailsMiniMapModuleImpl(uiContext, resourcesProvider, hotelDetailsApi, hotelVariantsApi)

    /**
     * Passes its nine arguments to HotelDetailsScreen in the same order. A new section therefore
     * needs a provider above, a parameter here and the matching constructor argument.
     */
    fun provideScreen(
        uiContext: UIContext,
        resourcesProvider: ResourcesProvider,
        hotelDetailsApi: HotelDetailsApi,
        imagesGalleryModule: ImagesGalleryModule,
        hotelInformationTabsModule: HotelInformationTabsModule,
        hotelRatingModule: HotelRatingModule,
        hotelDetailsMiniMapModule: HotelDetailsMiniMapModule,
        tripAdvisorRatingsApi: TripAdvisorRatingsApi,
        hotelVariantsApi: HotelVariantsApi,
    ): HotelDetailsScreen = HotelDetailsScreen(
        uiContext, resourcesProvider, hotelDetailsApi, imagesGalleryModule, hotelInformationTabsModule,
        hotelRatingModule, hotelDetailsMiniMapModule, tripAdvisorRatingsApi, hotelVariantsApi,
    )
}
