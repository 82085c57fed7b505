package com.lorrerio.v2.widget.toast

import android.content.Context
import android.widget.Toast

/** The app's toast: an [EskyToastView] shown for a long while. */
object EskyToast {
    fun make(context: Context, viewModel: EskyToastView.ViewModel): Toast =
        Toast(context).apply {
            // Custom toast views are deprecated on newer Android; the warning is suppressed here.
            @Suppress("DEPRECATION")
            view = EskyToastView(context).apply { render(viewModel) }
            duration = Toast.LENGTH_LONG
        }
}
