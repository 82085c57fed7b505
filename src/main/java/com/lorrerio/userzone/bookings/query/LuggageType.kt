package com.lorrerio.userzone.bookings.query

/** Kind of a passenger's luggage item. */
enum class LuggageType { BAGGAGE, CABIN_BAGGAGE }
