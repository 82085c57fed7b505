/*
 * Drives the login form. bindView wires the e-mail form's events and the Google module, and every
 * sign-in path ends by closing the view on success. signIn locks the form, shows progress, runs
 * the given call on the I/O scheduler and handles the outcome on the UI scheduler. Every render
 * goes through one helper that adds the biometric flags from the access api, so those options
 * reflect the device at each render. stop disposes both the pending e-mail login and the Google
 * one.
 */
package com.lorrerio.v2.presentation.userzone.login.screen

import android.content.Intent
import android.content.res.Resources
import com.lorrerio.R
import com.lorrerio.service.flavorvariant.FlavorVariantProvider
import com.lorrerio.userzone.shared.InvalidCredentialsException
import com.lorrerio.userzone.shared.domain.capabilities.InvalidEmailException
import com.lorrerio.userzone.shared.domain.capabilities.InvalidPasswordException
import com.lorrerio.v2.presentation.extensions.setGone
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.shared.components.Screen
import com.lorrerio.v2.presentation.userzone.login.module.emaillogin.EmailLoginModuleView
import com.lorrerio.v2.presentation.userzone.login.module.emaillogin.EmailLoginModuleView.UIEvents
import com.lorrerio.v2.presentation.userzone.login.module.googlelogin.GoogleLoginModule
import io.reactivex.Single
import io.reactivex.disposables.Disposable

/**
 * Signs the user in with the e-mail form (off the main thread), shows the field errors and the
 * refusal, and closes once signed in. Biometric sign-in is offered when the device can do it.
 */
class LoginScreen(
    private val uiContext: UIContext,
    private val resources: Resources,
    private val flavorVariantProvider: FlavorVariantProvider,
) : Screen<LoginScreenView> {

    /**
     * A getter, so the access api is looked up through uiContext on each use rather than captured
     * once.
     */
    private val accessApi get() = uiContext.applicationServices().userZone().accessApi()
    private var view: LoginScreenView? = null
    private var login: Disposable? = null
    /**
     * On Google success the view closes, and on failure it shows the network error. Both callbacks
     * read view when they run, so they do nothing while no view is bound.
     */
    private val googleLogin = GoogleLoginModule(uiContext, { view?.close() }, { view?.showError(networkError()) })

    override fun bindView(view: LoginScreenView) {
        this.view = view
        // Facebook sign-in is hidden on every bind.
        view.binding.facebookLoginModuleView.setGone()
        view.binding.emailLoginModuleView.setEventsHandler(::onEmailLoginEvent)
        googleLogin.bindView(view.binding.googleLoginModuleView)
    }

    override fun start() {
        // Each start resets the form: no errors, editable, and the biometric options re-read.
        render(EmailLoginModuleView.ViewModel())
    }

    override fun stop() {
        // Disposing keeps a login that finishes after stop from touching the view.
        login?.dispose()
        googleLogin.stop()
    }

    fun onActivityResult(requestCode: Int, data: Intent?) {
        googleLogin.onActivityResult(requestCode, data)
    }

    private fun onEmailLoginEvent(event: UIEvents) {
        // Events that arrive before bindView are dropped.
        val view = view ?: return
        // LoginSelected stores the credentials for biometrics only after login returns, because
        // also runs after it; a throwing login skips storing. The stored e-mail is trimmed, while
        // the one sent to login is not. The biometric callback is posted to the view's queue
        // before signIn runs, and null credentials do nothing.
        when (event) {
            is UIEvents.LoginSelected -> signIn { accessApi.login(event.email, event.password).also { if (event.keepForBiometrics) accessApi.keepForBiometricLogin(event.email.trim(), event.password) } }
            is UIEvents.BiometricLoginSelected -> accessApi.authenticateWithBiometrics(resources.getString(R.string.user_zone_biometric_prompt_title)) { credentials ->
                view.post { credentials?.let { (email, password) -> signIn { accessApi.login(email, password) } } }
            }
            is UIEvents.ForgotPasswordSelected -> view.navigateToPasswordReminder()
            is UIEvents.RegisterSelected -> view.navigateToRegister()
        }
    }

    private fun signIn(action: () -> Any) {
        val view = view ?: return
        // Disables the login button while the call runs; render adds the biometric flags on top.
        render(EmailLoginModuleView.ViewModel(isReadOnly = true))
        view.showProgress()
        login = Single.fromCallable(action)
            .subscribeOn(uiContext.schedulers().io())
            .observeOn(uiContext.schedulers().ui())
            .subscribe({
                view.hideProgress()
                view.close()
            }, { error ->
                view.hideProgress()
                // Each kind of field error maps to its own message. For example, errors holding
                // one InvalidEmailException set only the e-mail error and leave passwordError
                // null.
                if (error is InvalidCredentialsException) {
                    render(EmailLoginModuleView.ViewModel(
                        emailError = error.errors.filterIsInstance<InvalidEmailException>().firstOrNull()?.let { resources.getString(R.string.user_zone_email_input_validation_error) },
                        passwordError = error.errors.filterIsInstance<InvalidPasswordException>().firstOrNull()?.let { resources.getString(R.string.user_zone_password_input_validation_error) },
                    ))
                    // Only an empty error list, a plain refusal, shows the general invalid login
                    // or password message.
                    if (error.errors.isEmpty()) view.showError(resources.getString(R.string.user_zone_invalid_login_or_password))
                } else {
                    // Any other error is logged, the form is unlocked with no field errors, and
                    // the network message is shown.
                    uiContext.crashLogger().logException(error)
                    render(EmailLoginModuleView.ViewModel())
                    view.showError(networkError())
                }
            })
    }

    private fun render(viewModel: EmailLoginModuleView.ViewModel) {
        // copy overrides whatever biometric flags the caller passed, so callers never set them
        // themselves.
        view?.binding?.emailLoginModuleView?.render(viewModel.copy(
            showBiometricNow = accessApi.canLoginWithBiometrics(),
            showBiometricInFuture = accessApi.canUseBiometrics(),
        ))
    }

    /**
     * The network header and the generic description, joined on one newline.
     */
    private fun networkError(): String =
        resources.getString(R.string.error_network_unspecified_header) + "\n" + resources.getString(R.string.common_error_unknown_description)
}
