package com.lorrerio.v2.services.analytic.general

import com.lorrerio.v2.services.analytic.capabilities.Screen
import com.lorrerio.v2.services.analytic.capabilities.ScreenPart

/**
 * The app-wide analytics log: app launches and updates, screens shown and what the user told the
 * app about themselves. It passes each event on to every analytics tool that wants it.
 */
interface AnalyticLog {
    fun logFirstLaunch()

    fun logScreen(screen: Screen)

    fun logScreenPart(screenPart: ScreenPart)

    /**
     * Any of the three may be null. Without a non-blank e-mail nothing reaches iPresso.
     */
    fun logUserCredentialsFilled(firstName: String?, lastName: String?, email: String?)

    /**
     * Called with the version the app ran before and the one it runs now. The app log stores
     * currentVersion as a tag.
     */
    fun trackVersionChanged(previousVersion: String, currentVersion: String)

    /** An update dialog was shown, for the [viewCount]-th time since the user last went to the store. */
    fun trackUpdateDialogShown(viewCount: Int, critical: Boolean)

    fun trackUpdateClicked(source: String, newestVersion: String, criticalVersion: String)

    fun trackUpdateCancelled(critical: Boolean)
}
