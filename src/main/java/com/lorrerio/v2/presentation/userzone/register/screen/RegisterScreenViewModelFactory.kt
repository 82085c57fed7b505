/*
 * Builds the register screen's view models, taking the display text from Android string resources.
 * The error message joins a generic header and description into two lines. The register model
 * always enables the Google login option, whatever flavour is passed in.
 */
package com.lorrerio.v2.presentation.userzone.register.screen

import android.content.res.Resources
import androidx.annotation.StringRes
import com.lorrerio.R
import com.lorrerio.service.flavorvariant.FlavorVariant

class RegisterScreenViewModelFactory(
    private val resources: Resources,
) : RegisterScreenContract.Screen.ViewModelFactory {
    private fun getString(@StringRes resId: Int): String = resources.getString(resId)

    override fun createError(): RegisterScreenContract.Screen.ViewModel.Error {
        // Results in two lines: the network error header, a line break, then the unknown error
        // description.
        val message = buildString {
            appendLine(getString(R.string.error_network_unspecified_header))
            append(getString(R.string.common_error_unknown_description))
        }

        return RegisterScreenContract.Screen.ViewModel.Error(message)
    }

    /**
     * The flavorVariant argument is not read, so showGoogleLogin is true for every flavour.
     */
    override fun createRegister(flavorVariant: FlavorVariant): RegisterScreenContract.Screen.ViewModel.Register =
        RegisterScreenContract.Screen.ViewModel.Register(true)

    override fun createRegistrationConfirmation(): RegisterScreenContract.Screen.ViewModel.RegistrationConfirmation {
        return RegisterScreenContract.Screen.ViewModel.RegistrationConfirmation()
    }
}
