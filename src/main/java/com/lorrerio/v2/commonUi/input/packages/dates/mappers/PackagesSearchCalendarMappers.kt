/*
 * Converts the packages calendar's state into the DatesCriteria data that the dates fields read,
 * carrying the fixed and the flexible picks side by side.
 */
package com.lorrerio.v2.commonUi.input.packages.dates.mappers

import com.lorrerio.v2.commonUi.input.packages.dates.calendar.PackagesSearchCalendar
import com.lorrerio.v2.commonUi.input.packages.dates.models.DatesCriteria

/** What the calendar holds, as the dates fields take it: a window picked only half has no date. */
fun PackagesSearchCalendar.PackagesSearchCalendarState.toUiModel(): DatesCriteria.Data {
    // The ends are copied to locals so the null check below can pass them to DateRange as
    // non-null. With only a start picked, date becomes null and the range field shows fallbackDate
    // instead.
    val window = flexibleState.dateRange
    val start = window.from
    val end = window.to
    return DatesCriteria.Data(
        type = when (type) {
            // The calendar type maps one to one onto the criteria type.
            PackagesSearchCalendar.Type.Fixed -> DatesCriteria.DateCriteriaType.Fixed
            PackagesSearchCalendar.Type.Flexible -> DatesCriteria.DateCriteriaType.Flexible
        },
        fixed = DatesCriteria.Fixed(fixedState.from, fixedState.to),
        flexible = DatesCriteria.Flexible(
            date = if (start != null && end != null) DatesCriteria.DateRange(start, end) else null,
            fallbackDate = flexibleState.fallbackDate,
            lengthOfStay = flexibleState.lengthOfStay,
        ),
    )
}
