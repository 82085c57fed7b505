/*
 * Validates date search criteria with Arrow's Validated: the public validate picks the fixed or
 * flexible path from the criteria's type, and each path first checks single dates, then the pair
 * as a range. A single date must be set, not before today in the clock provider's time zone, and
 * no later than now plus maxMonthsAhead months. A pair must not run backwards and must not span
 * more than maxMonthsFromDateRangeStart months. zip gathers errors from independent checks, while
 * andThen skips later checks once an earlier one fails, so which errors are reported depends on
 * this order.
 */
package com.lorrerio.v2.portfolio.domain.validators.criteria

import arrow.core.Invalid
import arrow.core.NonEmptyList
import arrow.core.nonEmptyListOf
import arrow.core.Valid
import arrow.core.Validated
import arrow.core.andThen
import arrow.core.zip

import com.lorrerio.v2.common.KtxClockProvider
import com.lorrerio.v2.portfolio.domain.models.criteria.DateCriteria
import com.lorrerio.v2.portfolio.domain.models.criteria.DatesCriteria

import kotlin.ranges.ClosedRange

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.periodUntil
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime

/**
 * A null second date always passes. Equal dates pass too, because only a second date strictly
 * before the first is a conflict.
 */
private fun validateDateRange(
    date1: LocalDate,
    date2: LocalDate?,
): Validated<NonEmptyList<DatesCriteria.Validated.ValidationError.BaseDateCriteria.DatesConflict>, Pair<DateCriteria, DateCriteria?>> =
    if (date2 == null) Valid(
        DateCriteria(date1) to null
    ) else when {
        DateCriteria(date2) < DateCriteria(date1) -> Invalid(nonEmptyListOf(DatesCriteria.Validated.ValidationError.BaseDateCriteria.DatesConflict))
        else -> Valid(
            DateCriteria(date1) to DateCriteria(date2)
        )
    }

private fun validateMaxDate(
    date: LocalDate,
    clockProvider: KtxClockProvider,
    constraints: DatesCriteria.Validated.Constraints,
): Validated<NonEmptyList<DatesCriteria.Validated.ValidationError.BaseDateCriteria.MaxDateReached>, DateCriteria> =
    when {
        // Compares instants, not dates: the date's midnight in the zone against now moved forward
        // by the month limit. With a limit of 3 and now at 10:00 on some day, the date three
        // months later passes because its midnight is earlier than 10:00, while the next day
        // fails.
        date.atStartOfDayIn(clockProvider.timeZone) > clockProvider.clock.now()
            .plus(constraints.maxMonthsAhead, DateTimeUnit.MONTH, clockProvider.timeZone) -> {
            Invalid(nonEmptyListOf(DatesCriteria.Validated.ValidationError.BaseDateCriteria.MaxDateReached))
        }
        else -> Valid(DateCriteria(date))
    }

private fun validateMonthsRange(
    date1: LocalDate,
    date2: LocalDate?,
    constraints: DatesCriteria.Validated.Constraints,
): Validated<NonEmptyList<DatesCriteria.Validated.ValidationError.BaseDateCriteria.MaxMonthsFromDateRangeStartReached>, Pair<DateCriteria, DateCriteria?>> {
    if (date2 == null) {
        return Valid(DateCriteria(date1) to null)
    }

    // If date2 is before date1 the period is negative, so totalMonths is at most zero and passes
    // here; validateDateRange reports that case instead.
    val period = date1.periodUntil(date2)
    // Example with a limit of 6: a span of 6 months and 0 days is valid, 5 months and 30 days is
    // valid, and 6 months and 1 day is invalid.
    val totalMonths = period.years * 12 + period.months
    // Reaching the month limit is allowed only without any extra days
    val isValid =
        totalMonths <= constraints.maxMonthsFromDateRangeStart &&
            (totalMonths != constraints.maxMonthsFromDateRangeStart || period.days < 1)

    return when (isValid) {
        true -> Valid(DateCriteria(date1) to DateCriteria(date2))
        else -> Invalid(nonEmptyListOf(DatesCriteria.Validated.ValidationError.BaseDateCriteria.MaxMonthsFromDateRangeStartReached))
    }
}

private fun validateNotPast(
    date: LocalDate,
    clockProvider: KtxClockProvider,
): Validated<NonEmptyList<DatesCriteria.Validated.ValidationError.BaseDateCriteria.PastDate>, DateCriteria> =
    when {
        // Today's date in the provider's zone is allowed; only earlier dates fail.
        date < clockProvider.clock.now().toLocalDateTime(clockProvider.timeZone).date -> Invalid(
            nonEmptyListOf(DatesCriteria.Validated.ValidationError.BaseDateCriteria.PastDate)
        )
        else -> Valid(DateCriteria(date))
    }

