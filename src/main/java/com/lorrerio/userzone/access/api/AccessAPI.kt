package com.lorrerio.userzone.access.api

import android.content.Intent
import com.lorrerio.userzone.access.domain.capabilities.UnacceptedTermsException
import com.lorrerio.userzone.access.infrastructure.AuthTokens
import com.lorrerio.userzone.access.infrastructure.AuthenticatedUser
import com.lorrerio.userzone.access.infrastructure.EncryptedEmailCredentials
import com.lorrerio.userzone.application.UserZoneApplicationClient
import com.lorrerio.userzone.shared.InvalidCredentialsException
import com.lorrerio.userzone.shared.domain.capabilities.InvalidEmailException
import com.lorrerio.userzone.shared.domain.capabilities.InvalidPasswordException
import com.lorrerio.v2.infrastructure.clients.EndpointProvider

/** The signed-in user as the user zone hands it to the rest of the app. */
class AuthUser(private val user: AuthenticatedUser) {
    /**
     * The e-mail address serves as the user's id.
     */
    fun id(): String = user.email

    fun authToken(): String = user.authToken

    fun refreshToken(): String = user.refreshToken
}

/**
 * Who is signed in (null when nobody is), the API environment the session belongs to, and the
 * access actions: sign in (e-mail, Google, biometrics), register, password reminder and change,
 * sign out. The actions call the access service and block until it answers: call them off the main
 * thread. A session that opens is kept in the authenticated user repository and in the session
 * cookies, and announced on the events stream ([PublicAccessEvents]).
 */
