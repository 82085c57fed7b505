/*
 * Event classes for the deals screens. Each payload is its code, then the base data, then the
 * fields below in the order written, since linkedMapOf keeps insertion order.
 */
package com.lorrerio.v2.services.tomCatalyst.model.event.deals

import com.lorrerio.core.flights.deals.dayoffers.form.capabilities.DayOffersSearchCriteriaForm
import com.lorrerio.core.flights.deals.dayoffers.offerslist.capabilities.DayOffer
import com.lorrerio.core.flights.deals.shared.capabilities.Route
import com.lorrerio.v2.services.analytic.experiments.ExperimentVersion
import com.lorrerio.v2.services.tomCatalyst.EventCode
import com.lorrerio.v2.services.tomCatalyst.model.event.BaseEventData
import com.lorrerio.v2.services.tomCatalyst.model.event.BaseTomCatalystEvent

// The deals screens: entered, a deal clicked, the day-offers calendar, the hot deals list.

class DealsEnter(baseEventData: BaseEventData) : BaseTomCatalystEvent(EventCode.DEALS_ENTER, baseEventData)

/**
 * Records which deal in the list was clicked and at what price, with the experiment version the
 * user was in, if any.
 */
class DealsClick(
    val position: Int,
    val departureAirportCode: String,
    val destinationAirportCode: String,
    val priceValue: Double,
    val priceCurrencyIsoCode: String,
    baseEventData: BaseEventData,
    val variant: ExperimentVersion?,
    val version: String?,
) : BaseTomCatalystEvent(EventCode.DEALS_CLICK, baseEventData) {
    /**
     * A null variant sends both experiment and variant as null; version is independent of it. The
     * price goes as a number, with its ISO currency code in a separate field.
     */
    override fun fields(): Map<String, Any?> = linkedMapOf(
        "position" to position,
        "departureAirportCode" to departureAirportCode,
        "destinationAirportCode" to destinationAirportCode,
        "priceValue" to priceValue,
        "priceCurrencyIsoCode" to priceCurrencyIsoCode,
        "experiment" to variant?.experimentName,
        "variant" to variant?.variant,
        "version" to version,
    )
}

/** The day-offers calendar of [route] was entered from [source]. */
class IfsCalEnter(
    val source: String,
    val route: Route,
    baseEventData: BaseEventData,
) : BaseTomCatalystEvent(EventCode.IFS_CAL_ENTER, baseEventData) {
    /**
     * Departure comes from the route's outbound destination and destination from its inbound one,
     * both as airport codes.
     */
    override fun fields(): Map<String, Any?> = linkedMapOf(
        "source" to source,
        "departureAirportCode" to route.outboundDestination.airportCode,
        "destinationAirportCode" to route.inboundDestination.airportCode,
    )
}

class HotDealsScrollingStartedOnce(baseEventData: BaseEventData) : BaseTomCatalystEvent(EventCode.HOT_DEALS_SCROLLING_STARTED_ONCE, baseEventData)

class HotDealsShowMoreSelected(baseEventData: BaseEventData) : BaseTomCatalystEvent(EventCode.HOT_DEALS_SHOW_MORE_SELECTED, baseEventData)

/** The day-offers calendar showed [offers] for [searchCriteria]; none when the list is empty. */
class DayOffers(
    val searchCriteria: DayOffersSearchCriteriaForm,
    val offers: List<DayOffer>,
    baseEventData: BaseEventData,
) : BaseTomCatalystEvent(EventCode.DAY_OFFERS, baseEventData) {
    /**
     * For offers priced 120 and 80, offersCount is 2 and cheapestPrice is 80, but currency comes
     * from the first offer, not the cheapest. An empty list gives offersCount 0 with price and
     * currency null.
     */
    override fun fields(): Map<String, Any?> = linkedMapOf(
        "departureAirportCode" to searchCriteria.route.outboundDestination.airportCode,
        "destinationAirportCode" to searchCriteria.route.inboundDestination.airportCode,
        "month" to searchCriteria.month,
        "offersCount" to offers.size,
        "cheapestPrice" to offers.minByOrNull { it.price }?.price,
        "currency" to offers.firstOrNull()?.currency,
    )
}
