package com.lorrerio.v2.services.analytic

/**
 * Screen logger: remembers which screen is shown now and which one was shown before it, so that
 * screen events can say where the user came from.
 */
open class ScreenManager {
    @get:Synchronized
    var currentScreen: String? = null
        private set

    @get:Synchronized
    var previousScreen: String? = null
        private set

    /**
     * Records [screenName] as the current screen. Showing the same screen again (e.g. after a
     * rotation) keeps the previous one as it was. Returns true when the screen changed.
     */
    @Synchronized
    fun screenShown(screenName: String): Boolean {
        // Example: A, then B, then B leaves current B and previous A. Without this check, the
        // repeat would set previous to B itself.
        if (screenName == currentScreen) return false
        previousScreen = currentScreen
        currentScreen = screenName
        return true
    }
}
