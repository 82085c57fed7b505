/*
 * Holds the wallet screen's inflated layout. It loads a given URL in the web view module with a
 * plain WebViewClient, shows messages as negative toasts and finishes its host activity.
 */
package com.lorrerio.v2.presentation.userzone.wallet.screen

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import com.lorrerio.v2.databinding.ViewWalletScreenBinding
import com.lorrerio.v2.widget.toast.EskyToast
import com.lorrerio.v2.widget.toast.EskyToastView

/** The wallet's web page under a light toolbar. */
class WalletScreenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RelativeLayout(context, attrs) {

    val binding: ViewWalletScreenBinding = ViewWalletScreenBinding.inflate(LayoutInflater.from(context), this)

    fun showPage(url: String) {
        binding.webViewModule.showPage(url, WebViewClient())
    }

    fun showError(message: String) {
        EskyToast.make(context, EskyToastView.ViewModel(message, EskyToastView.Type.NEGATIVE)).show()
    }

    /**
     * Needs the view to have been inflated with an Activity as its context; any other Context
     * makes this cast throw ClassCastException.
     */
    fun close() {
        (context as Activity).finish()
    }
}
