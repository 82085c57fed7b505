package com.lorrerio.userzone.access.infrastructure

import android.content.Context
import java.util.Collections

/**
 * Biometric prompt of the device.
 *
 * Stand-in: the biometrics hardware and keystore are out of reach here, so [DeviceBiometricClient]
 * reports biometrics as unavailable, records every authentication request it is sent and answers
 * each with a failure.
 */
interface BiometricClient {
    fun canAuthenticate(): Boolean

    fun authenticate(title: String, onResult: (authenticated: Boolean) -> Unit)
}

class DeviceBiometricClient(private val context: Context) : BiometricClient {
    /** Titles of the authentication requests received, oldest first. */
    val requests: MutableList<String> = Collections.synchronizedList(mutableListOf())

    /**
     * Biometric sign-in is therefore never offered.
     */
    override fun canAuthenticate(): Boolean = false

    /**
     * onResult runs at once on the calling thread, with false.
     */
    override fun authenticate(title: String, onResult: (authenticated: Boolean) -> Unit) {
        // The list is synchronized for single calls; code that iterates over it must hold the
        // list's lock.
        requests += title
        onResult(false)
    }
}
