/*
 * Shows a generic error message centred above a try-again button; the caller decides through
 * onTryAgainClick what a retry does.
 */
package com.lorrerio.v2.commonUi.errors

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorrerio.v2.R

/** An unexpected error: a message and a button to try again. */
@Composable
fun UnknownAnimatedError(
    modifier: Modifier = Modifier,
    onTryAgainClick: () -> Unit,
) {
    // The caller's modifier comes first, so full width and 16 dp of padding are added on top of
    // whatever it already sets.
    Column(modifier = modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(R.string.packages_unknown_error))
        Button(onClick = onTryAgainClick) { Text(stringResource(R.string.packages_try_again)) }
    }
}
