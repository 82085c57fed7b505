package com.lorrerio.v2.hotels.v2.hotelform.domain.capabilities

/** The id of a stored hotel form ([HotelForm.id]). */
typealias HotelFormId = String
