/*
 * Builds the filters screen for one hotel offer. createScreen pairs the offer id given to this
 * module with a HotelFiltersModuleImpl, which is wired from the UI context's schedulers,
 * dispatchers, crash logger and event bus, and from the offer API of the hotels services; the
 * screen then drives that filters module.
 */
package com.lorrerio.v2.presentation.hotels.filters

import com.lorrerio.core.event.EventsStream
import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.hotels.v2.HotelsApplicationServices
import com.lorrerio.v2.hotels.v2.offer.domain.capabilities.OfferId
import com.lorrerio.v2.presentation.hotels.filters.screen.HotelSearchResultsFiltersScreen
import com.lorrerio.v2.presentation.hotels.searchresults.filters.module.HotelFiltersModuleImpl
import com.lorrerio.v2.presentation.shared.UIContext
import io.reactivex.Observable

/** Dagger module of the filters screen of the hotel offer [offerId]. */
class HotelSearchResultsFiltersModule(
    private val offerId: OfferId,
    private val hotels: HotelsApplicationServices,
) {
    /**
     * The event bus stream is cast to Observable<EventsStream.PublicEvent>, a generic type the
     * cast cannot check, and this silences the warning that cast raises.
     */
    @Suppress("UNCHECKED_CAST")
    fun createScreen(uiContext: UIContext, resourcesProvider: ResourcesProvider): HotelSearchResultsFiltersScreen =
        HotelSearchResultsFiltersScreen(
            offerId,
            HotelFiltersModuleImpl(
                uiContext.schedulers(), uiContext.dispatchers(), uiContext.crashLogger(),
                uiContext.applicationServices().eventBus().observe() as Observable<EventsStream.PublicEvent>,
                hotels.offerApi
            )
        )
}
