package com.lorrerio.userzone.access.infrastructure

import android.content.Context
import android.content.Intent
import java.util.Collections

/**
 * Google sign-in.
 *
 * Stand-in: Google sign-in and Play services can't run here. [LocalGoogleSignInClient] records
 * the calls, builds the sign-in intent with the Google action and reads the id token from the
 * result intent's [EXTRA_ID_TOKEN] extra, so a result can be fed to it.
 */
interface GoogleSignInClient {
    fun signInIntent(): Intent

    /** The Google id token of the result, or null when sign-in was cancelled or failed. */
    fun idTokenFromResult(data: Intent?): String?

    /** The e-mail address of the Google account of the result. */
    fun emailFromResult(data: Intent?): String?

    fun signOut()

    companion object {
        // The result intent must carry the token and the e-mail address under these extra keys.
        const val EXTRA_ID_TOKEN = "googleSignInIdToken"
        const val EXTRA_EMAIL = "googleSignInEmail"
    }
}

class LocalGoogleSignInClient(private val context: Context) : GoogleSignInClient {
    /** Names of the calls received, oldest first. */
    val calls: MutableList<String> = Collections.synchronizedList(mutableListOf())

    override fun signInIntent(): Intent {
        calls += "signInIntent"
        // The package is set, so only this app can receive the intent.
        return Intent(SIGN_IN_ACTION).setPackage(context.packageName)
    }

    override fun idTokenFromResult(data: Intent?): String? {
        calls += "idTokenFromResult"
        // A blank token counts as no token, so sign-in reads as cancelled.
        return data?.getStringExtra(GoogleSignInClient.EXTRA_ID_TOKEN)?.takeIf { it.isNotBlank() }
    }

    /**
     * This call is not recorded in calls.
     */
    override fun emailFromResult(data: Intent?): String? = data?.getStringExtra(GoogleSignInClient.EXTRA_EMAIL)

    override fun signOut() {
        // Only recorded; nothing else changes.
        calls += "signOut"
    }

    private companion object {
        const val SIGN_IN_ACTION = "com.google.android.gms.auth.GOOGLE_SIGN_IN"
    }
}
