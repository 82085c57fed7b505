/*
 * The password change screen's root view. It inflates its layout, sets the toolbar title, and
 * offers the screen three actions: finishing the host activity, starting the login activity and
 * showing a toast of a given type.
 */
package com.lorrerio.v2.presentation.userzone.passwordchange.screen

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lorrerio.R
import com.lorrerio.v2.databinding.ViewPasswordChangeScreenBinding
import com.lorrerio.v2.presentation.userzone.login.LoginActivity
import com.lorrerio.v2.widget.toast.EskyToast
import com.lorrerio.v2.widget.toast.EskyToastView

/** The password change screen: toolbar with its title, the form, or the access-expired module. */
class PasswordChangeView : FrameLayout {

    /**
     * Inflated with attachToParent set to true, so the layout is added to this FrameLayout during
     * construction.
     */
    val binding = ViewPasswordChangeScreenBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        binding.toolbarTitle.setText(R.string.user_zone_password_change_title)
    }

    fun close() {
        (context as Activity).finish()
    }

    fun navigateToLogin() {
        // This activity is not finished here, so coming back from login runs its onStart again.
        context.startActivity(LoginActivity.createIntent(context))
    }

    fun showToast(message: String, type: EskyToastView.Type) {
        EskyToast.make(context, EskyToastView.ViewModel(message, type)).show()
    }
}
