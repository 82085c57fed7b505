package com.lorrerio.v2.fragment

import com.apollographql.apollo3.api.Fragment

/** The answer of a hotel search: how many hotels match, one page of them, and the filter groups. */
data class HotelSearchResult(
  val totalCount: Int,
  val hotels: List<Hotel>,
  val filters: List<Filter>?,
) : Fragment.Data {
  data class Hotel(
    val __typename: String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val hotelItem: HotelItem,
    )
  }

  data class Filter(
    val __typename: String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val filterGroup: FilterGroup,
    )
  }

  companion object {
    /**
     * Spreads HotelItem and FilterGroup, so any query using this fragment must also append their
     * FRAGMENT_DOCUMENT texts, as the hotel search queries do.
     */
    const val FRAGMENT_DOCUMENT: String =
        "fragment HotelSearchResult on HotelSearchResult { totalCount hotels { __typename ...HotelItem } filters { __typename ...FilterGroup } }"
  }
}
