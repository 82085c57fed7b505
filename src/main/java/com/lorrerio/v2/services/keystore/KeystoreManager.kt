package com.lorrerio.v2.services.keystore

import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

/**
 * Stand-in for the Android keystore, which can't run here (no keystore hardware under
 * Robolectric): AES keys are generated with the JDK and kept in memory under their alias for the
 * life of the process.
 */
class KeystoreManager {
    private val keys = mutableMapOf<String, SecretKey>()

    /** The key stored under [alias], created on first use. */
    @Synchronized
    fun getOrCreateKey(alias: String): SecretKey = keys.getOrPut(alias) {
        // A 256-bit AES key, made once per alias. getOrPut runs under the lock, so two callers
        // never get different keys.
        KeyGenerator.getInstance("AES").apply { init(256) }.generateKey()
    }

    @Synchronized
    fun containsKey(alias: String): Boolean = keys.containsKey(alias)

    @Synchronized
    fun deleteKey(alias: String) {
        // Removing an absent alias does nothing. A later getOrCreateKey makes a new, different
        // key.
        keys.remove(alias)
    }
}
