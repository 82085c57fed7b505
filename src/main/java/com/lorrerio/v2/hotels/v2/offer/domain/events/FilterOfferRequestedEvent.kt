package com.lorrerio.v2.hotels.v2.offer.domain.events

import com.lorrerio.core.event.EventsStream
import com.lorrerio.v2.hotels.v2.offer.domain.capabilities.OfferId

/** The filters of an offer changed; its first page is being prepared again. */
data class FilterOfferRequestedEvent(val offerId: OfferId) : EventsStream.PublicEvent
