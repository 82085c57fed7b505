package com.lorrerio.v2.presentation.shared.rateus.module

import android.content.Context
import com.lorrerio.service.accessibility.AccessibilityApi
import com.lorrerio.v2.utils.ActionHelper

/**
 * Asks the user to rate the app and remembers the answer: "rate now" opens the app's store listing,
 * "later" stops asking where the module is shown uninvited. [askAlways] is for the screen that the
 * user opened to rate the app, which asks whatever the earlier answer was.
 */
class RateUsModule(
    context: Context,
    private val accessibilityApi: AccessibilityApi,
    private val askAlways: Boolean = false,
) {
    enum class Answer { RATED, LATER }

    /**
     * The answer lives in its own private preferences file, so it outlives the screen and the
     * process.
     */
    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    /** The answer given earlier, or null when the user was not asked or did not answer. */
    val answer: Answer?
        get() = preferences.getString(KEY_ANSWER, null)?.let { Answer.valueOf(it) }

    /**
     * askAlways asks even after RATED or LATER.
     */
    fun shouldAsk(): Boolean = askAlways || answer == null

    /** The animation is left out when a screen reader reads the screen. */
    fun playsAnimation(): Boolean = !accessibilityApi.isScreenReaderEnabled()

    fun rateNow(context: Context) {
        // The answer is stored before the store is opened. It is kept even if opening fails, since
        // the failure callback does nothing.
        remember(Answer.RATED)
        ActionHelper.openUrl(STORE_LISTING + context.packageName, context) {}
    }

    fun later() = remember(Answer.LATER)

    private fun remember(answer: Answer) {
        // apply writes to disk in the background, but the in-memory value changes at once, so
        // answer reads it straight after.
        preferences.edit().putString(KEY_ANSWER, answer.name).apply()
    }

    companion object {
        private const val PREFERENCES = "rate_us"
        private const val KEY_ANSWER = "answer"
        private const val STORE_LISTING = "market://details?id="
    }
}
