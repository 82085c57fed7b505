package com.lorrerio.v2.presentation.transaction

import android.view.View
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.userzone.login.LoginActivity
import com.lorrerio.v2.presentation.userzone.login.module.label.LoginLabelModuleView
import io.reactivex.Completable

/**
 * A transaction page's account controls: signing in through [login] or [label] (both open the login
 * screen) while signed out, signing out through [logout] while signed in; [onLoggedOut] runs once
 * the user is signed out.
 */
class TransactionAccountControls(
    private val uiContext: UIContext,
    private val login: View,
    private val logout: View,
    private val label: LoginLabelModuleView,
    onLoggedOut: () -> Unit,
) {
    /**
     * A getter, so the access API is looked up on every use rather than captured at construction.
     */
    private val accessApi get() = uiContext.applicationServices().userZone().accessApi()

    init {
        // Uses the login view's context to start the login screen.
        val openLogin = { login.context.startActivity(LoginActivity.createIntent(login.context)) }
        login.setOnClickListener { openLogin() }
        label.setOnLoginSelected(openLogin)
        logout.setOnClickListener {
            // Logout runs on the IO scheduler. onLoggedOut runs on the UI thread, and only on
            // success. A failure is logged and the controls stay as they are.
            Completable.fromAction { accessApi.logout() }
                .subscribeOn(uiContext.schedulers().io())
                .observeOn(uiContext.schedulers().ui())
                .subscribe({ onLoggedOut() }, { uiContext.crashLogger().logException(it) })
        }
    }

    /** Shows the controls of the current user. */
    fun show() {
        // Signed in means authUser returns a user.
        val signedIn = accessApi.authUser() != null
        login.visibility = if (signedIn) View.GONE else View.VISIBLE
        logout.visibility = if (signedIn) View.VISIBLE else View.GONE
        // The label is offered only while signed out.
        label.show(!signedIn)
    }
}
