/*
 * Shows the allowed length of stay as a read-only outlined text field, with one fixed error line
 * under it when the caller flags the range as invalid.
 */
package com.lorrerio.v2.commonUi.input.packages.dates.fields.flexible

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.lorrerio.v2.R

/** The shortest and longest stay in nights ("min-max"). Focusing it is the caller's cue to open the calendar. */
@Composable
fun LengthOfStayField(
    modifier: Modifier = Modifier,
    state: ClosedRange<Int>,
    lengthOfStayValidationError: Boolean,
) {
    Column(Modifier.fillMaxWidth()) {
        // Both ends print as given, so 3..7 shows as 3-7 and a single value 5..5 shows as 5-5.
        OutlinedTextField(
            modifier = modifier.fillMaxWidth(),
            value = "${state.start}-${state.endInclusive}",
            onValueChange = {},
            readOnly = true,
            label = { Text(stringResource(R.string.packages_length_of_stay)) },
            isError = lengthOfStayValidationError,
            singleLine = true,
        )
        // The one flag drives both the red outline and this message, so they appear together or
        // not at all.
        if (lengthOfStayValidationError) {
            Text(stringResource(R.string.packages_error_length_of_stay), color = MaterialTheme.colors.error)
        }
    }
}
