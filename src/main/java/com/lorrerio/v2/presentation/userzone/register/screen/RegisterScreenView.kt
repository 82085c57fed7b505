/*
 * A RelativeLayout that inflates the registration screen into itself and acts as the register
 * screen's view in the contract. It renders each view model by showing or hiding sections or by
 * showing a toast, drives a progress dialog, and navigates through the hosting Activity. All three
 * constructors do the same setup in the same order: inflate the binding, wire the close button,
 * then build the progress dialog. The close, login, and URL methods cast context to Activity, so
 * the view must be created with an Activity context or those calls throw ClassCastException.
 */
package com.lorrerio.v2.presentation.userzone.register.screen

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.lorrerio.R
import com.lorrerio.v2.databinding.ViewRegisterScreenBinding
import com.lorrerio.v2.presentation.common.dialog.ProgressDialog
import com.lorrerio.v2.presentation.extensions.setGone
import com.lorrerio.v2.presentation.extensions.setVisibleOrGone
import com.lorrerio.v2.presentation.extensions.show
import com.lorrerio.v2.presentation.userzone.login.LoginActivity
import com.lorrerio.v2.presentation.userzone.register.screen.RegisterScreenContract.Screen.ViewModel
import com.lorrerio.v2.widget.toast.EskyToast
import com.lorrerio.v2.widget.toast.EskyToastView

class RegisterScreenView : RelativeLayout, RegisterScreenContract.Screen.View {

    val binding: ViewRegisterScreenBinding
    private val progressDialog: ProgressDialog

    constructor(context: Context?) : super(context) {
        val layoutInflater = LayoutInflater.from(context)
        // Passing this as the parent inflates the layout's children directly into this
        // RelativeLayout, so there is no extra wrapper view.
        binding = ViewRegisterScreenBinding.inflate(layoutInflater, this)
        binding.closeButton.setOnClickListener(::onCloseClicked)

        val title = this.context.getString(R.string.user_zone_sign_up_dialog_title)
        val description = this.context.getString(R.string.user_zone_sign_up_dialog_description)
        // Uses this.context rather than the nullable constructor argument, because after super the
        // view's own context is non-null. The dialog title and description come from the sign-up
        // strings.
        progressDialog = ProgressDialog(this.context, title, description)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        val layoutInflater = LayoutInflater.from(context)
        binding = ViewRegisterScreenBinding.inflate(layoutInflater, this)
        binding.closeButton.setOnClickListener(::onCloseClicked)

        val title = this.context.getString(R.string.user_zone_sign_up_dialog_title)
        val description = this.context.getString(R.string.user_zone_sign_up_dialog_description)
        progressDialog = ProgressDialog(this.context, title, description)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val layoutInflater = LayoutInflater.from(context)
        binding = ViewRegisterScreenBinding.inflate(layoutInflater, this)
        binding.closeButton.setOnClickListener(::onCloseClicked)

        val title = this.context.getString(R.string.user_zone_sign_up_dialog_title)
        val description = this.context.getString(R.string.user_zone_sign_up_dialog_description)
        progressDialog = ProgressDialog(this.context, title, description)
    }

    /**
     * The View parameter is needed only so the function reference matches OnClickListener.
     */
    private fun onCloseClicked(v: View?) {
        close()
    }

    /**
     * Finishes the host activity, which closes the whole screen.
     */
    override fun close() {
        (context as Activity).finish()
    }

    /**
     * Starts login on top of this activity without finishing it, so back returns here.
     */
    override fun navigateToLogin() {
        val activity = context as Activity
        activity.startActivity(LoginActivity.createIntent(context))
    }

    /**
     * The isShowing check makes a repeated hide call a no-op.
     */
    override fun hideProgress() {
        if (progressDialog.isShowing()) {
            progressDialog.hide()
        }
    }

    /**
     * Guarded so that repeated calls never show a second copy of the dialog.
     */
    override fun showProgress() {
        if (!progressDialog.isShowing()) {
            progressDialog.show()
        }
    }

    override fun render(viewModel: ViewModel) {
        when (viewModel) {
            is ViewModel.Register -> {
                binding.googleRegisterModule.setVisibleOrGone(viewModel.showGoogleLogin)
            }
            is ViewModel.Error -> {
                EskyToast.make(
                    context,
                    EskyToastView.ViewModel(viewModel.message, EskyToastView.Type.NEGATIVE)
                ).show()
            }
            is ViewModel.AccountBindingMessage -> {
                binding.loginAccountBindingMessage.text = viewModel.message
                binding.loginAccountBindingMessage.show()
            }
            is ViewModel.RegistrationConfirmation -> {
                binding.header.setGone()
                binding.orText.setGone()
                binding.facebookLoginModule.setGone()
                binding.googleRegisterModule.setGone()
            }
        }
    }

    override fun openUrl(url: String) {
        val address: Uri = Uri.parse(url)
        val openlink = Intent(Intent.ACTION_VIEW, address)
        // Starts the intent only when some activity can handle it, which avoids
        // ActivityNotFoundException. A URL that nothing can open is silently ignored.
        if (openlink.resolveActivity(context.packageManager) != null) {
            val activity = context as Activity
            activity.startActivity(openlink)
        }
    }
}
