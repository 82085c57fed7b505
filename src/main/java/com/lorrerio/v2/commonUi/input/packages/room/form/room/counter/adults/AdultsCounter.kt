/*
 * Renders the adults counter of a room form by handing the shared Counter a title and age-range
 * description read from string resources, along with the caller's state and callbacks.
 */
package com.lorrerio.v2.commonUi.input.packages.room.form.room.counter.adults

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.lorrerio.v2.R
import com.lorrerio.v2.commonUi.input.packages.room.form.room.counter.Counter

@Composable
fun AdultsCounter(
    modifier: Modifier = Modifier,
    state: AdultsCounterState,
    onIncrement: () -> Unit,
    onDecrement: () -> Unit
) {
    // No bounds are checked here; state and both callbacks pass through to Counter unchanged.
    Counter(
        modifier = modifier,
        title = stringResource(id = R.string.hotels_room_form_adults),
        description = stringResource(id = R.string.hotels_room_form_age_range_adults),
        state = state,
        onIncrement = onIncrement,
        onDecrement = onDecrement
    )
}
