package com.lorrerio.service.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * [NetworkStateApi] read from the system ConnectivityManager: the active network's capabilities
 * when the system gives them, else the active network's connection state.
 */
class AndroidNetworkStateService(private val context: Context) : NetworkStateApi {
    override fun isConnected(): Boolean {
        // No ConnectivityManager counts as offline.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val capabilities = manager.activeNetwork?.let { manager.getNetworkCapabilities(it) }
        // This checks the internet capability, not validation, so a network behind a sign-in page
        // still counts as connected.
        if (capabilities != null) return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Used only when the system gives no capabilities for the active network.
        @Suppress("DEPRECATION")
        return manager.activeNetworkInfo?.isConnected == true
    }
}
