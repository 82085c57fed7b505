package com.lorrerio.v2.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import java.net.URISyntaxException

/**
 * Hands URLs and phone numbers to the apps that open them.
 */
class ActionHelper {
    companion object {
        /** Schemes that other apps open (dialer, mail, maps, store); web pages stay in the app. */
        private val EXTERNAL_SCHEMES = setOf("tel", "mailto", "sms", "geo", "market", "intent")

        /**
         * Opens URLs of the external schemes in their apps; returns false for other URLs, which
         * the caller loads itself.
         */
        fun handleUrl(url: String, context: Context): Boolean {
            // A URL without a scheme is left to the caller; lowercasing lets "TEL:" match as well.
            val scheme = Uri.parse(url).scheme?.lowercase() ?: return false
            if (scheme !in EXTERNAL_SCHEMES) return false
            val intent = if (scheme == "intent") {
                try {
                    Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                } catch (e: URISyntaxException) {
                    // A malformed intent: URL still counts as handled, so the caller does not load
                    // it as a page.
                    return true
                }.apply {
                    // Drops the component and selector named in the URL, so the system resolves
                    // the intent from its action and data alone.
                    component = null
                    selector = null
                }
            } else Intent(Intent.ACTION_VIEW, Uri.parse(url))
            openIntent(intent, context) {}
            // Returns true even when no app could open the URL.
            return true
        }

        /** Opens the URL in the app that handles it, or calls [onAppMissing] when none does. */
        fun openUrl(url: String, context: Context, onAppMissing: () -> Unit) {
            openIntent(Intent(Intent.ACTION_VIEW, Uri.parse(url)), context, onAppMissing)
        }

        /** Opens the dialer with the number filled in. */
        fun callPhoneNumber(phoneNumber: String, context: Context) {
            openIntent(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")), context) {}
        }

        private fun openIntent(intent: Intent, context: Context, onAppMissing: () -> Unit) {
            // Needed when context is not an Activity, since starting an activity from such a
            // context fails without it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                onAppMissing()
            }
        }
    }
}
