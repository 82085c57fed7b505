/*
 * Hosts the account removal screen. A Dagger component built over the shared services component
 * supplies the screen, initView binds it to the view in the activity layout, and onStart and
 * onStop start and stop it, so the screen's work follows the activity's visible lifetime.
 */
package com.lorrerio.v2.presentation.userzone.accountremoval

import android.content.Context
import android.content.Intent
import com.lorrerio.R
import com.lorrerio.v2.dagger.BaseActivityComponent
import com.lorrerio.v2.dagger.app.services.ServicesComponent
import com.lorrerio.v2.presentation.base.RawActivity
import com.lorrerio.v2.presentation.userzone.accountremoval.screen.AccountRemovalComponent
import com.lorrerio.v2.presentation.userzone.accountremoval.screen.AccountRemovalScreen
import com.lorrerio.v2.presentation.userzone.accountremoval.screen.AccountRemovalView
import com.lorrerio.v2.presentation.userzone.accountremoval.screen.DaggerAccountRemovalComponent

/** Removes the signed-in user's account. */
class AccountRemovalActivity : RawActivity() {

    /**
     * Assigned in injectDependencies; initView, onStart and onStop read it, so reading it before
     * injection throws UninitializedPropertyAccessException.
     */
    private lateinit var screen: AccountRemovalScreen

    override fun createComponent(): BaseActivityComponent =
        DaggerAccountRemovalComponent.newBuilder()
            .setServicesComponent(ServicesComponent.Companion.getInstance())
            .build()

    override fun injectDependencies(component: BaseActivityComponent) {
        component.inject(this)
        // The cast holds because createComponent builds the account removal component; any other
        // component here would throw ClassCastException.
        screen = (component as AccountRemovalComponent).screen()
    }

    override fun getLayoutId(): Int = R.layout.activity_account_removal

    override fun initView() {
        setToolbarTitle(R.string.account_removal_title)
        screen.bindView(findViewById<AccountRemovalView>(R.id.account_removal_screen))
    }

    override fun onStart() {
        super.onStart()
        screen.start()
    }

    override fun onStop() {
        // The screen stops before super.onStop, so a pending removal is disposed before the
        // activity's own stop work runs.
        screen.stop()
        super.onStop()
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, AccountRemovalActivity::class.java)
    }
}
