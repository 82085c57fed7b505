package com.lorrerio.v2.hotels.v2.offer.domain.events

import com.lorrerio.core.event.EventsStream
import com.lorrerio.v2.hotels.v2.offer.domain.capabilities.OfferPage

/** The first page of an offer under its new sorting. */
data class OfferSortedPagePreparedEvent(val page: OfferPage) : EventsStream.PublicEvent
