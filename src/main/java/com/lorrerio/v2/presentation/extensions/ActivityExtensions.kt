/*
 * Window and Activity extensions that switch edge-to-edge layout and status bar appearance,
 * choosing the platform API by SDK level. API 30 and above use setDecorFitsSystemWindows and the
 * insets controller. API 23 to 29 set systemUiVisibility flags on the decor view. Below API 23
 * these extensions do nothing, except that setLightStatusBar paints the status bar black.
 */
package com.lorrerio.v2.presentation.extensions

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowInsetsController
import androidx.annotation.ColorRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.content.ContextCompat

fun Window.setDecorFit(decorFit: Boolean) {
    when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
            setDecorFitsSystemWindows(decorFit)
        }
        // On API 23 to 29, true resets every flag to 0, which also clears a light status bar set
        // earlier; false requests a stable, fullscreen layout behind the status bar.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
            @Suppress("DEPRECATION")
            decorView.systemUiVisibility = if (decorFit) 0
            else View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }
}

fun Window.setLightStatusBar(light: Boolean) {
    when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
            // The bit is the mask and either the bit or 0 is the value, so only the
            // light-status-bar appearance changes; a null insetsController means nothing happens.
            insetsController?.setSystemBarsAppearance(
                if (light) WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS else 0,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        }
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
            @Suppress("DEPRECATION")
            decorView.apply {
                // Only the light-status-bar bit changes: OR sets it, AND with the inverted bit
                // clears it, and other flags are kept.
                systemUiVisibility = when (light) {
                    true -> systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    else -> systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                }
            }
        }
        else -> {
            // No light status bar flag exists at this level, so a light request sets the status
            // bar colour to opaque black instead, and a dark request changes nothing.
            if (light) {
                statusBarColor = Color.Black.toArgb()
            }
        }
    }
}

fun Activity.setStatusBarColor2(@ColorRes color: Int) {
    // A zero resource ID is rejected before the SDK check, so it throws on every API level.
    if (color == 0) throw IllegalArgumentException("Must be existing color")

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val window = window
        window.statusBarColor = ContextCompat.getColor(this, color)
        // Replaces all visibility flags with this one flag, clearing any layout flags set by
        // setDecorFit.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
