package com.lorrerio.v2.presentation.userzone.login.module.label

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lorrerio.v2.databinding.ViewLoginLabelModuleBinding

/** The invitation to sign in shown to a signed-out user: tapping it opens signing in; close hides it. */
class LoginLabelModuleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val binding = ViewLoginLabelModuleBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Held only by this instance. Once closed, show() keeps the label hidden until the view is
     * created anew, even while the user stays signed out.
     */
    private var closed = false

    init {
        binding.close.setOnClickListener {
            closed = true
            visibility = GONE
        }
    }

    fun setOnLoginSelected(listener: () -> Unit) {
        binding.container.setOnClickListener { listener() }
    }

    /** Shown while the user is signed out, unless they closed it. */
    fun show(signedOut: Boolean) {
        visibility = if (signedOut && !closed) VISIBLE else GONE
    }
}
