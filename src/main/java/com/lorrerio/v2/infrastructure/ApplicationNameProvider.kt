package com.lorrerio.v2.infrastructure

import android.content.Context

/**
 * The app's name and package as the system knows them (the label of the installed application).
 */
class ApplicationNameProvider(private val context: Context) {

    /**
     * Loaded from the package manager on each read, not cached.
     */
    val applicationName: String
        get() = context.applicationInfo.loadLabel(context.packageManager).toString()

    val packageName: String
        get() = context.packageName
}
