/*
 * Declares the registration form's contract: the view renders either a Form or a
 * RegistrationConfirmation and reports taps through the handler each Form carries, and the module
 * turns those taps into OutgoingEvents for its screen. A ViewModelFactory supplies the form states
 * met during a registration: empty, read-only while sending, refused credentials, network error
 * and confirmation.
 */
package com.lorrerio.v2.presentation.userzone.register.module

import com.lorrerio.userzone.shared.InvalidCredentialsException

/** The registration form: an e-mail address and the terms and conditions to accept. */
interface RegisterModule {

    fun bindView(view: View)

    fun setOutgoingEventsHandler(handler: (OutgoingEvents) -> Unit)

    fun stop()

    interface View {
        fun render(viewModel: ViewModel)

        // Form is the editable or read-only form state, and its eventsHandler is how the view
        // reports taps; RegistrationConfirmation takes the form's place once the address is
        // registered.
        sealed class ViewModel {
            data class Form(
                val emailField: Field,
                val termsCheckBox: CheckBox,
                val eventsHandler: (UIEvents) -> Unit,
                val isReadOnly: Boolean = false,
                val toastMessage: String? = null,
            ) : ViewModel()

            data class RegisterConfirmation(val email: String) : ViewModel()

            // Field and CheckBox default to an empty, unchecked state with no error.
            data class Field(val value: String = "", val error: String? = null)

            data class CheckBox(val checked: Boolean = false, val error: String? = null)
        }

        sealed class UIEvents {
            /**
             * Carries the address and terms state as the view read them at the tap; the module
             * sends them to the service unchanged.
             */
            data class RegisterSelected(val email: String, val termsChecked: Boolean) : UIEvents()
            class TermsSelected : UIEvents()
            class LoginSelected : UIEvents()
        }
    }

    /** What the form tells its screen. */
    sealed class OutgoingEvents {
        /**
         * RegistrationStarted and RegistrationFinished bracket each request, and Finished comes on
         * success and failure alike.
         */
        object RegistrationStarted : OutgoingEvents()
        object RegistrationFinished : OutgoingEvents()
        data class Registered(val email: String) : OutgoingEvents()
        object TermsSelected : OutgoingEvents()
        object LoginSelected : OutgoingEvents()
    }

    interface ViewModelFactory {
        fun createEmptyViewModel(eventsHandler: (View.UIEvents) -> Unit): View.ViewModel

        fun createErrorViewModel(emailAddress: String, termsChecked: Boolean, eventsHandler: (View.UIEvents) -> Unit, error: InvalidCredentialsException): View.ViewModel

        fun createRegisterConfirmationViewModel(emailAddress: String): View.ViewModel

        fun createReadOnlyFormViewModel(emailAddress: String, termsChecked: Boolean, eventsHandler: (View.UIEvents) -> Unit): View.ViewModel

        fun createNetworkErrorViewModel(emailAddress: String, termsChecked: Boolean, eventsHandler: (View.UIEvents) -> Unit): View.ViewModel
    }
}
