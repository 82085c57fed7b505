package com.lorrerio.v2.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import com.lorrerio.R
import com.lorrerio.v2.App

/**
 * Builds the intents that hand work to other apps.
 */
object IntentHelper {

    /**
     * A mail to [recipient] (none when null: the user picks one in the mail app) with [subject] and
     * [message], followed by the app and device details that help to answer it.
     */
    fun createMailIntent(subject: String, message: String, recipient: String?): Intent {
        // Encoded so characters such as "?" in the address cannot start the URI's query; null
        // gives a bare "mailto:".
        val mailTo = "mailto:" + (recipient?.let { Uri.encode(it) } ?: "")
        // ACTION_SENDTO with a mailto: URI offers only mail apps.
        return Intent(Intent.ACTION_SENDTO, Uri.parse(mailTo))
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, message + "\n\n" + appAndDeviceDetails(App.appContext()))
            .apply { recipient?.let { putExtra(Intent.EXTRA_EMAIL, arrayOf(it)) } }
    }

    private fun appAndDeviceDetails(context: Context): String {
        val versionName = try {
            // A null versionName and a failed lookup both give an empty version.
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
        // Seven arguments; mail_feedback_details must take them in this order, with the SDK level
        // as an integer.
        return context.getString(
            R.string.mail_feedback_details,
            context.getString(R.string.app_name),
            versionName,
            context.packageName,
            Build.MANUFACTURER,
            Build.MODEL,
            Build.VERSION.RELEASE,
            Build.VERSION.SDK_INT,
        )
    }
}
