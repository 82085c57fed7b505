package com.lorrerio.v2.type

import com.apollographql.apollo3.api.Optional

/**
 * The parameters of the best offers (deals) query: the departure airports or cities, optionally the
 * arrival ones, and the offer group the device was assigned to (absent until it picked one).
 */
data class BestOffersParamsInput(
  val departureDestinationSet: List<String>,
  val arrivalDestinationSet: Optional<List<String>?> = Optional.Absent,
  val groupNumber: Optional<Int?> = Optional.Absent,
)
