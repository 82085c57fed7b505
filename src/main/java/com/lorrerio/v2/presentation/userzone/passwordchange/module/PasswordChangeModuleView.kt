/*
 * A vertical form that inflates its layout, binds its fields with ButterKnife and leaves all
 * behaviour to its owner. setOnChangeSelected passes the typed passwords to a callback, and render
 * shows the field errors and locks or unlocks the button. It keeps no state beyond its views.
 */
package com.lorrerio.v2.presentation.userzone.passwordchange.module

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.material.textfield.TextInputLayout
import com.lorrerio.R
import com.lorrerio.v2.presentation.extensions.hideKeyboardForView

/** The password change form: the old and the new password with their errors, and the change button. */
class PasswordChangeModuleView : LinearLayout {

    @BindView(R.id.password_change_button)
    internal lateinit var passwordChangeBtn: Button

    @BindView(R.id.password_change_old_password_layout)
    internal lateinit var oldPasswordLayout: TextInputLayout

    @BindView(R.id.password_change_old_password_input)
    internal lateinit var oldPasswordField: EditText

    @BindView(R.id.password_change_new_password_layout)
    internal lateinit var newPasswordLayout: TextInputLayout

    @BindView(R.id.password_change_new_password_input)
    internal lateinit var newPasswordField: EditText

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
        orientation = VERTICAL
        inflate(context, R.layout.view_password_change_module, this)
        // Binding must follow the inflate, because ButterKnife looks the views up among the
        // children just added. Every constructor goes through here.
        ButterKnife.bind(this)
    }

    fun setOnChangeSelected(action: (oldPassword: String, newPassword: String) -> Unit) {
        passwordChangeBtn.setOnClickListener {
            // The keyboard is hidden before the callback runs, and both texts are read at click
            // time, untrimmed.
            hideKeyboardForView()
            action(oldPasswordField.text.toString(), newPasswordField.text.toString())
        }
    }

    fun render(oldPasswordError: String?, newPasswordError: String?, isReadOnly: Boolean) {
        // A null error clears the field's message, so render(null, null, ...) resets both fields.
        oldPasswordLayout.error = oldPasswordError
        newPasswordLayout.error = newPasswordError
        // Read-only disables only the button; both input fields stay editable.
        passwordChangeBtn.isEnabled = !isReadOnly
    }
}
