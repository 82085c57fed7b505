package com.lorrerio.v2.presentation.transaction

import android.annotation.SuppressLint
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.lorrerio.userzone.access.service.UserZoneCookieManager
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.shared.components.Screen

/**
 * A transaction page (hotel booking, insurance order) in a web view. The signed-in user's session
 * goes into the cookies before the page loads, so the page opens signed in. The page's links to
 * the app's own screens go to [appLinkHandler].
 */
open class TransactionWebScreen(
    private val uiContext: UIContext,
    private val cookieManager: UserZoneCookieManager,
) : Screen<WebView> {

    lateinit var url: String

    /** Opens the app screen of a link the page follows; true when it did. */
    var appLinkHandler: (String) -> Boolean = { false }

    private var view: WebView? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun bindView(view: WebView) {
        this.view = view
        view.settings.javaScriptEnabled = true
        view.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                appLinkHandler(request.url.toString())
        }
    }

    override fun start() {
        val view = view ?: return
        if (view.url != null) return
        uiContext.applicationServices().userZone().accessApi().authUser()
            ?.also { cookieManager.setAuthCookies(it.authToken(), it.refreshToken()) }
        view.loadUrl(url)
    }

    override fun stop() {
    }
}
