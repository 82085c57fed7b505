package com.lorrerio.v2.commonUi

import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

/** The app's Compose theme around a screen: dark or light colours. */
@Composable
fun BaseScreen(darkTheme: Boolean, content: @Composable () -> Unit) {
    // Only the colours switch. Typography and shapes stay the Material defaults.
    MaterialTheme(colors = if (darkTheme) darkColors() else lightColors(), content = content)
}
