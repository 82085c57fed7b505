package com.lorrerio.userzone.access.infrastructure

import com.apollographql.apollo3.exception.ApolloHttpException
import com.lorrerio.userzone.shared.InvalidCredentialsException
import com.lorrerio.v2.dagger.deprecation.ApolloClientProvider
import com.lorrerio.v2.infrastructure.clients.graphql.GraphQLDocumentMutation
import com.lorrerio.v2.infrastructure.clients.graphql.boolean
import com.lorrerio.v2.infrastructure.clients.graphql.fetch
import com.lorrerio.v2.infrastructure.clients.graphql.obj
import com.lorrerio.v2.infrastructure.clients.graphql.string
import com.lorrerio.v2.userzone.ChangePasswordMutation
import kotlinx.coroutines.runBlocking

/** The tokens of a session the access service opened. */
data class AuthTokens(val authToken: String, val refreshToken: String)

/**
 * Sign-in, registration and session calls of the access service. Calls block the calling thread
 * until the service answers, so they must not be made on the main thread.
 */
interface AccessServiceClient {
    fun signIn(email: String, password: String): AuthTokens

    fun signInWithGoogle(idToken: String): AuthTokens

    /** Opens an account; the service mails the address its first password. */
    fun register(email: String, termsAccepted: Boolean): Boolean

    fun refreshSession(refreshToken: String): AuthTokens

    fun signOut(): Boolean

    fun remindPassword(email: String): Boolean

    /** Changes the signed-in user's password; false when [oldPassword] is not theirs. */
    fun changePassword(oldPassword: String, newPassword: String): Boolean
}

/**
 * Sends the access operations through the authorized Apollo client; when that one is turned away
 * as unauthorized (an expired session), the operation is sent again through the fallback client,
 * which carries no session.
 */
class ApolloAccessServiceClient(
    private val clientProvider: ApolloClientProvider,
    private val fallbackClientProvider: ApolloClientProvider,
) : AccessServiceClient {

    /**
     * A login that the service turns down returns no session, and tokens turns that into
     * InvalidCredentialsException.
     */
    override fun signIn(email: String, password: String): AuthTokens = tokens(
        "Login", "login",
        "mutation Login(\$email: String!, \$password: String!) { login(email: \$email, password: \$password) { authToken refreshToken } }",
        mapOf("email" to email, "password" to password),
    )

    override fun signInWithGoogle(idToken: String): AuthTokens = tokens(
        "LoginWithGoogle", "loginWithGoogle",
        "mutation LoginWithGoogle(\$idToken: String!) { loginWithGoogle(idToken: \$idToken) { authToken refreshToken } }",
        mapOf("idToken" to idToken),
    )

    /**
     * A null answer counts as false, and so do signOut and remindPassword.
     */
    override fun register(email: String, termsAccepted: Boolean): Boolean =
        send(
            "Register",
            "mutation Register(\$email: String!, \$termsAccepted: Boolean!) { register(email: \$email, termsAccepted: \$termsAccepted) }",
            mapOf("email" to email, "termsAccepted" to termsAccepted),
        ).boolean("register") ?: false

    override fun refreshSession(refreshToken: String): AuthTokens = tokens(
        "RefreshToken", "refreshToken",
        "mutation RefreshToken(\$refreshToken: String!) { refreshToken(refreshToken: \$refreshToken) { authToken refreshToken } }",
        mapOf("refreshToken" to refreshToken),
    )

    override fun signOut(): Boolean =
        send("Logout", "mutation Logout { logout }", emptyMap()).boolean("logout") ?: false

    override fun remindPassword(email: String): Boolean =
        send("RemindPassword", "mutation RemindPassword(\$email: String!) { remindPassword(email: \$email) }", mapOf("email" to email))
            .boolean("remindPassword") ?: false

    /**
     * Only the authorized client is used here, with no retry through the fallback. The first
     * GraphQL error becomes an IllegalStateException carrying its message, and a null answer
     * counts as false.
     */
    override fun changePassword(oldPassword: String, newPassword: String): Boolean = runBlocking {
        val response = clientProvider.get().mutation(ChangePasswordMutation(oldPassword, newPassword)).execute()
        response.errors?.firstOrNull()?.let { throw IllegalStateException("ChangePassword: ${it.message}") }
        response.data?.changePassword ?: false
    }

    /** A null session means the service turned the credentials down. */
    private fun tokens(name: String, field: String, document: String, variables: Map<String, Any?>): AuthTokens {
        // A session that lacks either token fails with an IllegalArgumentException that names the
        // operation.
        val session = send(name, document, variables).obj(field) ?: throw InvalidCredentialsException()
        return AuthTokens(
            authToken = requireNotNull(session.string("authToken")) { "$name: authToken" },
            refreshToken = requireNotNull(session.string("refreshToken")) { "$name: refreshToken" },
        )
    }

    /**
     * runBlocking holds the calling thread until the answer comes.
     */
    private fun send(name: String, document: String, variables: Map<String, Any?>): Map<String, Any?> = runBlocking {
        val mutation = GraphQLDocumentMutation(name, document, variables)
        try {
            clientProvider.get().fetch(mutation)
        } catch (e: ApolloHttpException) {
            // Only a 401 is retried, and only once. Other HTTP errors, and any failure of the
            // fallback call, reach the caller.
            if (e.statusCode != HTTP_UNAUTHORIZED) throw e
            fallbackClientProvider.get().fetch(mutation)
        }
    }

    private companion object {
        const val HTTP_UNAUTHORIZED = 401
    }
}
