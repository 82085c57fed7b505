/*
 * Shows one date of a fixed-dates search as a read-only outlined text field, with its validation
 * reasons listed under it. The selection type picks both the date that is shown and the error kind
 * that is read, so a departure field never shows arrival reasons and an arrival field never shows
 * departure reasons.
 */
package com.lorrerio.v2.commonUi.input.packages.dates.fields.fixed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lorrerio.v2.commonUi.calendar.BaseCalendar
import com.lorrerio.v2.commonUi.input.packages.dates.fields.DateErrors
import com.lorrerio.v2.commonUi.input.packages.dates.models.DatesCriteria
import com.lorrerio.v2.commonUi.input.packages.dates.models.DatesValidationError

/**
 * The departure ([BaseCalendar.SelectionType.From]) or return date of fixed dates, with the errors
 * found on it. It is not typed into: focusing it is the caller's cue to open the calendar.
 */
@Composable
fun DateField(
    modifier: Modifier = Modifier,
    state: DatesCriteria.Fixed,
    label: String,
    selectionType: BaseCalendar.SelectionType,
    errors: List<DatesValidationError.Fixed>,
) {
    // An unset date is null and shows as an empty field, not as the text null.
    val date = when (selectionType) {
        BaseCalendar.SelectionType.From -> state.departureDate
        BaseCalendar.SelectionType.To -> state.arrivalDate
    }
    // All errors of the matching kind are merged. For example, with [DepartureDate([PastDate]),
    // ArrivalDate([NotSet])] and From, reasons is [PastDate] and the field turns red.
    val reasons = when (selectionType) {
        BaseCalendar.SelectionType.From -> errors.filterIsInstance<DatesValidationError.Fixed.DepartureDate>().flatMap { it.reasons }
        BaseCalendar.SelectionType.To -> errors.filterIsInstance<DatesValidationError.Fixed.ArrivalDate>().flatMap { it.reasons }
    }
    Column(Modifier.fillMaxWidth()) {
        // The caller's modifier goes on the text field, not on the column, so focus or click
        // handling set by the caller reaches the field itself. Typed edits are dropped.
        OutlinedTextField(
            modifier = modifier.fillMaxWidth(),
            value = date?.toString().orEmpty(),
            onValueChange = {},
            readOnly = true,
            label = { Text(label) },
            isError = reasons.isNotEmpty(),
            singleLine = true,
        )
        DateErrors(reasons)
    }
}
