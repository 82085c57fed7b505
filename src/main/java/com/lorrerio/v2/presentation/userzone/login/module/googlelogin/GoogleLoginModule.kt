package com.lorrerio.v2.presentation.userzone.login.module.googlelogin

import android.content.Intent
import com.lorrerio.v2.presentation.shared.UIContext
import io.reactivex.Maybe
import io.reactivex.disposables.Disposable

/**
 * Google sign-in: the button starts the sign-in of the Google service, and its result signs the
 * user in to the user zone. A result without an account (cancelled) changes nothing.
 */
class GoogleLoginModule(
    private val uiContext: UIContext,
    private val onSignedIn: () -> Unit,
    private val onError: () -> Unit,
) {
    private var view: GoogleLoginModuleView? = null
    private var login: Disposable? = null

    fun bindView(view: GoogleLoginModuleView) {
        this.view = view
        view.setOnSignInClicked { view.startSignIn(uiContext.applicationServices().userZone().accessApi().googleSignInIntent()) }
    }

    /**
     * Results for other request codes are ignored, so a screen can pass every activity result
     * here.
     */
    fun onActivityResult(requestCode: Int, data: Intent?) {
        if (requestCode != REQUEST_CODE) return
        val accessApi = uiContext.applicationServices().userZone().accessApi()
        // If loginWithGoogle returns null, the Maybe completes empty and neither callback runs.
        // Errors are logged before onError.
        login = Maybe.fromCallable { accessApi.loginWithGoogle(data) }
            .subscribeOn(uiContext.schedulers().io())
            .observeOn(uiContext.schedulers().ui())
            .subscribe({ onSignedIn() }, { error ->
                uiContext.crashLogger().logException(error)
                onError()
            })
    }

    /**
     * Disposing drops a pending sign-in, so no callback reaches the screen after it stops.
     */
    fun stop() {
        login?.dispose()
    }

    companion object {
        /**
         * The view starts sign-in with this code, and only results carrying it are handled.
         */
        const val REQUEST_CODE = 9001
    }
}
