package com.lorrerio.userzone.access

import com.lorrerio.userzone.access.infrastructure.AuthenticatedUserRepository

/**
 * What the offer providers need to know about the signed-in user: member prices are asked for
 * only with the user's token.
 */
interface LoggedUserDataProvider {
    fun isUserLoggedIn(): Boolean

    fun getAuthToken(): String?

    fun getUserEmail(): String?
}

class AuthenticatedUserDataProvider(
    private val authenticatedUserRepository: AuthenticatedUserRepository,
) : LoggedUserDataProvider {
    /**
     * Each call looks the session up again, so calls made one after another can disagree if the
     * session changes in between.
     */
    override fun isUserLoggedIn(): Boolean = authenticatedUserRepository.find() != null

    override fun getAuthToken(): String? = authenticatedUserRepository.find()?.authToken

    override fun getUserEmail(): String? = authenticatedUserRepository.find()?.email
}