class AccessAPI(
    private val client: UserZoneApplicationClient,
    private val endpoints: EndpointProvider,
) {
    /**
     * Read from the client on every use, so a swapped repository is picked up.
     */
    private val users get() = client.authenticatedUserRepository

    fun authUser(): AuthUser? = users.find()?.let(::AuthUser)

    fun environment(): String = endpoints.baseUrl

    /** @throws InvalidCredentialsException with the broken field rules, or none when the service refused. */
    fun login(email: String, password: String): AuthUser {
        val address = email.trim()
        // Both checks run before the exception is thrown, so the caller gets every broken field at
        // once.
        validate(listOfNotNull(emailError(address), if (password.isEmpty()) InvalidPasswordException() else null))
        return open(address, client.accessServiceClient.signIn(address, password))
    }

    /** The intent that starts Google sign-in; its result goes to [loginWithGoogle]. */
    fun googleSignInIntent(): Intent = client.googleSignInClient.signInIntent()

    /** Signs in with the Google account of the sign-in result; null when Google gave no account. */
    fun loginWithGoogle(result: Intent?): AuthUser? {
        // Google must give both an id token and an e-mail address; when either is missing, nothing
        // is sent to the service.
        val idToken = client.googleSignInClient.idTokenFromResult(result) ?: return null
        val email = client.googleSignInClient.emailFromResult(result) ?: return null
        return open(email, client.accessServiceClient.signInWithGoogle(idToken))
    }

    /** The service mails the new account's first password to [email]. */
    fun register(email: String, termsAccepted: Boolean): Boolean {
        val address = email.trim()
        validate(listOfNotNull(emailError(address), if (termsAccepted) null else UnacceptedTermsException()))
        return client.accessServiceClient.register(address, termsAccepted)
    }

    fun remindPassword(email: String): Boolean {
        val address = email.trim()
        validate(listOfNotNull(emailError(address)))
        return client.accessServiceClient.remindPassword(address)
    }

    /** @throws InvalidCredentialsException when a password is empty or the old one is wrong. */
    fun changePassword(oldPassword: String, newPassword: String) {
        validate(listOfNotNull(if (oldPassword.isEmpty() || newPassword.isEmpty()) InvalidPasswordException() else null))
        // A wrong old password raises InvalidCredentialsException with no field errors.
        if (!client.accessServiceClient.changePassword(oldPassword, newPassword)) throw InvalidCredentialsException()
        // The kept biometric credentials hold the old password, so they are dropped and biometric
        // sign-in stops being offered.
        client.encryptedEmailCredentialsRepository.clear()
    }

    /** Opens a fresh session with the refresh token; null when nobody is signed in. */
    fun refreshSession(): AuthUser? {
        val user = users.find() ?: return null
        // If the service returns no session, InvalidCredentialsException is thrown and the stored
        // session is left as it was.
        val tokens = client.accessServiceClient.refreshSession(user.refreshToken)
        // The e-mail address is kept; only the two tokens are replaced.
        users.save(user.copy(authToken = tokens.authToken, refreshToken = tokens.refreshToken))
        client.cookieManager.setAuthCookies(tokens.authToken, tokens.refreshToken)
        return authUser()
    }

    fun logout() {
        // With nobody signed in, logout does nothing and publishes no event.
        val user = users.find() ?: return
        try {
            // A failed sign-out on the service is only logged, so the device always ends signed
            // out.
            client.accessServiceClient.signOut()
        } catch (e: Exception) {
            client.crashLogger.logException(e)
        }
        // The session is cleared before the event is published, so listeners find nobody signed
        // in; the e-mail address was read beforehand.
        users.clear()
        client.cookieManager.clearAuthCookies()
        client.googleSignInClient.signOut()
        client.observableEventsStream.publish(PublicAccessEvents.UserLoggedOutEvent(user.email))
    }

    /** Biometric sign-in is offered when the device can authenticate and credentials were kept. */
    fun canLoginWithBiometrics(): Boolean =
        client.biometricClient.canAuthenticate() && client.encryptedEmailCredentialsRepository.find() != null

    fun canUseBiometrics(): Boolean = client.biometricClient.canAuthenticate()

    /** Keeps the credentials, the password encrypted with the biometric-bound key. */
    fun keepForBiometricLogin(email: String, password: String) {
        val encrypted = client.biometricEncryptionService.encrypt(password)
        // The UTF-8 bytes of the Base64 text are stored; the IV field stays empty because the
        // encrypted text already starts with its IV.
        client.encryptedEmailCredentialsRepository.save(EncryptedEmailCredentials(email, encrypted.toByteArray(Charsets.UTF_8), ByteArray(0)))
    }

    /**
     * Asks the device to authenticate; [onResult] gets the kept e-mail and password to sign in
     * with, or null when the user was not authenticated or nothing can be decrypted.
     */
    fun authenticateWithBiometrics(title: String, onResult: (Pair<String, String>?) -> Unit) {
        // With no kept credentials, the device is not asked to authenticate at all.
        val credentials = client.encryptedEmailCredentialsRepository.find() ?: return onResult(null)
        client.biometricClient.authenticate(title) { authenticated ->
            val password = if (authenticated) client.biometricEncryptionService.decrypt(String(credentials.encryptedPassword, Charsets.UTF_8)) else null
            onResult(password?.let { credentials.email to it })
        }
    }

    private fun open(email: String, tokens: AuthTokens): AuthUser {
        // The session is saved before the event is published, so listeners reading the repository
        // already find the user.
        users.save(AuthenticatedUser(email, tokens.authToken, tokens.refreshToken))
        client.cookieManager.setAuthCookies(tokens.authToken, tokens.refreshToken)
        client.observableEventsStream.publish(PublicAccessEvents.UserLoggedInEvent(email))
        return AuthUser(users.find()!!)
    }

    private fun validate(errors: List<Exception>) {
        if (errors.isNotEmpty()) throw InvalidCredentialsException(errors)
    }

    private fun emailError(email: String): Exception? = if (EMAIL.matches(email)) null else InvalidEmailException()

    private companion object {
        val EMAIL = Regex("^[A-Za-z0-9._%+\\-]+@[A-Za-z0-9.\\-]+\\.[A-Za-z]{2,}$")
    }
}
