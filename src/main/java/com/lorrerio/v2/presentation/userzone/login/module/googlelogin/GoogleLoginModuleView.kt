/*
 * Wraps the Google sign-in button. The module supplies the click action, and startSignIn launches
 * the given intent for a result under GoogleLoginModule's request code, so the hosting activity's
 * onActivityResult can route the result back.
 */
package com.lorrerio.v2.presentation.userzone.login.module.googlelogin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lorrerio.v2.databinding.ViewGoogleLoginModuleBinding

/** The "sign in with Google" button; it starts Google sign-in for a result in its activity. */
class GoogleLoginModuleView : FrameLayout {

    private val binding = ViewGoogleLoginModuleBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setOnSignInClicked(action: () -> Unit) {
        binding.signIn.setOnClickListener { action() }
    }

    /**
     * Requires the view's context to be the Activity itself; any other context makes the cast
     * throw ClassCastException.
     */
    fun startSignIn(intent: Intent) {
        (context as Activity).startActivityForResult(intent, GoogleLoginModule.REQUEST_CODE)
    }
}
