/*
 * Renders a ViewModel onto the form and turns the form's clicks into UIEvents sent to a single
 * handler. The screen owns the state: it sets the handler once and calls render whenever errors,
 * read-only mode or the biometric options change. The biometric-now checkbox acts as a button
 * rather than a setting.
 */
package com.lorrerio.v2.presentation.userzone.login.module.emaillogin

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lorrerio.v2.databinding.ViewLoginModuleBinding
import com.lorrerio.v2.presentation.extensions.hideKeyboardForView
import com.lorrerio.v2.presentation.extensions.setVisibleOrGone

/**
 * The e-mail sign-in form: address and password with their field errors, the ways to the password
 * reminder and to registration, and the biometric choices (sign in with biometrics now, or keep
 * these credentials for biometric sign-in later).
 */
class EmailLoginModuleView : FrameLayout {

    /**
     * All defaults give an editable form with no field errors and both biometric options hidden.
     */
    data class ViewModel(
        val emailError: String? = null,
        val passwordError: String? = null,
        val isReadOnly: Boolean = false,
        val showBiometricNow: Boolean = false,
        val showBiometricInFuture: Boolean = false,
    )

    sealed class UIEvents {
        /**
         * keepForBiometrics is read from the biometric-in-future checkbox at the moment login is
         * tapped. The e-mail and password are passed exactly as typed, untrimmed.
         */
        data class LoginSelected(val email: String, val password: String, val keepForBiometrics: Boolean) : UIEvents()
        object BiometricLoginSelected : UIEvents()
        object ForgotPasswordSelected : UIEvents()
        object RegisterSelected : UIEvents()
    }

    val binding = ViewLoginModuleBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Each setter on these widgets replaces the listener set before, so calling this again leaves
     * only the newest handler attached.
     */
    fun setEventsHandler(handler: (UIEvents) -> Unit) {
        binding.loginButton.setOnClickListener {
            hideKeyboardForView()
            handler(UIEvents.LoginSelected(binding.email.text.toString(), binding.password.text.toString(), binding.biometricInFutureCheckbox.isChecked))
        }
        binding.biometricNowCheckbox.setOnCheckedChangeListener { box, checked ->
            if (checked) {
                // Unticking re-enters this listener with checked false, which the if ignores. So
                // the box never stays ticked, and each tap raises exactly one
                // BiometricLoginSelected.
                box.isChecked = false
                handler(UIEvents.BiometricLoginSelected)
            }
        }
        binding.forgotPasswordButton.setOnClickListener { handler(UIEvents.ForgotPasswordSelected) }
        binding.registerButton.setOnClickListener { handler(UIEvents.RegisterSelected) }
    }

    fun render(viewModel: ViewModel) {
        binding.emailLayout.error = viewModel.emailError
        binding.passwordLayout.error = viewModel.passwordError
        // Read-only mode disables only the login button; render leaves the fields and the other
        // buttons as they are.
        binding.loginButton.isEnabled = !viewModel.isReadOnly
        binding.biometricNowCheckbox.setVisibleOrGone(viewModel.showBiometricNow)
        binding.biometricInFutureCheckbox.setVisibleOrGone(viewModel.showBiometricInFuture)
    }
}
