package com.lorrerio.userzone.access.infrastructure

import com.lorrerio.v2.services.keystore.KeystoreManager
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec

/**
 * AES/GCM encryption with a key held by the [KeystoreManager]; the output is the 12-byte IV
 * followed by the cipher text.
 */
class EncryptionClient(
    private val keystoreManager: KeystoreManager,
    private val keyAlias: String = DEFAULT_KEY_ALIAS,
) {
    /**
     * The cipher picks a fresh IV for every call. Example: an 8-byte password gives 12 IV + 8 + 16
     * tag = 36 bytes.
     */
    fun encrypt(data: ByteArray): ByteArray {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, keystoreManager.getOrCreateKey(keyAlias))
        return cipher.iv + cipher.doFinal(data)
    }

    fun decrypt(data: ByteArray): ByteArray {
        // A tag mismatch from a different key or altered data makes doFinal throw.
        require(data.size > IV_SIZE) { "Encrypted data too short" }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(
            Cipher.DECRYPT_MODE,
            keystoreManager.getOrCreateKey(keyAlias),
            GCMParameterSpec(TAG_BITS, data, 0, IV_SIZE),
        )
        return cipher.doFinal(data, IV_SIZE, data.size - IV_SIZE)
    }

    /** Forgets the key, so data encrypted before can no longer be read. */
    fun reset() {
        // The next encrypt creates a new key through getOrCreateKey.
        keystoreManager.deleteKey(keyAlias)
    }

    companion object {
        const val DEFAULT_KEY_ALIAS = "biometric_credentials_key"
        private const val TRANSFORMATION = "AES/GCM/NoPadding"
        private const val IV_SIZE = 12
        private const val TAG_BITS = 128
    }
}
