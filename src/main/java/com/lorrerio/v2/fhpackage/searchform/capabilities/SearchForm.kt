package com.lorrerio.v2.fhpackage.searchform.capabilities

import com.lorrerio.v2.portfolio.domain.models.criteria.DateCriteria

/** The packages search form as the user fills it in, before its dates are checked. */
data class SearchForm(val dates: DatesCriteria) {

    /** Fixed departure and return dates, or a flexible window with a length of stay; [type] says which is searched. */
    data class DatesCriteria(
        val type: DateCriteriaType,
        val dates: Dates,
    ) {
        /**
         * Fixed means the fixed dates are searched and Flexible means the flexible window is
         * searched.
         */
        enum class DateCriteriaType { Fixed, Flexible }

        /**
         * Both sets are kept side by side, so switching the type does not lose the other set's
         * dates.
         */
        data class Dates(val fixed: Fixed, val flexible: Flexible)

        /**
         * Each date is null until it is picked.
         */
        data class Fixed(val departureDate: DateCriteria?, val arrivalDate: DateCriteria?)

        data class Flexible(
            val startDate: DateCriteria?,
            val endDate: DateCriteria?,
            val lengthOfStayRange: ClosedRange<Int>,
        )
    }
}
