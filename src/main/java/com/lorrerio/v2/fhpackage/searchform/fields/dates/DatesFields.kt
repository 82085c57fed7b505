package com.lorrerio.v2.fhpackage.searchform.fields.dates

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.lorrerio.v2.R
import com.lorrerio.v2.commonUi.input.packages.dates.calendar.DatesTypeDropDown
import com.lorrerio.v2.commonUi.input.packages.dates.calendar.PackagesSearchCalendar
import com.lorrerio.v2.commonUi.input.packages.dates.models.DatesValidationError
import com.lorrerio.v2.commonUi.input.searchform.SearchFormScope
import com.lorrerio.v2.commonUi.placeholder
import com.lorrerio.v2.fhpackage.searchform.PackagesSearchFormContract
import com.lorrerio.v2.portfolio.domain.models.criteria.DatesCriteria
import com.lorrerio.v2.portfolio.presentation.searchForm.models.ValidationError
import kotlinx.datetime.LocalDate

/**
 * The dates of the search: the type (fixed or flexible), then the departure and return dates, or
 * the window start, end and the length of stay in nights ("min-max"). Dates are written as
 * yyyy-mm-dd; an emptied field leaves the date unset.
 */
@Composable
fun SearchFormScope.datesFields(
    dates: DatesCriteria.Unvalidated,
    errors: List<ValidationError.Dates>,
    inProgress: Boolean,
    onEvent: (PackagesSearchFormContract.Event) -> Unit,
) {
    val dateErrors = remember(errors) { errors.flatMap { it.errors } }
    val set: (DatesCriteria.Unvalidated) -> Unit = { onEvent(PackagesSearchFormContract.Event.SetDates(it)) }
    DatesTypeDropDown(
        modifier = Modifier.fillMaxWidth().placeholder(inProgress),
        type = when (dates.type) {
            DatesCriteria.Unvalidated.DateCriteriaType.Fixed -> PackagesSearchCalendar.Type.Fixed
            DatesCriteria.Unvalidated.DateCriteriaType.Flexible -> PackagesSearchCalendar.Type.Flexible
        },
        onChange = { type ->
            set(dates.copy(type = when (type) {
                PackagesSearchCalendar.Type.Fixed -> DatesCriteria.Unvalidated.DateCriteriaType.Fixed
                PackagesSearchCalendar.Type.Flexible -> DatesCriteria.Unvalidated.DateCriteriaType.Flexible
            }))
        },
    )
    val criteria = dates.criteria
    when (dates.type) {
        DatesCriteria.Unvalidated.DateCriteriaType.Fixed -> {
            DateField("packages_departure_date", stringResource(R.string.qsf_flights_date_departure), criteria.fixed.departureDate, inProgress,
                dateErrors.filterIsInstance<DatesValidationError.Fixed.DepartureDate>().flatMap { it.reasons }) {
                set(dates.copy(criteria = criteria.copy(fixed = criteria.fixed.copy(departureDate = it))))
            }
            DateField("packages_return_date", stringResource(R.string.qsf_flights_date_arrival), criteria.fixed.arrivalDate, inProgress,
                dateErrors.filterIsInstance<DatesValidationError.Fixed.ArrivalDate>().flatMap { it.reasons }) {
                set(dates.copy(criteria = criteria.copy(fixed = criteria.fixed.copy(arrivalDate = it))))
            }
        }
        DatesCriteria.Unvalidated.DateCriteriaType.Flexible -> {
            DateField("packages_start_date", stringResource(R.string.packages_date_range_start), criteria.flexible.startDate, inProgress,
                dateErrors.filterIsInstance<DatesValidationError.Flexible.Date.StartDate>().flatMap { it.reasons }) {
                set(dates.copy(criteria = criteria.copy(flexible = criteria.flexible.copy(startDate = it))))
            }
            DateField("packages_end_date", stringResource(R.string.packages_date_range_end), criteria.flexible.endDate, inProgress,
                dateErrors.filterIsInstance<DatesValidationError.Flexible.Date.EndDate>().flatMap { it.reasons }) {
                set(dates.copy(criteria = criteria.copy(flexible = criteria.flexible.copy(endDate = it))))
            }
            val stay = criteria.flexible.lengthOfStay
            var text by remember(stay) { mutableStateOf("${stay.start}-${stay.endInclusive}") }
            OutlinedTextField(
                modifier = Modifier.fillMaxWidth().testTag("packages_length_of_stay"),
                value = text,
                onValueChange = { value ->
                    text = value
                    val nights = value.split("-").mapNotNull { it.trim().toIntOrNull() }
                    if (nights.size == 2) set(dates.copy(criteria = criteria.copy(flexible = criteria.flexible.copy(lengthOfStay = nights[0]..nights[1]))))
                },
                label = { Text(stringResource(R.string.packages_length_of_stay)) },
                isError = DatesValidationError.Flexible.LengthOfStayOtOfRange in dateErrors,
                singleLine = true,
            )
            if (DatesValidationError.Flexible.LengthOfStayOtOfRange in dateErrors) {
                Text(stringResource(R.string.packages_error_length_of_stay), color = MaterialTheme.colors.error)
            }
        }
    }
}

@Composable
private fun DateField(
    tag: String,
    label: String,
    date: LocalDate?,
    inProgress: Boolean,
    reasons: List<DatesValidationError.Reason>,
    onChange: (LocalDate?) -> Unit,
) {
    var text by remember(date) { mutableStateOf(date?.toString().orEmpty()) }
    Column(Modifier.fillMaxWidth()) {
        OutlinedTextField(
            modifier = Modifier.fillMaxWidth().placeholder(inProgress).testTag(tag),
            value = text,
            onValueChange = {
                text = it
                // Only a whole date (or an emptied field) changes the criteria, so typing is not cut short.
                val parsed = runCatching { LocalDate.parse(it.trim()) }.getOrNull()
                if (parsed != null || it.isBlank()) onChange(parsed)
            },
            label = { Text(label) },
            isError = reasons.isNotEmpty(),
            singleLine = true,
        )
        reasons.distinct().forEach { reason ->
            Text(
                text = stringResource(
                    when (reason) {
                        DatesValidationError.Reason.NotSet -> R.string.packages_error_date_not_set
                        DatesValidationError.Reason.PastDate -> R.string.packages_error_date_past
                        DatesValidationError.Reason.MaxDateReached -> R.string.packages_error_date_too_far
                        DatesValidationError.Reason.DatesConflict -> R.string.packages_error_dates_conflict
                        DatesValidationError.Reason.MaxMonthsFromDateRangeStartReached -> R.string.packages_error_dates_too_far_apart
                    }
                ),
                color = MaterialTheme.colors.error,
            )
        }
    }
}
