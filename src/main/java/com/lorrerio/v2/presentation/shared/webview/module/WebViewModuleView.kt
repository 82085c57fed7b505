package com.lorrerio.v2.presentation.shared.webview.module

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.lorrerio.v2.databinding.WebviewModuleViewBinding

/**
 * A web view with its progress and error parts, for the screens that show web content.
 */
open class WebViewModuleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    protected val binding = WebviewModuleViewBinding.inflate(LayoutInflater.from(context), this, true)

    /** Shows the page [html], whose links [client] handles. */
    fun showContent(html: String, client: WebViewClient) {
        binding.webView.webViewClient = client
        binding.webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
    }

    /** Opens the page at [url], whose links [client] handles. */
    fun showPage(url: String, client: WebViewClient) {
        binding.webView.webViewClient = client
        binding.webView.loadUrl(url)
    }
}
