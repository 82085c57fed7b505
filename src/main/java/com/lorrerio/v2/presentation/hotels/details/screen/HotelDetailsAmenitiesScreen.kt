/*
 * Drives the amenities tab: start attaches the amenities module to the view nested in the bound
 * screen's binding and then runs it, and stop detaches it.
 */
package com.lorrerio.v2.presentation.hotels.details.screen

import com.lorrerio.v2.presentation.hotels.details.amenities.module.AmenitiesModule
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.shared.components.Screen

/** The hotel's amenities, in their own tab of the hotel details. */
class HotelDetailsAmenitiesScreen(
    @Suppress("unused") private val uiContext: UIContext,

    private val module: AmenitiesModule,
) : Screen<HotelDetailsAmenitiesScreenView> {

    private var view: HotelDetailsAmenitiesScreenView? = null

    override fun bindView(view: HotelDetailsAmenitiesScreenView) {
        // Must be called before start, or start runs the module with no view attached.
        this.view = view
    }

    override fun start() {
        view?.let { module.attachView(it.binding.amenitiesModule) }
        module.run()
    }

    override fun stop() {
        module.detachView()
    }
}
