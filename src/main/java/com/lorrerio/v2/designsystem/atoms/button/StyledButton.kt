package com.lorrerio.v2.designsystem.atoms.button

import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The app's button: its label on the primary colour; [onClick] runs on a tap. */
@Composable
fun StyledButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
) {
    // Colours come from the Material theme, and [modifier] applies to the button, not to the
    // label.
    Button(onClick = onClick, modifier = modifier) {
        Text(text = text)
    }
}
