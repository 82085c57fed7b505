package com.lorrerio.v2.fhpackage.searchform.capabilities

import arrow.core.NonEmptyList
import arrow.core.Validated
import arrow.core.invalidNel
import arrow.core.nonEmptyListOf
import arrow.core.valid
import arrow.core.zip
import com.lorrerio.v2.common.KtxClockProvider
import com.lorrerio.v2.fhpackage.searchform.capabilities.DatesCriteria.ValidationError.BaseDateCriteria
import com.lorrerio.v2.portfolio.domain.models.criteria.DateCriteria
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.periodUntil
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime

/** A date must be set, not before today and at most [DatesCriteria.Constraints.maxMonthsFromDate] months ahead; both checks are reported together. */
internal fun validateDate(
    date: DateCriteria?,
    clockProvider: KtxClockProvider,
    constraints: DatesCriteria.Constraints,
): Validated<NonEmptyList<BaseDateCriteria>, DateCriteria> =
    when (date) {
        // An unset date reports only NotSet; the past and max-date checks need a date, so they are
        // skipped.
        null -> BaseDateCriteria.NotSet.invalidNel()
        else -> validateNotPast(date, clockProvider).zip(validateMaxDate(date, clockProvider, constraints)) { _, _ -> date }
    }

/** As [validateDate], but a date left unset passes as null. */
internal fun validateOptionalDate(
    date: DateCriteria?,
    clockProvider: KtxClockProvider,
    constraints: DatesCriteria.Constraints,
): Validated<NonEmptyList<BaseDateCriteria>, DateCriteria?> =
    when (date) {
        null -> null.valid()
        else -> validateDate(date, clockProvider, constraints)
    }

/** The second date may equal the first but not come before it; an unset second date passes. */
internal fun validateDateRange(
    first: DateCriteria,
    second: DateCriteria?,
): Validated<NonEmptyList<BaseDateCriteria>, Pair<DateCriteria, DateCriteria?>> =
    when {
        // The same day on both ends passes, e.g. 10 May to 10 May.
        second != null && second < first -> BaseDateCriteria.DatesConflict.invalidNel()
        else -> (first to second).valid()
    }

/**
 * The second date may be at most [DatesCriteria.Constraints.maxMonthsBetweenDatesStart] whole months
 * after the first (the limit itself only without extra days); an unset second date passes.
 */
internal fun validateMaxMonthsBetween(
    first: DateCriteria,
    second: DateCriteria?,
    constraints: DatesCriteria.Constraints,
): Validated<NonEmptyList<BaseDateCriteria>, Pair<DateCriteria, DateCriteria?>> {
    if (second == null) return (first to null).valid()
    // periodUntil gives whole years, months and days, so a gap of 14 months comes back as 1 year
    // and 2 months.
    val period = first.value.periodUntil(second.value)
    val max = constraints.maxMonthsBetweenDatesStart
    // With a limit of 3: 2 months 30 days passes, 3 months 0 days passes, 3 months 1 day fails.
    val isValid = period.months < max || (period.months == max && period.days < 1)
    return when {
        // Any gap of a year or more fails, whatever the months say.
        period.years == 0 && isValid -> (first to second).valid()
        else -> BaseDateCriteria.MaxMonthsFromDateRangeStartReached.invalidNel()
    }
}

/** Both ends of the asked stay must lie within the possible range. */
internal fun validateLengthOfStay(
    lengthOfStay: ClosedRange<Int>,
    possibleRange: ClosedRange<Int>,
): Validated<NonEmptyList<DatesCriteria.ValidationError.Flexible>, ClosedRange<Int>> =
    when {
        // Both ends must lie inside the possible range. With a possible range of 1..14, an asked
        // stay of 7..10 passes and 7..21 fails.
        lengthOfStay.start !in possibleRange || lengthOfStay.endInclusive !in possibleRange ->
            nonEmptyListOf<DatesCriteria.ValidationError.Flexible>(DatesCriteria.ValidationError.Flexible.LengthOfStayOtOfRange).let { Validated.Invalid(it) }
        else -> lengthOfStay.valid()
    }

/** Today, in the provider's time zone, is not a past date. */
private fun validateNotPast(
    date: DateCriteria,
    clockProvider: KtxClockProvider,
): Validated<NonEmptyList<BaseDateCriteria>, DateCriteria> =
    when {
        // "Today" is taken in the provider's time zone, so around midnight the outcome depends on
        // that zone.
        date.value < clockProvider.clock.now().toLocalDateTime(clockProvider.timeZone).date -> BaseDateCriteria.PastDate.invalidNel()
        else -> date.valid()
    }

/** The date's midnight may not be later than now plus the months allowed ahead. */
private fun validateMaxDate(
    date: DateCriteria,
    clockProvider: KtxClockProvider,
    constraints: DatesCriteria.Constraints,
): Validated<NonEmptyList<BaseDateCriteria>, DateCriteria> {
    // The limit is an instant, now plus the months in the provider's zone. At 10:00 on 15 Jan with
    // 6 months the limit is 15 Jul at 10:00.
    val limit = clockProvider.clock.now().plus(constraints.maxMonthsFromDate, DateTimeUnit.MONTH, clockProvider.timeZone)
    return when {
        // The date counts from its midnight. In that example 15 Jul passes, since its midnight is
        // before 10:00, and 16 Jul fails.
        date.value.atStartOfDayIn(clockProvider.timeZone) > limit -> BaseDateCriteria.MaxDateReached.invalidNel()
        else -> date.valid()
    }
}
