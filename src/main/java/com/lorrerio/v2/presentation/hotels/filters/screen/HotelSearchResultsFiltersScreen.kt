/*
 * Shows the filters of one hotel offer by driving a HotelFiltersModule. The module gets the offer
 * id on the first start, is attached to the bound view on each start and is detached on each stop.
 * Any outgoing event from the module finishes the activity that holds the view. bindView has to
 * come before start for the module to get a view.
 */
package com.lorrerio.v2.presentation.hotels.filters.screen

import android.app.Activity
import com.lorrerio.v2.hotels.v2.offer.domain.capabilities.OfferId
import com.lorrerio.v2.presentation.hotels.searchresults.filters.module.HotelFiltersModule
import com.lorrerio.v2.presentation.shared.components.Screen

/** The filters of a hotel offer; closing goes back to the results, which show the filtered offer. */
class HotelSearchResultsFiltersScreen(
    private val offerId: OfferId,
    private val filtersModule: HotelFiltersModule,
) : Screen<HotelSearchResultsFiltersScreenView> {

    private var view: HotelSearchResultsFiltersScreenView? = null
    private var running = false

    init {
        // If no view is bound, or the view's context is not an Activity, an outgoing event does
        // nothing.
        filtersModule.setOutgoingEventsHandler { (view?.context as? Activity)?.finish() }
    }

    override fun bindView(view: HotelSearchResultsFiltersScreenView) {
        this.view = view
    }

    override fun start() {
        view?.let { filtersModule.attachView(it.binding.filtersModule) }
        // running stays true after stop, so a restart only reattaches the view and does not hand
        // the offer id to the module again.
        if (!running) {
            running = true
            filtersModule.setOfferId(offerId)
        }
    }

    override fun stop() {
        filtersModule.detachView()
    }
}
