package com.lorrerio.v2.portfolio.domain.models.criteria

import kotlinx.datetime.LocalDate

/** A calendar day of the search criteria; ordered by the day. */
data class DateCriteria(val value: LocalDate) : Comparable<DateCriteria> {
    /**
     * Compares the days alone, in line with equality on the single value.
     */
    override fun compareTo(other: DateCriteria): Int = value.compareTo(other.value)
}
