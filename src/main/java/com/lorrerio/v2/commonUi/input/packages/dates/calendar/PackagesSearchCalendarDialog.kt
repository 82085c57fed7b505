/*
 * Wraps the package search calendar content in a full-screen dialog with confirm and cancel
 * actions, adding base dialog padding for just one flexible mode.
 */
package com.lorrerio.v2.commonUi.input.packages.dates.calendar

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.lorrerio.v2.commonUi.dialogs.BaseFullScreenDialog
import com.lorrerio.v2.commonUi.dialogs.baseDialogPadding

@Composable
fun PackagesSearchCalendarDialog(
    modifier: Modifier = Modifier,
    state: PackagesSearchCalendar.PackagesSearchCalendarState,
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {
    // Padding applies only when the type is Flexible and its mode is LengthOfStay; every other
    // combination gets zero padding.
    val padding = if(state.type == PackagesSearchCalendar.Type.Flexible && state.flexibleState.mode == PackagesSearchCalendar.FlexibleCalendarState.Mode.LengthOfStay) {
        baseDialogPadding()
    } else PaddingValues(0.dp)
    BaseFullScreenDialog(
        modifier = modifier.padding(padding),
        onCancel = onCancel,
        onConfirm = onConfirm
    ) {
        // Content gets the caller's modifier without the added padding, and only onCancel; the
        // dialog handles confirming.
        PackagesSearchCalendarContent(
            modifier = modifier,
            state = state,
            onCancel = onCancel
        )
    }
}
