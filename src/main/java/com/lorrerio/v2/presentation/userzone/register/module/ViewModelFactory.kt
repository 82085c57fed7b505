/*
 * Turns presenter outcomes into the view models that RegisterModuleView renders, looking up every
 * message through Resources. Each form builder passes the eventsHandler through so the view can
 * route clicks back. createErrorViewModel splits an InvalidCredentialsException into an email
 * message, a terms message or a toast, depending on which errors it holds.
 */
package com.lorrerio.v2.presentation.userzone.register.module

import android.content.res.Resources
import com.lorrerio.R
import com.lorrerio.userzone.access.domain.capabilities.UnacceptedTermsException
import com.lorrerio.userzone.shared.InvalidCredentialsException
import com.lorrerio.userzone.shared.domain.capabilities.InvalidEmailException

class ViewModelFactory(private val resources: Resources) : RegisterModule.ViewModelFactory {

    /**
     * Uses the default Field and CheckBox values and passes no toast argument.
     */
    override fun createEmptyViewModel(eventsHandler: (RegisterModule.View.UIEvents) -> Unit): RegisterModule.View.ViewModel =
        RegisterModule.View.ViewModel.Form(RegisterModule.View.ViewModel.Field(),
                RegisterModule.View.ViewModel.CheckBox(),
                eventsHandler)


    /**
     * Example: errors [InvalidEmailException] gives an email message, a null terms message and no
     * toast; an empty errors list gives null field errors and only the invalid login toast.
     */
    override fun createErrorViewModel(emailAddress: String, termsChecked: Boolean, eventsHandler: (RegisterModule.View.UIEvents) -> Unit, error: InvalidCredentialsException): RegisterModule.View.ViewModel =
            RegisterModule.View.ViewModel.Form(
                    RegisterModule.View.ViewModel.Field(emailAddress, emailErrorMessage(error)),
                    RegisterModule.View.ViewModel.CheckBox(termsChecked, termsErrorMessage(error)),
                    eventsHandler,
                    toastMessage = invalidLoginMessage(error))

    override fun createRegisterConfirmationViewModel(emailAddress: String): RegisterModule.View.ViewModel =
            RegisterModule.View.ViewModel.RegisterConfirmation(emailAddress)

    /**
     * Keeps the entered address and checkbox state with no field errors, and passes true
     * positionally as Form's fourth argument.
     */
    override fun createReadOnlyFormViewModel(emailAddress: String, termsChecked: Boolean, eventsHandler: (RegisterModule.View.UIEvents) -> Unit): RegisterModule.View.ViewModel =
            RegisterModule.View.ViewModel.Form(
                    RegisterModule.View.ViewModel.Field(emailAddress),
                    RegisterModule.View.ViewModel.CheckBox(termsChecked),
                    eventsHandler,
                    true)

    /**
     * The field values are kept without errors; the toast joins a header and a description on two
     * lines.
     */
    override fun createNetworkErrorViewModel(emailAddress: String, termsChecked: Boolean, eventsHandler: (RegisterModule.View.UIEvents) -> Unit): RegisterModule.View.ViewModel =
            RegisterModule.View.ViewModel.Form(
                    RegisterModule.View.ViewModel.Field(emailAddress),
                    RegisterModule.View.ViewModel.CheckBox(termsChecked),
                    eventsHandler,
                    toastMessage = getResourceString(R.string.error_network_unspecified_header) + "\n" + getResourceString(R.string.common_error_unknown_description))

    /**
     * firstOrNull collapses several InvalidEmailException entries into one message and yields null
     * when there are none, which bindEmail then skips.
     */
    private fun emailErrorMessage(exception: InvalidCredentialsException): String? =
            exception.errors.filterIsInstance<InvalidEmailException>()
                    .map { getResourceString(R.string.user_zone_email_input_validation_error) }
                    .firstOrNull()

    // An exception without detailed errors means the credentials themselves were rejected.
    private fun invalidLoginMessage(exception: InvalidCredentialsException): String? =
            if (hasNoErrors(exception)) getResourceString(R.string.user_zone_invalid_login_or_password) else null

    /**
     * A null result makes bindTerms hide the terms error label.
     */
    private fun termsErrorMessage(exception: InvalidCredentialsException): String? =
            exception.errors.filterIsInstance<UnacceptedTermsException>()
                    .map { getResourceString(R.string.user_zone_terms_and_conditions_validation_error) }
                    .firstOrNull()

    private fun hasNoErrors(exception: InvalidCredentialsException) = exception.errors.isEmpty()

    private fun getResourceString(resourceId: Int): String {
        return resources.getString(resourceId)
    }
}
