package com.lorrerio.userzone.access.service

import android.util.Base64
import com.lorrerio.userzone.access.infrastructure.EncryptionClient

/**
 * Encrypts the credentials kept for biometric sign-in; values go in and out as text (Base64 of
 * the encrypted bytes).
 */
class BiometricEncryptionService(private val encryptionClient: EncryptionClient) {

    /**
     * NO_WRAP keeps line breaks out of the text. Example: an 8-character password gives 36 bytes,
     * which is 48 Base64 characters.
     */
    fun encrypt(value: String): String =
        Base64.encodeToString(encryptionClient.encrypt(value.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)

    /** The decrypted text, or null when [value] can't be decrypted (e.g. the key was reset). */
    fun decrypt(value: String): String? = try {
        // Any failure yields null: bad Base64, data that is too short, a tag mismatch or a missing
        // key.
        String(encryptionClient.decrypt(Base64.decode(value, Base64.NO_WRAP)), Charsets.UTF_8)
    } catch (e: Exception) {
        null
    }

    /** Drops the key, which makes every stored encrypted value unreadable. */
    fun reset() {
        encryptionClient.reset()
    }
}
