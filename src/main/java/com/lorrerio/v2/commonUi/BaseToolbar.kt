/*
 * Draws a screen's top app bar with a title and a back arrow whose tap calls onBackPressed; the
 * bar's shadow defaults to 4 dp.
 */
package com.lorrerio.v2.commonUi

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.lorrerio.v2.R

/** A screen's top bar: its title and a back button. */
@Composable
fun BaseToolbar(
    title: String,
    elevation: Dp = 4.dp,
    onBackPressed: () -> Unit,
) {
    TopAppBar(
        title = { Text(title) },
        elevation = elevation,
        navigationIcon = {
            IconButton(onClick = onBackPressed) {
                // The arrow and its spoken description come from the AppCompat (abc_) resources,
                // so screen readers announce the button as navigating up.
                Icon(
                    painter = painterResource(R.drawable.abc_ic_ab_back_material),
                    contentDescription = stringResource(R.string.abc_action_bar_up_description),
                )
            }
        },
    )
}
