/*
 * Shows a dropdown for choosing between fixed and flexible dates by mapping each
 * PackagesSearchCalendar.Type to a labelled Suggestion, then mapping the picked Suggestion back to
 * its Type before calling onChange.
 */
package com.lorrerio.v2.commonUi.input.packages.dates.calendar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.lorrerio.v2.commonUi.menu.OutlinedDropdown
import com.lorrerio.v2.commonUi.menu.Suggestion

@Composable fun DatesTypeDropDown(
    modifier: Modifier = Modifier,
    type: PackagesSearchCalendar.Type,
    onChange: (PackagesSearchCalendar.Type) -> Unit,
) {
    // associateWith keeps enum declaration order, which sets the order of the dropdown items.
    val suggestions = PackagesSearchCalendar.Type.values().associateWith { it.toSuggestion() }

    // The reverse lookup compares suggestions with ==, and firstNotNullOf throws
    // NoSuchElementException if no entry matches.
    OutlinedDropdown(
        modifier = modifier,
        items = suggestions.values.toList(),
        selectedItem = type.toSuggestion(),
        onItemSelected = { suggestion ->
            onChange(
                suggestions.entries
                    .firstNotNullOf { (type, s) -> if (s == suggestion) type else null }
            )
        },
    )
}

private fun PackagesSearchCalendar.Type.toSuggestion(): Suggestion =
    when (this) {
        PackagesSearchCalendar.Type.Fixed -> Suggestion("Fixed dates")
        PackagesSearchCalendar.Type.Flexible -> Suggestion("Flexible dates")
    }
