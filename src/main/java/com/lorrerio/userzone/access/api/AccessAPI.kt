package com.lorrerio.userzone.access.api

import com.lorrerio.userzone.access.infrastructure.AuthenticatedUser
import com.lorrerio.userzone.access.infrastructure.AuthenticatedUserRepository
import com.lorrerio.v2.infrastructure.clients.EndpointProvider

/** The signed-in user as the user zone hands it to the rest of the app. */
class AuthUser(private val user: AuthenticatedUser) {
    fun id(): String = user.email

    fun authToken(): String = user.authToken

    fun refreshToken(): String = user.refreshToken
}

/** Who is signed in (null when nobody is), and the API environment the session belongs to. */
class AccessAPI(
    private val users: AuthenticatedUserRepository,
    private val endpoints: EndpointProvider,
) {
    fun authUser(): AuthUser? = users.find()?.let(::AuthUser)

    fun environment(): String = endpoints.baseUrl
}
