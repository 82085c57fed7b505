package com.lorrerio.v2.commonUi

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color

/**
 * Alpha 0xFF makes the grey opaque, so nothing of the content shows through it.
 */
private val PlaceholderColor = Color(0xFFE0E0E0)

/** While [visible], the content is covered by a grey block (a loading placeholder) instead of being drawn. */
fun Modifier.placeholder(visible: Boolean): Modifier = drawWithContent {
    // The content is still measured and laid out, only not drawn, so the grey block has exactly
    // its size.
    if (visible) drawRect(PlaceholderColor) else drawContent()
}

/** The loading placeholder while [isInProgress]. */
fun Modifier.placeholderModifier(isInProgress: Boolean): Modifier = placeholder(isInProgress)
