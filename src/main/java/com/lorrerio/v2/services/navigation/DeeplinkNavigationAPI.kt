package com.lorrerio.v2.services.navigation

import android.net.Uri

/** Opens the app's screens that deeplinks (push notifications, web links, in-app links) point to. */
interface DeeplinkNavigationAPI {
    /** Opens the screen of the app that [deeplink] points to; false when none of its screens handles it. */
    fun navigate(deeplink: Uri): Boolean
}
