package com.lorrerio.v2.commonUi.dialogs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.lorrerio.v2.R

/** The padding of a dialog's content that does not fill it edge to edge. */
fun baseDialogPadding(): PaddingValues = PaddingValues(16.dp)

/**
 * A dialog over the whole screen: the content, and below it the button that applies it. Back
 * (or a tap outside) cancels.
 */
@Composable
fun BaseFullScreenDialog(
    modifier: Modifier = Modifier,
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
    content: @Composable () -> Unit,
) {
    // usePlatformDefaultWidth = false lets the Surface fill the screen instead of the platform's
    // dialog width. Only the button calls onConfirm.
    Dialog(
        onDismissRequest = onCancel,
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        Surface(Modifier.fillMaxSize()) {
            // The caller's modifier goes on the Column inside the Surface, not on the dialog
            // window.
            Column(modifier) {
                // weight(1f) gives the content the height left after the button, so the button
                // stays at the bottom. Longer content has to scroll by itself.
                Box(Modifier.weight(1f)) { content() }
                Button(modifier = Modifier.fillMaxWidth().padding(16.dp), onClick = onConfirm) {
                    Text(stringResource(R.string.packages_dialog_apply))
                }
            }
        }
    }
}
