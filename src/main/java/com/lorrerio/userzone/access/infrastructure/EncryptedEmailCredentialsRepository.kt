package com.lorrerio.userzone.access.infrastructure

import java.util.concurrent.atomic.AtomicReference

/**
 * E-mail credentials kept for biometric sign-in: the password only as the cipher text that the
 * biometric-bound key produced, with the initialization vector needed to decrypt it.
 */
class EncryptedEmailCredentials(
    val email: String,
    val encryptedPassword: ByteArray,
    val initializationVector: ByteArray,
)

/**
 * At most one set of credentials is held, and save replaces it.
 */
interface EncryptedEmailCredentialsRepository {
    fun find(): EncryptedEmailCredentials?

    fun save(credentials: EncryptedEmailCredentials)

    fun clear()
}

/**
 * A plain class without equals, so two credential objects are equal only when they are the same
 * instance.
 */
class InMemoryEncryptedEmailCredentialsRepository : EncryptedEmailCredentialsRepository {
    private val credentials = AtomicReference<EncryptedEmailCredentials?>(null)

    override fun find(): EncryptedEmailCredentials? = credentials.get()

    override fun save(credentials: EncryptedEmailCredentials) = this.credentials.set(credentials)

    override fun clear() = credentials.set(null)
}
