package com.lorrerio.v2.portfolio.presentation.searchForm.models

import com.lorrerio.v2.portfolio.domain.models.criteria.DatesCriteria
import com.lorrerio.v2.portfolio.domain.models.criteria.Room

/** What the search form holds while the user fills it in, before validation. */
data class SearchForm(
    val departure: Destination,
    val arrival: Destination,
    val dates: DatesCriteria.Unvalidated,
    val rooms: Rooms,
) {
    /**
     * type tells which field a Destination fills, so both fields share one class.
     */
    enum class DestinationType { Departure, Arrival }

    /** A picked place: its code (e.g. an airport's IATA code) and the name shown; null when not picked. */
    data class Destination(val type: DestinationType, val code: String? = null, val name: String? = null)

    /**
     * Rooms stay unvalidated, kept together with the constraints they are checked against.
     */
    data class Rooms(val rooms: List<Room.Unvalidated>, val constraints: Room.Validated.Constraints)
}
