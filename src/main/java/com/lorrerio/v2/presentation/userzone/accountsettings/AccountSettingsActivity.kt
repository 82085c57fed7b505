/*
 * Hosts the account settings screen. A Dagger component built over the shared services component
 * supplies the screen. initView sets the toolbar title and binds the screen to the view in the
 * activity layout. onStart and onStop drive the screen, so the menu is rebuilt each time the
 * activity becomes visible.
 */
package com.lorrerio.v2.presentation.userzone.accountsettings

import android.content.Context
import android.content.Intent
import com.lorrerio.R
import com.lorrerio.v2.dagger.BaseActivityComponent
import com.lorrerio.v2.dagger.app.services.ServicesComponent
import com.lorrerio.v2.presentation.base.RawActivity
import com.lorrerio.v2.presentation.userzone.accountsettings.screen.AccountSettingsComponent
import com.lorrerio.v2.presentation.userzone.accountsettings.screen.AccountSettingsScreen
import com.lorrerio.v2.presentation.userzone.accountsettings.screen.AccountSettingsView
import com.lorrerio.v2.presentation.userzone.accountsettings.screen.DaggerAccountSettingsComponent

/** The user's settings. */
class AccountSettingsActivity : RawActivity() {

    /**
     * Filled in injectDependencies; every later lifecycle method uses it, so it must be injected
     * first or the lateinit read throws.
     */
    private lateinit var screen: AccountSettingsScreen

    override fun createComponent(): BaseActivityComponent =
        DaggerAccountSettingsComponent.newBuilder()
            .setServicesComponent(ServicesComponent.Companion.getInstance())
            .build()

    override fun injectDependencies(component: BaseActivityComponent) {
        component.inject(this)
        // Valid only because createComponent returns the account settings component; another
        // component would make this cast throw ClassCastException.
        screen = (component as AccountSettingsComponent).screen()
    }

    override fun getLayoutId(): Int = R.layout.activity_account_settings

    override fun initView() {
        setToolbarTitle(R.string.user_zone_menu_settings)
        screen.bindView(findViewById<AccountSettingsView>(R.id.account_settings_screen))
    }

    override fun onStart() {
        super.onStart()
        screen.start()
    }

    override fun onStop() {
        // Stopping the screen before super.onStop disposes a language load that is still pending.
        screen.stop()
        super.onStop()
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, AccountSettingsActivity::class.java)
    }
}
