package com.lorrerio.v2.presentation.insurance.transaction.screen

import android.app.Activity
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.shared.components.Screen
import com.lorrerio.v2.presentation.shared.webview.module.WebViewModule
import com.lorrerio.v2.presentation.transaction.TransactionAccountControls

/**
 * The order page of the bought insurance, through the insurance transaction module: the module
 * loads the order, reloads it when the user signs in or out, and asks to close the screen when the
 * page is done. The toolbar offers signing in while signed out and signing out while signed in.
 */
class InsuranceTransactionScreen(
    private val uiContext: UIContext,
    private val module: WebViewModule,
) : Screen<InsuranceTransactionScreenView> {

    /** Opens the app screen of a link the page follows; true when it did. */
    var appLinkHandler: (String) -> Boolean = { false }

    /**
     * Null until bindView, so start before binding shows nothing.
     */
    private var accountControls: TransactionAccountControls? = null

    override fun bindView(view: InsuranceTransactionScreenView) {
        val binding = view.binding
        // The callback reads the field, which is set as soon as the constructor returns.
        accountControls = TransactionAccountControls(uiContext, binding.loginButton, binding.logoutButton, binding.userZoneLoginLabel) {
            accountControls?.show()
        }
        binding.insuranceTransactionWebview.appLinkHandler = { appLinkHandler(it) }
        module.setOutgoingEventsListener { event ->
            if (event is WebViewModule.OutgoingEvents.CloseScreenEvent) (view.context as Activity).finish()
        }
        // The listener is in place before run starts the module.
        module.attachView(binding.insuranceTransactionWebview)
        module.run()
    }

    override fun start() {
        accountControls?.show()
    }

    override fun stop() {
    }
}
