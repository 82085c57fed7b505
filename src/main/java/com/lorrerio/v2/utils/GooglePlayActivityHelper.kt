package com.lorrerio.v2.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

/**
 * Opens the app's own page in the Google Play store: the store app when installed, otherwise the
 * store's web page.
 */
class GooglePlayActivityHelper {
    companion object {
        @JvmStatic
        fun openStore(activity: Activity) {
            val packageName = activity.packageName
            try {
                // The market: link needs a store app; without one it throws and the web page opens
                // instead.
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            } catch (e: ActivityNotFoundException) {
                // If nothing can open this either, the exception reaches the caller.
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
            }
        }
    }
}
