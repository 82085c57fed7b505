/*
 * Declares what the registration screen view can do, the screen-level view models it renders, and
 * the factory that builds those view models.
 */
package com.lorrerio.v2.presentation.userzone.register.screen

import com.lorrerio.service.flavorvariant.FlavorVariant

/** The registration screen: the form module, Google sign-in, and the confirmation once registered. */
interface RegisterScreenContract {
    interface Screen {
        interface View {
            fun close()

            fun navigateToLogin()

            fun hideProgress()

            fun showProgress()

            fun render(viewModel: ViewModel)

            fun openUrl(url: String)
        }

        sealed class ViewModel {
            /**
             * Register's showGoogleLogin comes from the flavour variant passed to createRegister;
             * RegistrationConfirmation carries no data.
             */
            data class Register(val showGoogleLogin: Boolean) : ViewModel()
            data class Error(val message: String) : ViewModel()
            data class AccountBindingMessage(val message: String) : ViewModel()
            class RegistrationConfirmation : ViewModel()
        }

        interface ViewModelFactory {
            fun createError(): ViewModel.Error

            fun createRegister(flavorVariant: FlavorVariant): ViewModel.Register

            fun createRegistrationConfirmation(): ViewModel.RegistrationConfirmation
        }
    }
}
