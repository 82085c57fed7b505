package com.lorrerio.v2.services.analytic.ipressoAnalytics

import android.content.Context
import com.lorrerio.v2.services.eventbus.GreenBus
import com.lorrerio.v2.thirdparties.ipresso.IpressoActivitiesLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The app's iPresso (marketing automation) log. Once the user has given an e-mail the user becomes
 * an iPresso contact, whose id is kept in the app's private preferences; the user's activities are
 * then logged to that contact (before that, they are not logged). Calls return at once; the
 * requests run in the background and a failed one is posted on the bus as [IpressoRequestFailed].
 */
open class IpressoApi @JvmOverloads constructor(
    private val logger: IpressoActivitiesLogger,
    private val bus: GreenBus,
    context: Context,
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO),
) {
    /**
     * A preferences file of its own, in private mode, so the contact id outlives restarts.
     */
    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    open fun contactId(): String? = preferences.getString(KEY_CONTACT_ID, null)

    open fun logUserCredentials(firstName: String?, lastName: String?, email: String?) {
        // Without an e-mail no contact is made, and later activities are not logged.
        if (email.isNullOrBlank()) return
        request {
            // The id is saved only after addContact returns. A failed add keeps any earlier id.
            val id = logger.addContact(firstName, lastName, email)
            preferences.edit().putString(KEY_CONTACT_ID, id).apply()
        }
    }

    open fun logActivity(activity: String, params: Map<String, Any?> = emptyMap()) {
        // The id is read when the call is made. An activity logged before the id is saved is
        // dropped, not queued.
        val id = contactId() ?: return
        request { logger.logActivity(id, activity, params) }
    }

    private fun request(block: suspend () -> Unit) {
        // With the default scope's SupervisorJob, a failed request does not cancel the others.
        scope.launch {
            try {
                block()
            } catch (e: Exception) {
                bus.post(IpressoRequestFailed(e))
            }
        }
    }

    /** Posted on the bus when an iPresso request fails. */
    class IpressoRequestFailed(val cause: Exception)

    private companion object {
        const val PREFERENCES_NAME = "com.lorrerio.v2.services.analytic.ipresso.IPRESSO"
        const val KEY_CONTACT_ID = "contact_id"
    }
}
