/*
 * Runs the ratings details module inside the ratings tab. bindView keeps the view, start attaches
 * the module to the view's details slot and then runs it, and stop detaches it.
 */
package com.lorrerio.v2.presentation.hotels.details.screen

import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.presentation.hotels.details.ratingsdetails.HotelRatingDetailsModule
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.shared.components.Screen

/** The guest ratings in full, in their own tab of the hotel details. */
class HotelDetailsRatingsScreen(
    @Suppress("unused") private val uiContext: UIContext,
    @Suppress("unused") private val resourcesProvider: ResourcesProvider,
    private val module: HotelRatingDetailsModule,
) : Screen<HotelDetailsRatingsScreenView> {

    private var view: HotelDetailsRatingsScreenView? = null

    override fun bindView(view: HotelDetailsRatingsScreenView) {
        this.view = view
    }

    override fun start() {
        // If no view has been bound, the module still runs, only with no view attached.
        view?.let { module.attachView(it.binding.detailsModule) }
        module.run()
    }

    override fun stop() {
        module.detachView()
    }
}
