/*
 * Supplies the important information tab with its presenter and screen. Unlike the other tabs, its
 * presenter takes only the UI context and the hotel's details API, with no resources.
 */
package com.lorrerio.v2.presentation.hotels.details

import com.lorrerio.v2.hotels.v2.hoteldetails.HotelDetailsApi
import com.lorrerio.v2.presentation.hotels.details.importantinformation.module.ImportantInformationModule
import com.lorrerio.v2.presentation.hotels.details.importantinformation.module.ImportantInformationModuleImpl
import com.lorrerio.v2.presentation.hotels.details.screen.HotelDetailsImportantInformationScreen
import com.lorrerio.v2.presentation.shared.UIContext

/** Builds the important information tab of the hotel details. */
class HotelDetailsImportantInformationModule {

    /**
     * The HotelDetailsApi parameter is not built here; it comes from the graph this module is
     * attached to.
     */
    fun provideImportantInformationModule(uiContext: UIContext, hotelDetailsApi: HotelDetailsApi): ImportantInformationModule =
        ImportantInformationModuleImpl(uiContext, hotelDetailsApi)

    fun provideScreen(uiContext: UIContext, importantInformationModule: ImportantInformationModule): HotelDetailsImportantInformationScreen =
        HotelDetailsImportantInformationScreen(uiContext, importantInformationModule)
}
