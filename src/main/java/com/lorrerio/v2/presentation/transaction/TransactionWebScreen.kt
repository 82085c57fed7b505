package com.lorrerio.v2.presentation.transaction

import android.annotation.SuppressLint
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.lorrerio.userzone.access.service.UserZoneCookieManager
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.shared.components.Screen
import com.lorrerio.v2.presentation.userzone.login.module.label.LoginLabelModuleView

/**
 * A transaction page (the hotel booking) in a web view. The signed-in user's session
 * goes into the cookies before the page loads, so the page opens signed in. The page's links to
 * the app's own screens go to [appLinkHandler]. With its account controls bound, the screen offers
 * signing in (button and label) while signed out and signing out while signed in; when the user
 * signs in or out, the page reloads with the new session.
 */
open class TransactionWebScreen(
    private val uiContext: UIContext,
    private val cookieManager: UserZoneCookieManager,
) : Screen<WebView> {

    /**
     * Must be set before start() loads the page; an unset lateinit throws.
     */
    lateinit var url: String

    /** Opens the app screen of a link the page follows; true when it did. */
    var appLinkHandler: (String) -> Boolean = { false }

    private var view: WebView? = null

    private val accessApi get() = uiContext.applicationServices().userZone().accessApi()

    /** Whether the page was loaded signed in; null before it loads. */
    private var loadedSignedIn: Boolean? = null

    private var accountControls: TransactionAccountControls? = null

    /** Sign in through [login] or [label] (both open the login screen), sign out through [logout]. */
    fun bindAccountControls(login: View, logout: View, label: LoginLabelModuleView) {
        // After signing out, start() sees the changed session and reloads the page.
        accountControls = TransactionAccountControls(uiContext, login, logout, label) { start() }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun bindView(view: WebView) {
        this.view = view
        view.settings.javaScriptEnabled = true
        view.webViewClient = object : WebViewClient() {
            // Returning true cancels the web view's load; false lets the page follow the link.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                appLinkHandler(request.url.toString())
        }
    }

    override fun start() {
        // Does nothing before bindView.
        val view = view ?: return
        accountControls?.show()
        val user = accessApi.authUser()
        // Skips the reload when a page is loaded and the session has not changed. For example, a
        // page loaded signed out reloads after the user signs in on the login screen and returns.
        if (view.url != null && loadedSignedIn == (user != null)) return
        // Session cookies go in before the load or reload.
        user?.also { cookieManager.setAuthCookies(it.authToken(), it.refreshToken()) }
        // The first start loads url; later starts reload the current page.
        if (view.url == null) view.loadUrl(url) else view.reload()
        loadedSignedIn = user != null
    }

    override fun stop() {
    }
}
