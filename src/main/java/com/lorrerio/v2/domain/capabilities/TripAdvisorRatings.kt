package com.lorrerio.v2.domain.capabilities

/** A hotel's TripAdvisor rating (out of 5) and how many reviews it comes from. */
data class TripAdvisorRatings(val rating: Double, val reviewsCount: Int)
