package com.lorrerio.v2.presentation.services.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * The device's location as the screens may use it. Location fixes come from Play services on a
 * device, which can't run here; this knows only whether the user let the app use the location.
 */
class LocationService(private val context: Context) {

    /**
     * Only the coarse location permission is checked; it alone decides the result.
     */
    fun isPermissionGranted(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
}
