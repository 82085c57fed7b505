package com.lorrerio.v2.hotels.v2.offer.domain.capabilities

/** The id of a hotel offer: one search of a hotel form, with its filters and sorting. */
data class OfferId(val value: String)
