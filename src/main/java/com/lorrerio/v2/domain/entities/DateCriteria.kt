package com.lorrerio.v2.domain.entities

import kotlinx.datetime.LocalDate

/** The day a trip of the search is flown; ordered by the day. */
data class DateCriteria(val date: LocalDate) : Comparable<DateCriteria> {
    /**
     * Equal days compare as 0. This agrees with equals, since date is the only field.
     */
    override fun compareTo(other: DateCriteria): Int = date.compareTo(other.date)

    companion object {
        fun of(date: LocalDate): DateCriteria = DateCriteria(date)
    }
}
