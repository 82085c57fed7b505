/*
 * The reminder form view. It inflates its layout and binds its views with ButterKnife on
 * construction, passes the typed address and sign-in clicks to handlers set by its owner, and
 * shows an e-mail error while locking or unlocking the send button.
 */
package com.lorrerio.v2.presentation.userzone.passwordreminder.module

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.material.textfield.TextInputLayout
import com.lorrerio.R
import com.lorrerio.v2.presentation.extensions.hideKeyboardForView

/** The reminder form: the e-mail address with its error, the send button and the way back to sign-in. */
class PasswordReminderModuleView : RelativeLayout {

    @BindView(R.id.password_reminder_module_reset_password_button)
    internal lateinit var resetPassword: Button

    @BindView(R.id.password_reminder_module_login_button)
    internal lateinit var loginButton: Button

    @BindView(R.id.password_reminder_module_email_layout)
    internal lateinit var emailInputLayout: TextInputLayout

    @BindView(R.id.password_reminder_module_email)
    internal lateinit var emailAddressInput: EditText

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initView()
    }

    private fun initView() {
        inflate(context, R.layout.view_password_reminder_module, this)
        // Must follow the inflate, because the bound views are children the inflate just added.
        ButterKnife.bind(this)
    }

    fun setHandlers(onReset: (email: String) -> Unit, onLogin: () -> Unit) {
        resetPassword.setOnClickListener {
            // The keyboard is hidden first, and the address is read at click time exactly as
            // typed, with no trimming.
            hideKeyboardForView()
            onReset(emailAddressInput.text.toString())
        }
        loginButton.setOnClickListener { onLogin() }
    }

    fun render(emailError: String?, isReadOnly: Boolean) {
        emailInputLayout.error = emailError
        // Read-only disables only the send button; the sign-in button and the field stay usable.
        resetPassword.isEnabled = !isReadOnly
    }
}
