package com.lorrerio.service.network

/** Tells whether the device can reach the network now. */
fun interface NetworkStateApi {
    /**
     * Reads the state at the moment of the call; it does not report later changes.
     */
    fun isConnected(): Boolean
}
