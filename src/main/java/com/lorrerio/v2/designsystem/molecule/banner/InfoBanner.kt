/*
 * Lays out a banner as a column on the theme's surface colour with 16dp padding: the message in
 * the on-surface colour, then the caller's action composable 8dp below it.
 */
package com.lorrerio.v2.designsystem.molecule.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** An information banner: its message, with the banner's action below it. */
@Composable
fun InfoBanner(
    modifier: Modifier = Modifier,
    message: String,
    actionButton: @Composable () -> Unit,
) {
    Column(
        modifier = modifier
            .background(MaterialTheme.colors.surface)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(text = message, color = MaterialTheme.colors.onSurface)
        // The caller supplies the whole action, so its look and click handling are its own.
        actionButton()
    }
}