private fun validateFixed(
    fixed: DatesCriteria.Unvalidated.Fixed,
    clockProvider: KtxClockProvider,
    constraints: DatesCriteria.Validated.Constraints,
): Validated<NonEmptyList<DatesCriteria.Validated.ValidationError.Fixed>, DatesCriteria.Validated.Fixed> {
    // Departure and arrival are checked on their own first, and each error is tagged with the
    // field it came from.
    val departureDate = validateDate(fixed.departureDate, clockProvider, constraints)
        .mapLeft { nonEmptyListOf(DatesCriteria.Validated.ValidationError.Fixed.DepartureDate(it)) }

    val arrivalDate = validateDate(fixed.arrivalDate, clockProvider, constraints)
        .mapLeft { nonEmptyListOf(DatesCriteria.Validated.ValidationError.Fixed.ArrivalDate(it)) }

    // zip reports errors from both dates together; the range checks in andThen run only when both
    // dates are valid.
    return departureDate.zip(arrivalDate) { departure, arrival ->
        DatesCriteria.Validated.Fixed(departure, arrival)
    }.andThen { validFixed ->
        val validatedDateRange = validateDateRange(validFixed.departureDate.value, validFixed.arrivalDate.value)
            .mapLeft {
                // A reversed range belongs to neither date alone, so the same conflict is reported
                // on both fields.
                nonEmptyListOf(
                    DatesCriteria.Validated.ValidationError.Fixed.DepartureDate(it),
                    DatesCriteria.Validated.ValidationError.Fixed.ArrivalDate(it),
                )
            }

        // An overlong span is reported only on the departure field.
        val validMonthsRange = validateMonthsRange(validFixed.departureDate.value, validFixed.arrivalDate.value, constraints)
            .mapLeft { nonEmptyListOf(DatesCriteria.Validated.ValidationError.Fixed.DepartureDate(it)) }

        // Both range checks are zipped, so a reversed pair and an overlong span can be reported
        // together.
        validatedDateRange.zip(validMonthsRange) { _, _ ->
            validFixed
        }
    }
}

fun DatesCriteria.Unvalidated.Flexible.validateFlexible(
    clockProvider: KtxClockProvider,
    constraints: DatesCriteria.Validated.Constraints,
): Validated<NonEmptyList<DatesCriteria.Validated.ValidationError.Flexible>, DatesCriteria.Validated.Flexible> {
    // If the start date fails, andThen skips every other check, so end date and length-of-stay
    // errors are not reported in that call.
    val startDate = validateDate(this.startDate, clockProvider, constraints)
        .mapLeft { nonEmptyListOf(DatesCriteria.Validated.ValidationError.Flexible.StartDate(it)) }
        .andThen { validDate ->
            val validatedEndDate = validateDate(this.endDate, clockProvider, constraints)
                .mapLeft { nonEmptyListOf(DatesCriteria.Validated.ValidationError.Flexible.EndDate(it)) }

            // The range uses the raw endDate, which may be null. The range and month checks then
            // pass, and the null is reported as NotSet by validatedEndDate.
            val validatedDateRange = validateDateRange(validDate.value, this.endDate)
                .mapLeft {
                    nonEmptyListOf(
                        DatesCriteria.Validated.ValidationError.Flexible.StartDate(it),
                        DatesCriteria.Validated.ValidationError.Flexible.EndDate(it),
                    )
                }

            val validMonthsRange = validateMonthsRange(validDate.value, this.endDate, constraints)
                .mapLeft { nonEmptyListOf(DatesCriteria.Validated.ValidationError.Flexible.EndDate(it)) }

            // Length of stay does not depend on the dates, so it is checked even when the end date
            // fails.
            val validatedLengthOfStay = validateLengthOfStay(this.lengthOfStay, constraints.lengthOfStayRange)

            // All four results are zipped, so their errors are combined into one list.
            validatedEndDate.zip(
                validatedDateRange,
                validMonthsRange,
                validatedLengthOfStay,
            ) { endDate, _, _, range ->
                DatesCriteria.Validated.Flexible(
                    startDate = validDate,
                    possibleEndDate = endDate,
                    lengthOfStay = range,
                )
            }
        }

    return startDate
}

private fun validateLengthOfStay(
    lengthOfStay: ClosedRange<Int>,
    minMaxLengthOfStay: ClosedRange<Int>,
): Validated<NonEmptyList<DatesCriteria.Validated.ValidationError.Flexible.LengthOfStayOtOfRange>, ClosedRange<Int>> =
    when {
        // Both bounds of the requested range must fall inside the allowed range; with 1..14
        // allowed, 3..20 fails because 20 is outside.
        lengthOfStay.start !in minMaxLengthOfStay || lengthOfStay.endInclusive !in minMaxLengthOfStay ->
            Invalid(nonEmptyListOf(DatesCriteria.Validated.ValidationError.Flexible.LengthOfStayOtOfRange))
        else -> Valid(lengthOfStay)
    }

private fun validateDate(
    value: LocalDate?,
    clockProvider: KtxClockProvider,
    constraints: DatesCriteria.Validated.Constraints,
): Validated<NonEmptyList<DatesCriteria.Validated.ValidationError.BaseDateCriteria>, DateCriteria> {
    // A null date becomes NotSet, and andThen then skips the past and max-date checks.
    val validDate: Validated<NonEmptyList<DatesCriteria.Validated.ValidationError.BaseDateCriteria>, DateCriteria> = value
        ?.let { Valid(DateCriteria(it)) }
        ?: Invalid(nonEmptyListOf(DatesCriteria.Validated.ValidationError.BaseDateCriteria.NotSet))

    return validDate.andThen { date ->
        val validateNotPast = validateNotPast(date.value, clockProvider)
        val validateMaxDate = validateMaxDate(date.value, clockProvider, constraints)
        // Both checks always run on a set date, and errors from both are combined.
        validateNotPast.zip(validateMaxDate) { _, _ -> DateCriteria(date.value) }
    }
}

fun DatesCriteria.Unvalidated.validate(
    clockProvider: KtxClockProvider,
    constraints: DatesCriteria.Validated.Constraints,
): Validated<NonEmptyList<DatesCriteria.Validated.ValidationError>, DatesCriteria.Validated> =
    when (type) {
        DatesCriteria.Unvalidated.DateCriteriaType.Fixed -> {
            validateFixed(criteria.fixed, clockProvider, constraints)
        }
        DatesCriteria.Unvalidated.DateCriteriaType.Flexible -> {
            criteria.flexible.validateFlexible(clockProvider, constraints)
        }
    }
