/*
 * Holds a search's dates in two stages. Unvalidated keeps both the fixed and the flexible fields,
 * any of them null, and its type says which set counts. Validated holds only the chosen variant,
 * with every day set. Constraints carry the limits that dates are checked against. ValidationError
 * reports the faults per field, each date field with the list of BaseDateCriteria found for it.
 */
package com.lorrerio.v2.portfolio.domain.models.criteria

import kotlinx.datetime.LocalDate

/** The dates of a search: fixed departure and return, or a flexible window with a length of stay. */
sealed class DatesCriteria {

    data class Unvalidated(
        val type: DateCriteriaType,
        val criteria: Criteria,
    ) : DatesCriteria() {
        /**
         * Chooses which of Criteria's two field sets the search uses; the other set is still held.
         */
        enum class DateCriteriaType { Fixed, Flexible }

        data class Criteria(val fixed: Fixed, val flexible: Flexible)

        data class Fixed(val departureDate: LocalDate?, val arrivalDate: LocalDate?)

        /**
         * lengthOfStay is an inclusive range of stay lengths, e.g. 3..7 allows stays of 3 to 7
         * days.
         */
        data class Flexible(val startDate: LocalDate?, val endDate: LocalDate?, val lengthOfStay: ClosedRange<Int>)
    }

    sealed class Validated : DatesCriteria() {
        data class Fixed(val departureDate: DateCriteria, val arrivalDate: DateCriteria) : Validated()

        data class Flexible(
            val startDate: DateCriteria,
            val possibleEndDate: DateCriteria,
            val lengthOfStay: ClosedRange<Int>,
        ) : Validated()

        data class Constraints(
            val maxMonthsAhead: Int,
            val maxMonthsFromDateRangeStart: Int,
            val lengthOfStayRange: ClosedRange<Int>,
        ) {
            companion object {
                /** Dates up to 12 months ahead, at most 1 month between the dates, stays of 1 to 21 days. */
                fun createDefault() = Constraints(
                    maxMonthsAhead = 12,
                    maxMonthsFromDateRangeStart = 1,
                    lengthOfStayRange = 1..21,
                )
            }
        }

        /**
         * Each date field's error carries a list, so one field can report several BaseDateCriteria
         * at once. The length of stay has a single fault with no details.
         */
        sealed class ValidationError {
            sealed class Fixed : ValidationError() {
                data class DepartureDate(val errors: List<BaseDateCriteria>) : Fixed()
                data class ArrivalDate(val errors: List<BaseDateCriteria>) : Fixed()
            }

            sealed class Flexible : ValidationError() {
                data class StartDate(val errors: List<BaseDateCriteria>) : Flexible()
                data class EndDate(val errors: List<BaseDateCriteria>) : Flexible()
                object LengthOfStayOtOfRange : Flexible()
            }

            /**
             * Shared by the fixed and flexible errors. The wrapping error class tells which date a
             * fault belongs to.
             */
            sealed class BaseDateCriteria {
                object NotSet : BaseDateCriteria()
                object PastDate : BaseDateCriteria()
                object MaxDateReached : BaseDateCriteria()
                object DatesConflict : BaseDateCriteria()
                object MaxMonthsFromDateRangeStartReached : BaseDateCriteria()
            }
        }
    }
}
