package com.lorrerio.v2.presentation.userzone.wallet.screen

import android.content.res.Resources
import com.lorrerio.R
import com.lorrerio.markets.infrastructure.PartnerConfigProvider
import com.lorrerio.service.network.NetworkStateApi
import com.lorrerio.userzone.access.service.UserZoneCookieManager
import com.lorrerio.v2.config.endpoint.EndpointsRouter
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.shared.components.Screen

/**
 * Opens the account's wallet page on the website: the user's session goes into the cookies first,
 * so the page opens signed in. Without a connection, or signed out, the screen says so and closes.
 */
class WalletScreen(
    private val uiContext: UIContext,
    private val resources: Resources,
    private val networkState: NetworkStateApi,
    private val cookieManager: UserZoneCookieManager,
    private val partnerConfig: PartnerConfigProvider,
) : Screen<WalletScreenView> {

    private var view: WalletScreenView? = null

    override fun bindView(view: WalletScreenView) {
        this.view = view
        view.binding.toolbarTitle.text = resources.getString(R.string.user_zone_menu_wallet)
    }

    override fun start() {
        val view = view ?: return
        val user = uiContext.applicationServices().userZone().accessApi().authUser()
        // If the user is both signed out and offline, the signed-out message is shown.
        if (user == null || !networkState.isConnected()) {
            view.showError(resources.getString(if (user == null) R.string.user_zone_access_expired_title else R.string.error_network_unspecified_header))
            // Closes the activity at once, so the message is all the user sees.
            view.close()
            return
        }
        // Must run before showPage, so the first page request already carries the session and the
        // page does not open signed out.
        cookieManager.setAuthCookies(user.authToken(), user.refreshToken())
        // Runs on every start, so coming back sets the cookies again and shows the page again.
        view.showPage(EndpointsRouter.resolveUrl(partnerConfig.getPartnerConfig().endpoints.wallet))
    }

    /**
     * Nothing to release: start begins no background work.
     */
    override fun stop() {
    }
}
