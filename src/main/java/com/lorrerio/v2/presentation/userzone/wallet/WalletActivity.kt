/*
 * Hosts the wallet screen. It builds the activity's dagger graph from the shared services
 * component and takes the WalletScreen from it. It then binds the screen to the walletScreen view
 * of the inflated layout and starts and stops it with the activity's visibility.
 */
package com.lorrerio.v2.presentation.userzone.wallet

import android.content.Context
import android.content.Intent
import com.lorrerio.R
import com.lorrerio.v2.dagger.BaseActivityComponent
import com.lorrerio.v2.dagger.app.services.ServicesComponent
import com.lorrerio.v2.databinding.ViewWalletActivityBinding
import com.lorrerio.v2.presentation.base.RawActivity
import com.lorrerio.v2.presentation.userzone.wallet.screen.WalletScreen

/** The account's wallet page on the website, signed in with the user's session. */
class WalletActivity : RawActivity() {

    private lateinit var screen: WalletScreen

    override fun createComponent(): BaseActivityComponent =
        DaggerWalletComponent.builder()
            .setServicesComponent(ServicesComponent.Companion.getInstance())
            .setWalletModule(WalletModule())
            .build()

    override fun injectDependencies(component: BaseActivityComponent) {
        (component as WalletComponent).inject(this)
        // The cast above smart-casts component, so screen() is callable here. screen is lateinit,
        // so initView and onStart must run after this has set it, or reading it throws.
        screen = component.screen()
    }

    override fun getLayoutId(): Int = R.layout.view_wallet_activity

    override fun initView() {
        screen.bindView(ViewWalletActivityBinding.bind(layoutRoot).walletScreen)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart. Each return to the activity re-checks the user and connection,
        // sets the session cookies again and reloads the page.
        screen.start()
    }

    override fun onStop() {
        screen.stop()
        super.onStop()
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, WalletActivity::class.java)
    }
}
