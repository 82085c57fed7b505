/*
 * Holds the attached view and the outgoing-events listener for subclasses, and turns each state
 * update into a render call on the view through renderContent. run() does nothing here, so any
 * loading is left to subclasses through launchAsync or setState. Errors pass through
 * super.handleError first, then the state becomes an error model chosen by the current connection
 * state.
 */
package com.lorrerio.v2.presentation.shared.webview.module

import com.lorrerio.R
import com.lorrerio.service.network.NetworkStateApi
import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.shared.components.ReactiveStatefulPresenter
import com.lorrerio.v2.presentation.shared.error.ErrorView

/**
 * The base of the web page modules: keeps the page state and renders it on the attached view, loads
 * in the background ([launchAsync], showing the loading state meanwhile) and shows the error state
 * for a failure ([handleError]: no connection or the page could not be had). The page's events come
 * back through [webViewCallbacks] to [handleSharedUiEvents] and [handleSpecificUiEvents].
 */
open class WebViewModuleImpl(
    uiContext: UIContext,
    private val viewModelFactory: WebViewModule.ViewModelFactory,
    private val networkStateService: NetworkStateApi,
) : ReactiveStatefulPresenter<WebViewModule.View, WebViewModule.View.ViewModel>(
    uiContext.schedulers(), uiContext.dispatchers(), uiContext.applicationServices().eventBus(), uiContext.crashLogger()
), WebViewModule {

    /**
     * Set only between onViewAttached and detachView. Subclasses read it through view() and must
     * handle null.
     */
    private var view: WebViewModule.View? = null
    /**
     * Null until setOutgoingEventsListener is called. A later call replaces the earlier listener.
     */
    private var outgoingEventsListener: ((WebViewModule.OutgoingEvents) -> Unit)? = null

    override fun setOutgoingEventsListener(listener: (WebViewModule.OutgoingEvents) -> Unit) {
        outgoingEventsListener = listener
    }

    override fun run() {}

    protected fun view(): WebViewModule.View? = view

    protected fun viewModelFactory(): WebViewModule.ViewModelFactory = viewModelFactory

    protected fun outgoingEventsListener(): ((WebViewModule.OutgoingEvents) -> Unit)? = outgoingEventsListener

    /**
     * Returns a new Settings on each call, always with JavaScript on. The page's JavaScript event
     * interface needs JavaScript to be on.
     */
    protected fun webViewSettings(): WebViewModule.Settings = WebViewModule.Settings(javaScriptEnabled = true)

    /**
     * These are bound references, so a subclass that overrides either handler receives the page's
     * events.
     */
    protected fun webViewCallbacks(): WebViewModule.Callbacks =
        WebViewModule.Callbacks(::handleSharedUiEvents, ::handleSpecificUiEvents)

    protected fun setState(viewModel: WebViewModule.View.ViewModel) = updateState(viewModel)

    /**
     * Loading is set before the task starts, so the view shows progress until onSuccess or onError
     * sets another state.
     */
    protected fun <T> launchAsync(task: suspend () -> T, onSuccess: (T) -> Unit, onError: (Throwable) -> Unit) {
        updateState(WebViewModule.View.ViewModel.Loading)
        execute(task, onSuccess, onError)
    }

    protected open fun handleSharedUiEvents(sharedEvent: WebViewModule.View.SharedUIEvents) {}

    protected open fun handleSpecificUiEvents(specificEvent: WebViewModule.View.SpecificUIEvents) {}

    override fun handleError(error: Throwable) {
        super.handleError(error)
        // Example: a failure while offline gives isConnected() false, so the factory picks the
        // connection message. The same failure while online picks the page error message.
        updateState(viewModelFactory.createErrorViewModel(networkStateService.isConnected()))
    }

    override fun onViewAttached(attachedView: WebViewModule.View) {
        view = attachedView
    }

    override fun detachView() {
        // super runs first. The reference is then dropped, so view() returns null to any later
        // caller.
        super.detachView()
        view = null
    }

    override fun renderContent(attachedView: WebViewModule.View, content: WebViewModule.View.ViewModel) =
        attachedView.render(content)
}

/** The page as given; the error texts from the app's resources. */
class DefaultWebViewModelFactory(private val resourcesProvider: ResourcesProvider) : WebViewModule.ViewModelFactory {

    override fun createViewModel(url: String, settings: WebViewModule.Settings, callbacks: WebViewModule.Callbacks) =
        WebViewModule.View.ViewModel.Page(url, settings, callbacks)

    override fun createErrorViewModel(connected: Boolean): WebViewModule.View.ViewModel {
        val resources = resourcesProvider.getResources()
        val text = if (connected) R.string.web_content_error_page else R.string.web_content_error_connection
        return WebViewModule.View.ViewModel.Error(ErrorView.ViewModel.Error(null, resources.getString(text), null, {}))
    }
}
