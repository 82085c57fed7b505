/*
 * Plain factory functions for the about-property tab: provideAboutPropertyModule makes a new
 * AboutPropertyModuleImpl over the UI context and the HotelDetailsApi, and provideScreen wraps a
 * given module in a new screen. Nothing is cached here; each call makes a new object, so any
 * sharing of one module is up to the caller.
 */
package com.lorrerio.v2.presentation.hotels.details

import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.hotels.v2.hoteldetails.HotelDetailsApi
import com.lorrerio.v2.presentation.hotels.details.aboutproperty.module.AboutPropertyModule
import com.lorrerio.v2.presentation.hotels.details.aboutproperty.module.AboutPropertyModuleImpl
import com.lorrerio.v2.presentation.hotels.details.screen.HotelDetailsAboutPropertyScreen
import com.lorrerio.v2.presentation.shared.UIContext

/** Builds the about-property tab of the hotel details. */
class HotelDetailsAboutPropertyModule {

    fun provideAboutPropertyModule(uiContext: UIContext, hotelDetailsApi: HotelDetailsApi): AboutPropertyModule =
        AboutPropertyModuleImpl(uiContext, hotelDetailsApi)

    fun provideScreen(
        uiContext: UIContext,
        resourcesProvider: ResourcesProvider,
        aboutPropertyModule: AboutPropertyModule,
    ): HotelDetailsAboutPropertyScreen = HotelDetailsAboutPropertyScreen(uiContext, resourcesProvider, aboutPropertyModule)
}
