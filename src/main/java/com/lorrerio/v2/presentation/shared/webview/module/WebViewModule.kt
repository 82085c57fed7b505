package com.lorrerio.v2.presentation.shared.webview.module

import com.lorrerio.v2.presentation.shared.components.UIModule
import com.lorrerio.v2.presentation.shared.error.ErrorView

/**
 * A web page as a module: the page with its settings, its loading and its error state. The page
 * reports its events through [Callbacks]: the shared ones that any page may send and the ones
 * specific to one module; the module hands [OutgoingEvents] on to its screen.
 */
interface WebViewModule : UIModule<WebViewModule.View> {

    /**
     * The screen learns through this listener when to close.
     */
    fun setOutgoingEventsListener(listener: (OutgoingEvents) -> Unit)

    interface View {
        fun render(viewModel: ViewModel)

        /** Loads the shown page again. */
        fun reload()

        // The view is always in exactly one of these states.
        sealed class ViewModel {
            object Loading : ViewModel()
            // The callbacks travel with the page so the view can hand them to the page's script.
            class Page(val url: String, val settings: Settings, val callbacks: Callbacks) : ViewModel()
            class Error(val error: ErrorView.ViewModel) : ViewModel()
        }

        /** The events of one module's pages. */
        interface SpecificUIEvents

        /** The events any page may send. */
        sealed class SharedUIEvents {
            /** The page's journey is over: the results are wanted. */
            object NavigateResults : SharedUIEvents()
        }
    }

    /** How the page runs. */
    class Settings(val javaScriptEnabled: Boolean)

    /** Where the page's events go. */
    class Callbacks(
        val onSharedEvent: (View.SharedUIEvents) -> Unit,
        val onSpecificEvent: (View.SpecificUIEvents) -> Unit,
    )

    interface ViewModelFactory {
        /**
         * Builds the page state from the url, settings and callbacks.
         */
        fun createViewModel(url: String, settings: Settings, callbacks: Callbacks): View.ViewModel

        /** The error state: no connection when [connected] is false, else the page could not be had. */
        fun createErrorViewModel(connected: Boolean): View.ViewModel
    }

    /**
     * What the module asks of its screen.
     */
    sealed class OutgoingEvents {
        object CloseScreenEvent : OutgoingEvents()
    }
}
