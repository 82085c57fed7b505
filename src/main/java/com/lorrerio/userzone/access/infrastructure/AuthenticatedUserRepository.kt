package com.lorrerio.userzone.access.infrastructure

import java.util.concurrent.atomic.AtomicReference

/** The signed-in user's session as the access service returned it. */
data class AuthenticatedUser(
    val email: String,
    val authToken: String,
    val refreshToken: String,
)

/** Holds the session of the signed-in user; empty when nobody is signed in. */
interface AuthenticatedUserRepository {
    /**
     * Null means nobody is signed in.
     */
    fun find(): AuthenticatedUser?

    fun save(user: AuthenticatedUser)

    fun clear()
}

class InMemoryAuthenticatedUserRepository : AuthenticatedUserRepository {
    /**
     * Kept only in memory: the session ends with the process, and save replaces any earlier user.
     */
    private val user = AtomicReference<AuthenticatedUser?>(null)

    override fun find(): AuthenticatedUser? = user.get()

    override fun save(user: AuthenticatedUser) = this.user.set(user)

    override fun clear() = user.set(null)
}
