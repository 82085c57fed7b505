/*
 * Registers the app's two notification channels in a single call to the system
 * NotificationManager, and does nothing on devices below Android 8, where channels don't exist.
 */
package com.lorrerio.v2.services.pushnotification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.lorrerio.R
import com.lorrerio.v2.services.crashlogger.CrashLogger

/**
 * Creates the app's notification channels (Android 8+); creating an existing channel again only
 * updates its name and description.
 */
class NotificationChannelManager(
    private val crashLogger: CrashLogger,
    private val context: Context,
) {
    fun createNotificationChannels() {
        // NotificationChannel and the channel APIs exist only from API 26, so older devices return
        // before touching them.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        // Any failure here, including a failed cast of the system service, is logged and not
        // passed to the caller.
        try {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannels(
                listOf(
                    channel(
                        CHANNEL_GENERAL,
                        R.string.notification_channel_general_name,
                        R.string.notification_channel_general_description,
                        NotificationManager.IMPORTANCE_DEFAULT,
                    ),
                    channel(
                        CHANNEL_BOOKINGS,
                        R.string.notification_channel_bookings_name,
                        R.string.notification_channel_bookings_description,
                        NotificationManager.IMPORTANCE_HIGH,
                    ),
                )
            )
        } catch (e: Exception) {
            crashLogger.log(e)
        }
    }

    private fun channel(id: String, name: Int, description: Int, importance: Int) =
        NotificationChannel(id, context.getString(name), importance).apply {
            // Name and description are read from resources on each call, so running this again
            // updates them to the current locale.
            this.description = context.getString(description)
        }

    companion object {
        /**
         * The system keys channels by these ids: changing one creates a new channel and leaves the
         * old one on the device.
         */
        const val CHANNEL_GENERAL = "general"
        const val CHANNEL_BOOKINGS = "bookings"
    }
}
