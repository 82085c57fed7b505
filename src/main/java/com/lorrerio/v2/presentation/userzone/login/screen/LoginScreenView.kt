/*
 * Holds the sign-in screen's views and the actions a caller drives from outside: finishing the
 * host activity, starting the register or password reminder activity, showing or hiding a single
 * progress dialog, and showing an error toast. The layout is inflated and the close button is
 * wired during construction, so binding is ready as soon as any constructor returns.
 */
package com.lorrerio.v2.presentation.userzone.login.screen

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.lorrerio.R
import com.lorrerio.v2.databinding.ViewLoginScreenBinding
import com.lorrerio.v2.presentation.common.dialog.ProgressDialog
import com.lorrerio.v2.presentation.userzone.passwordreminder.PasswordReminderActivity
import com.lorrerio.v2.presentation.userzone.register.RegisterActivity
import com.lorrerio.v2.widget.toast.EskyToast
import com.lorrerio.v2.widget.toast.EskyToastView

/** The sign-in screen: a header with the close button, the e-mail form and the Google sign-in. */
class LoginScreenView : RelativeLayout {

    /**
     * The two-argument inflate adds the layout's views directly to this RelativeLayout. It runs
     * after the super constructor and before the init block that uses it.
     */
    val binding: ViewLoginScreenBinding = ViewLoginScreenBinding.inflate(LayoutInflater.from(context), this)

    private val progressDialog = ProgressDialog(
        context,
        context.getString(R.string.user_zone_sign_in_dialog_title),
        context.getString(R.string.user_zone_sign_in_dialog_description),
    )

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        binding.closeButton.setOnClickListener { close() }
    }

    /** Signed in (or closed): back to where the user came from. */
    fun close() {
        (context as Activity).finish()
    }

    fun navigateToRegister() {
        context.startActivity(RegisterActivity.createIntent(context))
    }

    fun navigateToPasswordReminder() {
        context.startActivity(PasswordReminderActivity.createIntent(context))
    }

    fun showProgress() {
        // The isShowing guard means repeated calls show the dialog only once, and hideProgress
        // mirrors it.
        if (!progressDialog.isShowing()) progressDialog.show()
    }

    fun hideProgress() {
        if (progressDialog.isShowing()) progressDialog.hide()
    }

    fun showError(message: String) {
        EskyToast.make(context, EskyToastView.ViewModel(message, EskyToastView.Type.NEGATIVE)).show()
    }
}
