/*
 * Lists the broken dates rules as lines in the error colour, with one string resource for each
 * Reason.
 */
package com.lorrerio.v2.commonUi.input.packages.dates.fields

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.lorrerio.v2.R
import com.lorrerio.v2.commonUi.input.packages.dates.models.DatesValidationError

/** Each broken dates rule once, under the field it belongs to. */
@Composable
internal fun DateErrors(reasons: List<DatesValidationError.Reason>) {
    // distinct drops repeated reasons and keeps the order in which they first appear, e.g.
    // PastDate, NotSet, PastDate gives two lines.
    reasons.distinct().forEach { reason ->
        Text(
            text = stringResource(
                when (reason) {
                    // The when has no else branch, so every Reason needs its own text here for the
                    // code to compile.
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
