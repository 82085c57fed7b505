/*
 * Wraps flight-flow data in events. Each class fixes its EventCode, except TripEvent, which takes
 * it from the caller, and turns its payload into the event's fields. Search, SearchNotFound and
 * TripEvent reuse their data classes' toMap(). FlightNotAvailable and PricingFailure share the
 * private toFields() projection, so both failures report the same six keys from a
 * TransactionDetailsProjection.
 */
package com.lorrerio.v2.services.tomCatalyst.model.event.flight

import com.lorrerio.core.flights.transaction.query.TransactionDetailsProjection
import com.lorrerio.v2.services.analytic.flights.FlightsOfferPreparedData
import com.lorrerio.v2.services.analytic.flights.SearchFormConfirmedData
import com.lorrerio.v2.services.analytic.flights.SelectedTripData
import com.lorrerio.v2.services.tomCatalyst.EventCode
import com.lorrerio.v2.services.tomCatalyst.model.event.BaseEventData
import com.lorrerio.v2.services.tomCatalyst.model.event.BaseTomCatalystEvent

// The flights search and booking: searches, trips picked, and the failures on the way.

class Search(
    val data: FlightsOfferPreparedData,
    baseEventData: BaseEventData,
) : BaseTomCatalystEvent(EventCode.SEARCH, baseEventData) {
    override fun fields(): Map<String, Any?> = data.toMap()
}

class SearchNotFound(
    val data: SearchFormConfirmedData,
    baseEventData: BaseEventData,
) : BaseTomCatalystEvent(EventCode.SEARCH_NOT_FOUND, baseEventData) {
    override fun fields(): Map<String, Any?> = data.toMap()
}

/** A trip event ([EventCode.TRIP_SELECTION] or [EventCode.TRIP_DETAILS]) of [selectedDeal]. */
class TripEvent(
    eventCode: EventCode,
    val selectedDeal: SelectedTripData,
    baseEventData: BaseEventData,
) : BaseTomCatalystEvent(eventCode, baseEventData) {
    /**
     * The constructor accepts any eventCode without checking it, and the payload is the same
     * whichever code the caller passes.
     */
    override fun fields(): Map<String, Any?> = selectedDeal.toMap()
}

class FlightNotAvailable(
    val transactionDetails: TransactionDetailsProjection,
    baseEventData: BaseEventData,
) : BaseTomCatalystEvent(EventCode.FLIGHT_NOT_AVAILABLE, baseEventData) {
    override fun fields(): Map<String, Any?> = transactionDetails.toFields()
}

class PricingFailure(
    val transactionDetails: TransactionDetailsProjection,
    baseEventData: BaseEventData,
) : BaseTomCatalystEvent(EventCode.PRICING_FAILURE, baseEventData) {
    override fun fields(): Map<String, Any?> = transactionDetails.toFields()
}

/**
 * linkedMapOf keeps the keys in the written order, offerId first and currency last. Values go in
 * as they are, so a null stays in the map under its key.
 */
private fun TransactionDetailsProjection.toFields(): Map<String, Any?> = linkedMapOf(
    "offerId" to offerId,
    "tripId" to tripId,
    "departureCode" to departureCode,
    "arrivalCode" to arrivalCode,
    "price" to price,
    "currency" to currency,
)
