package com.lorrerio.v2.presentation.userzone.login.module.facebooklogin

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lorrerio.v2.databinding.ViewFacebookLoginModuleBinding

/**
 * The "sign in with Facebook" button. The app has no Facebook sign-in service in its graph, so the
 * screens keep this module hidden.
 */
class FacebookLoginModuleView : FrameLayout {

    /**
     * This view only inflates the layout. No click handling is set here, so the button does
     * nothing unless a caller adds it.
     */
    val binding = ViewFacebookLoginModuleBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
