package com.lorrerio.v2.hotels.v2.hotelform.domain.events

import com.lorrerio.core.event.EventsStream
import com.lorrerio.v2.hotels.v2.hotelform.domain.capabilities.HotelFormId

/** A field of the hotel form [formId] changed (destination, dates or rooms) and the form was saved. */
data class HotelFormFieldModified(val formId: HotelFormId) : EventsStream.PublicEvent
