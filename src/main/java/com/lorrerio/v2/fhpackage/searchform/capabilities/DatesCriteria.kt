/*
 * Turns the dates part of a search form into a validated DatesCriteria: either fixed departure and
 * arrival dates, or a flexible start, an optional end and a length-of-stay range. Each create
 * function combines Arrow Validated results. Checks that are independent are zipped under a
 * NonEmptyList semigroup, so all of their errors are gathered. Checks that need earlier valid
 * values are chained with andThen. Constraints supplies the limits that the checks read.
 */
package com.lorrerio.v2.fhpackage.searchform.capabilities

import arrow.core.NonEmptyList
import arrow.core.Validated
import arrow.core.andThen
import arrow.core.nonEmptyListOf
import arrow.core.zip
import arrow.typeclasses.Semigroup
import com.lorrerio.v2.common.KtxClockProvider
import com.lorrerio.v2.portfolio.domain.models.criteria.DateCriteria

sealed class DatesCriteria {
    /**
     * lengthOfStayPossibleRange bounds the requested stay range, and maxMonthsBetweenDatesStart is
     * passed to the check on the gap between the two dates.
     */
    data class Constraints(
        val lengthOfStayPossibleRange: ClosedRange<Int>,
        val maxMonthsBetweenDatesStart: Int,
        val maxMonthsFromDate: Int,
    ) {
        companion object {
            /**
             * The defaults are stay values from 1 to 21 inclusive, a 1-month gap limit and a
             * maxMonthsFromDate of 12.
             */
            fun defaultConstraints() = Constraints(
                lengthOfStayPossibleRange = 1..21,
                maxMonthsBetweenDatesStart = 1,
                maxMonthsFromDate = 12,
            )
        }
    }

    /**
     * Because the constructor is private, a Fixed can only come from create, so every instance has
     * passed all of its checks.
     */
    data class Fixed private constructor(
        val departureDate: DateCriteria,
        val arrivalDate: DateCriteria,
    ) : DatesCriteria() {

        companion object {
            fun create(
                fixed: SearchForm.DatesCriteria.Fixed,
                clockProvider: KtxClockProvider,
                constraints: Constraints,
            ): Validated<NonEmptyList<ValidationError.Fixed>, Fixed> = with(fixed){
                // Departure and arrival are validated separately and then zipped, so a form with
                // two bad dates gets both a DepartureDate error and an ArrivalDate error in one
                // list. Each error wraps the raw reason list for its field.
                validateDate(departureDate, clockProvider, constraints)
                    .bimap(
                        { nonEmptyListOf<ValidationError.Fixed>(ValidationError.Fixed.DepartureDate(it)) },
                        { it }
                    )
                    .zip(
                        Semigroup.nonEmptyList<ValidationError.Fixed>(),
                        validateDate(arrivalDate, clockProvider, constraints)
                            .bimap(
                                { nonEmptyListOf<ValidationError.Fixed>(ValidationError.Fixed.ArrivalDate(it)) },
                                { it }
                            ),
                    ) { departure, arrival -> Fixed(departure, arrival) }
                    .andThen { fixed ->
                        val (departure, arrival) = fixed
                        // This runs only when both dates are valid. A range failure is reported on
                        // both fields, while a max-months failure is reported on departure only.
                        // On success, the Fixed built above is returned unchanged.
                        validateDateRange(departure, arrival)
                            .bimap(
                                { nonEmptyListOf<ValidationError.Fixed>(ValidationError.Fixed.DepartureDate(it), ValidationError.Fixed.ArrivalDate(it)) },
                                { it }
                            )
                            .zip(
                                Semigroup.nonEmptyList<ValidationError.Fixed>(),
                                validateMaxMonthsBetween(departure, arrival, constraints)
                                    .bimap(
                                        { nonEmptyListOf<ValidationError.Fixed>(ValidationError.Fixed.DepartureDate(it)) },
                                        { it }
                                    ),
                            ) { _, _ -> fixed }
                    }
            }
        }
    }

