package com.lorrerio.v2.utils

import android.content.res.Resources
import androidx.annotation.StringRes
import java.util.Locale

/**
 * The app's resources for code that should not hold an Android Context: texts and the locale they
 * are shown in.
 */
class ResourceWrapper(private val resources: Resources) {

    /**
     * Looked up on every call, not cached.
     */
    fun getString(@StringRes id: Int): String = resources.getString(id)

    /** The locale the app's texts are in now. */
    val locale: Locale
        get() = resources.configuration.locales[0]
}
