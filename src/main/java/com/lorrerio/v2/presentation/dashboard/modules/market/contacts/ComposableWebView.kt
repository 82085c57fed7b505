package com.lorrerio.v2.presentation.dashboard.modules.market.contacts

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient

/** The web view of the market contact screen: it opens [url], and the pages it links to, in place. */
@SuppressLint("ViewConstructor")
class ComposableWebView(context: Context, url: String) : WebView(context) {
    init {
        // A plain WebViewClient keeps taps on links inside this view instead of handing them to
        // another app. It is set before loadUrl, so the first page is covered too.
        webViewClient = WebViewClient()
        loadUrl(url)
    }
}