    /**
     * As with Fixed, only create can build this class; dateRangeEnd is nullable, so a range can
     * have no end.
     */
    data class Flexible private constructor(
        val dateRangeStart: DateCriteria,
        val dateRangeEnd: DateCriteria?,
        val lengthOfStayRange: ClosedRange<Int>,
    ) : DatesCriteria() {

        companion object {
            /**
             * The start date is checked first and the rest is chained with andThen. If the start
             * is invalid, only StartDate errors come back and the later checks never run.
             */
            fun create(
                flexible: SearchForm.DatesCriteria.Flexible,
                clockProvider: KtxClockProvider,
                constraints: Constraints,
            ) : Validated<NonEmptyList<ValidationError.Flexible>, Flexible> = with(flexible) {
                // The four later checks are zipped, so their errors add up. The range and
                // max-months checks receive the form's raw endDate, but the stored end comes from
                // the result of the optional-date check, whose lambda parameter shadows that
                // field. The length-of-stay check already yields Flexible errors, so it needs no
                // bimap.
                validateDate(startDate, clockProvider, constraints)
                .bimap(
                    { nonEmptyListOf<ValidationError.Flexible>(ValidationError.Flexible.StartDate(it)) },
                    { it }
                )
                .andThen { start ->
                    validateOptionalDate(endDate, clockProvider, constraints)
                        .bimap(
                            { nonEmptyListOf<ValidationError.Flexible>(ValidationError.Flexible.EndDate(it)) },
                            { it })
                        .zip(
                            Semigroup.nonEmptyList<ValidationError.Flexible>(),
                            validateDateRange(start, endDate)
                                .bimap(
                                    { nonEmptyListOf<ValidationError.Flexible>(ValidationError.Flexible.StartDate(it), ValidationError.Flexible.EndDate(it)) },
                                    { it }
                                ),
                            validateMaxMonthsBetween(start, endDate, constraints)
                                .bimap(
                                    { nonEmptyListOf<ValidationError.Flexible>(ValidationError.Flexible.EndDate(it)) },
                                    { it }
                                ),
                            validateLengthOfStay(lengthOfStayRange, constraints.lengthOfStayPossibleRange),
                        ) { endDate, _, _, lengthOfStay ->
                            Flexible(
                                dateRangeStart = start,
                                dateRangeEnd = endDate,
                                lengthOfStayRange = lengthOfStay,
                            )
                        }
                }
            }
        }
    }

    /**
     * Errors are grouped by mode and by field. The covariance of Validated and NonEmptyList lets
     * the Fixed and Flexible lists be returned as ValidationError lists.
     */
    sealed class ValidationError {
        sealed class Fixed : ValidationError() {
            data class DepartureDate(
                val errors: List<BaseDateCriteria>,
            ) : Fixed()

            data class ArrivalDate(
                val errors: List<BaseDateCriteria>,
            ) : Fixed()
        }

        sealed class Flexible : ValidationError() {
            data class StartDate(
                val errors: List<BaseDateCriteria>,
            ) : Flexible()

            data class EndDate(
                val errors: List<BaseDateCriteria>,
            ) : Flexible()

            object LengthOfStayOtOfRange : Flexible()
        }

        /**
         * A field error holds a list of these reasons. The reasons from a range check are copied
         * into the errors of both fields.
         */
        sealed class BaseDateCriteria {
            object NotSet : BaseDateCriteria()

            object PastDate : BaseDateCriteria()

            object MaxDateReached : BaseDateCriteria()

            object DatesConflict : BaseDateCriteria()

            object MaxMonthsFromDateRangeStartReached: BaseDateCriteria()
        }
    }

    companion object {
        /**
         * This reads only the sub-form that matches type. Because when is used as an expression,
         * these two branches must cover every DateCriteriaType value.
         */
        fun create(
            formDates: SearchForm.DatesCriteria,
            clockProvider: KtxClockProvider,
            constraints: Constraints,
        ) : Validated<NonEmptyList<ValidationError>, DatesCriteria> = when(formDates.type) {
            SearchForm.DatesCriteria.DateCriteriaType.Fixed -> Fixed.create(formDates.dates.fixed, clockProvider, constraints)
            SearchForm.DatesCriteria.DateCriteriaType.Flexible -> Flexible.create(formDates.dates.flexible, clockProvider, constraints)
        }
    }
}
