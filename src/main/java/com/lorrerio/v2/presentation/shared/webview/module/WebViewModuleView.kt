package com.lorrerio.v2.presentation.shared.webview.module

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.lorrerio.v2.databinding.WebviewModuleViewBinding
import com.lorrerio.v2.presentation.shared.error.ErrorViewImpl

/**
 * A web view with its progress and error parts, for the screens that show web content. As a
 * [WebViewModule.View] it shows the module's page, loading or error state; the page reports its
 * events through the JavaScript interface [PAGE_EVENTS] ([pageEvents]), and its links to the app's
 * own screens go to [appLinkHandler].
 */
open class WebViewModuleView protected constructor(
    context: Context,
    attrs: AttributeSet?,
    inflateParts: (WebViewModuleView) -> Parts,
) : FrameLayout(context, attrs), WebViewModule.View {

    /**
     * Inflates the default layout and attaches it to this frame.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, { parent ->
        WebviewModuleViewBinding.inflate(LayoutInflater.from(context), parent, true).run { Parts(webView, progressContainer, errorView) }
    })

    /** The parts of the layout that the view inflates. */
    class Parts(val webView: WebView, val progress: View, val error: ErrorViewImpl)

    /**
     * Made during construction, before a subclass's own fields are set. A subclass passes its own
     * inflation to supply webView, progress and error.
     */
    private val parts = inflateParts(this)

    val webView: WebView get() = parts.webView

    /** Opens the app screen of a link the page follows; true when it did. */
    var appLinkHandler: (String) -> Boolean = { false }

    /** Shows the page [html], whose links [client] handles. */
    fun showContent(html: String, client: WebViewClient) {
        webView.webViewClient = client
        // No base URL: the html loads as given, as UTF-8.
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
    }

    /** Opens the page at [url], whose links [client] handles. */
    fun showPage(url: String, client: WebViewClient) {
        webView.webViewClient = client
        webView.loadUrl(url)
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun render(viewModel: WebViewModule.View.ViewModel) {
        // Exactly one of progress, error and page is visible for any state.
        parts.progress.visibility = if (viewModel is WebViewModule.View.ViewModel.Loading) View.VISIBLE else View.GONE
        parts.error.visibility = if (viewModel is WebViewModule.View.ViewModel.Error) View.VISIBLE else View.GONE
        webView.visibility = if (viewModel is WebViewModule.View.ViewModel.Page) View.VISIBLE else View.GONE
        when (viewModel) {
            is WebViewModule.View.ViewModel.Error -> parts.error.render(viewModel.error)
            is WebViewModule.View.ViewModel.Page -> {
                webView.settings.javaScriptEnabled = viewModel.settings.javaScriptEnabled
                // Added before showPage, because the object reaches the page only on its next
                // load. Adding again under the same name replaces the earlier object.
                webView.addJavascriptInterface(pageEvents(viewModel.callbacks), PAGE_EVENTS)
                showPage(viewModel.url, object : WebViewClient() {
                    // true keeps the link out of the web view once the app has opened it; false
                    // loads it in place.
                    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                        appLinkHandler(request.url.toString())
                })
            }
            // Loading leaves the web view's content untouched, only hidden.
            WebViewModule.View.ViewModel.Loading -> Unit
        }
    }

    override fun reload() = webView.reload()

    /** The object the page calls through [PAGE_EVENTS]; a module's view adds its own events. */
    protected open fun pageEvents(callbacks: WebViewModule.Callbacks): Any = SharedPageEvents(this, callbacks)

    /** The events any page sends; the page calls them off the main thread, so they are posted to it. */
    open class SharedPageEvents(private val view: View, protected val callbacks: WebViewModule.Callbacks) {
        // Runs the action on the view's thread, where the callbacks may touch views.
        protected fun post(action: () -> Unit) {
            view.post { action() }
        }

        // Only methods marked @JavascriptInterface can be called from the page.
        @JavascriptInterface
        fun navigateResults() = post { callbacks.onSharedEvent(WebViewModule.View.SharedUIEvents.NavigateResults) }
    }

    companion object {
        /**
         * The global name under which the page's script finds the events object.
         */
        const val PAGE_EVENTS = "LorrerioApp"
    }
}
