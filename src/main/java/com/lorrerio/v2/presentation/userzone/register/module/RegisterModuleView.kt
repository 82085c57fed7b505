/*
 * Hosts the registration screen as a custom RelativeLayout that inflates its own layout, binds
 * child views with ButterKnife and draws whichever RegisterModule.View.ViewModel it is given. A
 * Form view model shows the email and terms form, fills in its values and errors, and rewires the
 * buttons so clicks reach that model's eventsHandler as UIEvents. A RegisterConfirmation view
 * model hides the form and shows the confirmation with the address. The email watcher is attached
 * once at construction, but listeners are replaced on each form render, so events go to the
 * handler of the most recently rendered Form.
 */
package com.lorrerio.v2.presentation.userzone.register.module

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.lorrerio.R
import com.lorrerio.v2.presentation.extensions.fadeIn
import com.lorrerio.v2.presentation.extensions.hideKeyboardForView
import com.lorrerio.v2.presentation.extensions.setGone
import com.lorrerio.v2.presentation.extensions.show
import com.lorrerio.v2.widget.toast.EskyToast
import com.lorrerio.v2.widget.toast.EskyToastView
import com.google.android.material.textfield.TextInputLayout

class RegisterModuleView : RelativeLayout, RegisterModule.View {

    @BindView(R.id.register_module_form)
    internal lateinit var formView: View

    @BindView(R.id.register_module_registration_confirmation)
    internal lateinit var confirmationView: View

    @BindView(R.id.register_module_confirmation_mail)
    internal lateinit var confirmationEmailAddress: TextView

    @BindView(R.id.register_module_email_layout)
    internal lateinit var emailInputLayout: TextInputLayout

    @BindView(R.id.register_module_email)
    internal lateinit var emailInput: EditText

    @BindView(R.id.register_module_register_button)
    internal lateinit var registerButton: Button

    @BindView(R.id.register_module_terms)
    internal lateinit var termsText: TextView

    @BindView(R.id.register_module_terms_link)
    internal lateinit var termsLink: Button

    @BindView(R.id.register_module_terms_check_box)
    internal lateinit var termsCheckBox: CheckBox

    @BindView(R.id.register_module_terms_container)
    internal lateinit var termsContainer: View

    @BindView(R.id.register_module_terms_error)
    internal lateinit var termsError: TextView

    @BindView(R.id.register_module_login_button)
    internal lateinit var loginButton: Button

    /**
     * Every constructor runs initView, so the bound fields are ready whether the view is created
     * from code or from XML.
     */
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initView()
    }

    /**
     * A view model that is neither Form nor RegisterConfirmation is ignored and leaves the screen
     * as it was.
     */
    override fun render(viewModel: RegisterModule.View.ViewModel) {
        if (viewModel is RegisterModule.View.ViewModel.Form) {
            showForm(viewModel)
        } else if (viewModel is RegisterModule.View.ViewModel.RegisterConfirmation) {
            showConfirmation(viewModel)
        }
    }

    private fun initView() {
        // The layout must be inflated into this view before ButterKnife.bind, and binding must
        // come before addEmailTextWatcher, because the lateinit fields are only set by the bind.
        inflate(context, R.layout.view_register_module, this)
        ButterKnife.bind(this)
        addEmailTextWatcher()
    }

    private fun showForm(formViewModel: RegisterModule.View.ViewModel.Form) {
        formView.show()
        confirmationView.setGone()

        bindEmail(formViewModel)
        bindTerms(formViewModel)
        setUpClickListeners(formViewModel)

        // Read-only disables just the register button; the email field, checkbox and other buttons
        // stay usable.
        registerButton.isEnabled = !(formViewModel.isReadOnly)

        // The toast appears on every render of a Form that carries a message, so rendering the
        // same model twice shows it twice.
        if (formViewModel.toastMessage != null) {
            EskyToast.make(context, EskyToastView.ViewModel(formViewModel.toastMessage, EskyToastView.Type.NEGATIVE)).show()
        }
    }

    private fun setUpClickListeners(formViewModel: RegisterModule.View.ViewModel.Form) {
        // Each lambda captures this render's formViewModel, which is why the listeners are set
        // again on every showForm call.
        registerButton.setOnClickListener { view -> onRegisterClicked(formViewModel, view) }
        termsText.setOnClickListener { view -> onTermsTextClicked(view) }
        termsLink.setOnClickListener { view -> onTermsLinkClicked(formViewModel, view) }
        loginButton.setOnClickListener { view -> onLoginClicked(formViewModel, view) }
    }

    // Clears the email validation error as soon as the user edits the address.
    private fun addEmailTextWatcher() {
        emailInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // This also fires when bindEmail calls setText, so a programmatic update clears the
            // error too.
            override fun afterTextChanged(editable: Editable?) {
                emailInputLayout.error = ""
            }
        })
    }

    private fun bindTerms(formViewModel: RegisterModule.View.ViewModel.Form) {
        termsCheckBox.isChecked = formViewModel.termsCheckBox.checked

        formViewModel.termsCheckBox.error.let {
            // A null or empty error hides the label; any other text is shown.
            if (it.isNullOrEmpty()) {
                termsError.setGone()
            } else {
                termsError.text = formViewModel.termsCheckBox.error
                termsError.show()
            }
        }
    }

    private fun bindEmail(formViewModel: RegisterModule.View.ViewModel.Form) {
        if (isEmailInputChanged(formViewModel)) {
            emailInput.setText(formViewModel.emailField.value)
        }
        // This runs after setText, whose watcher callback blanks the error; in the other order a
        // new error would be wiped at once. A null error leaves whatever error is already shown.
        formViewModel.emailField.error?.let {
            emailInputLayout.error = it
        }
    }

    private fun isEmailInputChanged(formViewModel: RegisterModule.View.ViewModel.Form) =
            emailInput.text.toString() != formViewModel.emailField.value

    private fun showConfirmation(confirmationViewModel: RegisterModule.View.ViewModel.RegisterConfirmation) {
        confirmationEmailAddress.setText(confirmationViewModel.email)

        formView.setGone()
        confirmationView.fadeIn()
    }

    private fun onRegisterClicked(viewModel: RegisterModule.View.ViewModel.Form, view: View) {
        hideKeyboardForView()

        // Sends what the views hold now rather than the values stored in the view model, so edits
        // made since the last render are included.
        viewModel.eventsHandler.invoke(
                RegisterModule.View.UIEvents.RegisterSelected(
                        emailInput.text.toString(),
                        termsCheckBox.isChecked))
    }

    private fun onTermsTextClicked(view: View) {
        // Tapping the terms text toggles the checkbox locally; no event is sent to the handler.
        termsCheckBox.isChecked = !termsCheckBox.isChecked
    }

    /**
     * The terms link and login button only forward an event, with no local state change.
     */
    private fun onTermsLinkClicked(viewModel: RegisterModule.View.ViewModel.Form, view: View) {
        viewModel.eventsHandler.invoke(RegisterModule.View.UIEvents.TermsSelected())
    }

    private fun onLoginClicked(viewModel: RegisterModule.View.ViewModel.Form, view: View) {
        viewModel.eventsHandler.invoke(RegisterModule.View.UIEvents.LoginSelected());
    }
}
