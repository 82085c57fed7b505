/*
 * Finds the FragmentManager for a Context by following baseContext through theme wrappers until it
 * reaches an AppCompatActivity.
 */
package com.lorrerio.v2.presentation.extensions

import android.content.Context
import android.view.ContextThemeWrapper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.appcompat.view.ContextThemeWrapper as AppCompatContextThemeWrapper

fun Context.findFragmentManager(): FragmentManager? {
    // AppCompatActivity is itself a ContextThemeWrapper, so its branch must come first; any other
    // context, such as a plain Activity or the application, yields null.
    return when (this) {
        is AppCompatActivity -> supportFragmentManager
        is ContextThemeWrapper -> this.baseContext.findFragmentManager()
        is AppCompatContextThemeWrapper -> this.baseContext.findFragmentManager()
        else -> null
    }
}
