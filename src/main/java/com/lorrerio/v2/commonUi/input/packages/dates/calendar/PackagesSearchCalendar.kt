package com.lorrerio.v2.commonUi.input.packages.dates.calendar

/** The packages dates picker. */
object PackagesSearchCalendar {
    /** Fixed departure and return dates, or a flexible window with a length of stay. */
    enum class Type { Fixed, Flexible }
}
