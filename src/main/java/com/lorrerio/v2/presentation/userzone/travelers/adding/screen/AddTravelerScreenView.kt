/*
 * Hosts the form module and the access-expired module in one inflated layout. It gives the screen
 * its navigation and feedback calls: finishing the hosting activity, opening sign-in, and showing
 * a toast.
 */
package com.lorrerio.v2.presentation.userzone.travelers.adding.screen

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lorrerio.v2.databinding.ViewAddTravelerScreenBinding
import com.lorrerio.v2.presentation.userzone.login.LoginActivity
import com.lorrerio.v2.widget.toast.EskyToast
import com.lorrerio.v2.widget.toast.EskyToastView

/** The traveller form screen: the form module, or the access-expired module. */
class AddTravelerScreenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val binding = ViewAddTravelerScreenBinding.inflate(LayoutInflater.from(context), this)

    fun close() {
        (context as Activity).finish()
    }

    fun navigateToLogin() {
        context.startActivity(LoginActivity.createIntent(context))
    }

    fun showToast(message: String, type: EskyToastView.Type) {
        // The toast is built from the message and its type and shown at once.
        EskyToast.make(context, EskyToastView.ViewModel(message, type)).show()
    }
}
