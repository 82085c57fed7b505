package com.lorrerio.v2.thirdparties.location.shared

import android.app.Activity
import android.content.Intent
import android.provider.Settings

/**
 * Asks the user to turn the device's location on. Play services' in-app prompt needs a device; this
 * opens the system's location settings instead.
 */
class LocationEnabler {

    fun enableLocation(activity: Activity) {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        // Without this check startActivity would throw ActivityNotFoundException where no settings
        // screen exists; then nothing happens.
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        }
    }
}
