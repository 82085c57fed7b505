package com.lorrerio.v2.commonUi.input.packages.dates.fields.flexible

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.lorrerio.v2.R
import com.lorrerio.v2.commonUi.input.packages.dates.fields.DateErrors
import com.lorrerio.v2.commonUi.input.packages.dates.models.DatesCriteria
import com.lorrerio.v2.commonUi.input.packages.dates.models.DatesValidationError

/**
 * The window of flexible dates ("start - end"; the last whole window while a new one is picked
 * half), with the errors of both ends. Focusing it is the caller's cue to open the calendar.
 */
@Composable
fun DateRangeField(
    modifier: Modifier = Modifier,
    state: DatesCriteria.Flexible,
    errors: List<DatesValidationError.Flexible.Date>,
) {
    // While only one end of a new window is picked, date is null and the last whole window is
    // shown instead. With neither window, the field is empty.
    val window = state.date ?: state.fallbackDate
    // Start and end share one field, so the reasons of both are joined in list order. The when has
    // no else, so a new kind of Date will not compile until it is handled here.
    val reasons = errors.flatMap {
        when (it) {
            is DatesValidationError.Flexible.Date.StartDate -> it.reasons
            is DatesValidationError.Flexible.Date.EndDate -> it.reasons
        }
    }
    Column(Modifier.fillMaxWidth()) {
        OutlinedTextField(
            modifier = modifier.fillMaxWidth(),
            value = window?.let { "${it.start} - ${it.end}" }.orEmpty(),
            onValueChange = {},
            readOnly = true,
            label = { Text(stringResource(R.string.packages_date_range)) },
            isError = reasons.isNotEmpty(),
            singleLine = true,
        )
        DateErrors(reasons)
    }
}
