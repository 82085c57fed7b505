/*
 * Wraps flights domain data into Tom Catalyst events. Trip details and trip selection both build a
 * TripEvent and differ only in their event code. Day offers become a DayOffers event, whose fields
 * summarise the offers list rather than listing it.
 */
package com.lorrerio.v2.services.tomCatalyst

import com.lorrerio.core.flights.deals.dayoffers.form.capabilities.DayOffersSearchCriteriaForm
import com.lorrerio.core.flights.deals.dayoffers.offerslist.capabilities.DayOffer
import com.lorrerio.v2.services.analytic.flights.SelectedTripData
import com.lorrerio.v2.services.tomCatalyst.model.event.BaseEventData
import com.lorrerio.v2.services.tomCatalyst.model.event.deals.DayOffers
import com.lorrerio.v2.services.tomCatalyst.model.event.flight.TripEvent

/** Builds the Tom Catalyst events that are made from the flights domain data. */
object TomCatalystEventDataFactory {
    fun createTripDetailsEvent(baseEventData: BaseEventData, selectedDeal: SelectedTripData): TomCatalystEvent =
        TripEvent(EventCode.TRIP_DETAILS, selectedDeal, baseEventData)

    /**
     * Same data and class as the details event; only EventCode.TRIP_SELECTION sets the two apart.
     */
    fun createTripSelectionEvent(baseEventData: BaseEventData, selectedDeal: SelectedTripData): TomCatalystEvent =
        TripEvent(EventCode.TRIP_SELECTION, selectedDeal, baseEventData)

    fun createDayOffersEvent(
        baseEventData: BaseEventData,
        searchCriteria: DayOffersSearchCriteriaForm,
        offers: List<DayOffer>,
    ): TomCatalystEvent = DayOffers(searchCriteria, offers, baseEventData)
}
