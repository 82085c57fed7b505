package com.lorrerio.markets.infrastructure

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import java.util.Locale

/**
 * The locale the app shows its texts in: the device's own until a market's language is applied.
 */
class LocaleRepository(private val context: Context) {

    /** The locale of the device, whatever the app applied. */
    fun systemLocale(): Locale = Resources.getSystem().configuration.locales[0]

    /** The locale the app's resources are in now. */
    fun currentLocale(): Locale = context.resources.configuration.locales[0]

    /**
     * Applies [locale] to the app's resources and as the process default, so texts and formats
     * read after this follow it.
     */
    @Suppress("DEPRECATION")
    fun setLocale(locale: Locale) {
        // The process default is set first, so formats built with Locale.getDefault() follow the
        // market too.
        Locale.setDefault(locale)
        val resources = context.resources
        // Copied, so the live configuration changes only through updateConfiguration.
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
