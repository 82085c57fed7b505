/*
 * Draws a labelled counter row: the title and a caption on the left, then a minus button, the
 * current count and a plus button. The row only reads the state and reports taps; changing the
 * count and the enabled flags is up to whoever owns the callbacks.
 */
package com.lorrerio.v2.commonUi.input.packages.room.form.room.counter

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

/** What a counter shows: the count and whether it may go up or down. */
interface CounterState {
    /**
     * Shown as is; the row neither clamps the count nor checks it against the flags.
     */
    val counter: Int
    /**
     * When false, the plus button is disabled and taps on it do not call onIncrement.
     */
    val isAddEnabled: Boolean
    val isRemoveEnabled: Boolean
}

/** A titled count with minus and plus buttons, each enabled as the state says. */
@Composable
fun Counter(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    state: CounterState,
    onIncrement: () -> Unit,
    onDecrement: () -> Unit,
) {
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // The text column takes all the width left over, which pushes the buttons and the count to
        // the right end.
        Column(Modifier.weight(1f)) {
            Text(title)
            Text(description, style = MaterialTheme.typography.caption)
        }
        // Screen readers hear the title plus the sign, for example Adults - and Adults +, because
        // the button text alone is just a symbol.
        TextButton(
            modifier = Modifier.semantics { contentDescription = "$title -" },
            enabled = state.isRemoveEnabled,
            onClick = onDecrement,
        ) { Text("-") }
        Text(state.counter.toString())
        TextButton(
            modifier = Modifier.semantics { contentDescription = "$title +" },
            enabled = state.isAddEnabled,
            onClick = onIncrement,
        ) { Text("+") }
    }
}
