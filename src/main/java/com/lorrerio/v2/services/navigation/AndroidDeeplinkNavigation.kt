package com.lorrerio.v2.services.navigation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.lorrerio.v2.services.crashlogger.CrashLogger

/**
 * Resolves a deeplink among the activities of this app only (the manifest's intent filters decide
 * which screen it opens) and starts that screen; a link no screen handles is reported and left.
 */
class AndroidDeeplinkNavigation(
    private val context: Context,
    private val crashLogger: CrashLogger,
) : DeeplinkNavigationAPI {

    override fun navigate(deeplink: Uri): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, deeplink)
            .setPackage(context.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (intent.resolveActivity(context.packageManager) == null) {
            crashLogger.log("No screen handles deeplink $deeplink")
            return false
        }
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            crashLogger.log(e)
            false
        }
    }
}
