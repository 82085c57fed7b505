/*
 * Hosts AccountDetailsScreen and ties its life to the activity's. The screen comes from the
 * activity's component and is bound to the layout's screen view in initView. It is started on each
 * onStart and stopped on each onStop, which reloads the account every time the activity becomes
 * visible.
 */
package com.lorrerio.v2.presentation.userzone.accountdetails

import android.content.Context
import android.content.Intent
import com.lorrerio.R
import com.lorrerio.v2.dagger.BaseActivityComponent
import com.lorrerio.v2.dagger.app.services.ServicesComponent
import com.lorrerio.v2.presentation.base.RawActivity
import com.lorrerio.v2.presentation.userzone.accountdetails.screen.AccountDetailsComponent
import com.lorrerio.v2.presentation.userzone.accountdetails.screen.AccountDetailsScreen
import com.lorrerio.v2.presentation.userzone.accountdetails.screen.AccountDetailsScreenView
import com.lorrerio.v2.presentation.userzone.accountdetails.screen.DaggerAccountDetailsComponent

/** The signed-in user's account details. */
class AccountDetailsActivity : RawActivity() {

    private lateinit var screen: AccountDetailsScreen

    override fun createComponent(): BaseActivityComponent =
        DaggerAccountDetailsComponent.newBuilder()
            .setComponent(ServicesComponent.Companion.getInstance())
            .build()

    override fun injectDependencies(component: BaseActivityComponent) {
        // The base activity's fields are injected first, then the screen is taken from the same
        // graph.
        component.inject(this)
        screen = (component as AccountDetailsComponent).getScreen()
    }

    override fun getLayoutId(): Int = R.layout.activity_account_details

    override fun initView() {
        setToolbarTitle(R.string.user_zone_account_details_title)
        // The view is bound here so the screen has it before start runs.
        screen.bindView(findViewById<AccountDetailsScreenView>(R.id.account_details_screen))
    }

    override fun onStart() {
        super.onStart()
        // Called after super.onStart, so every return to this activity reads the account again.
        screen.start()
    }

    override fun onStop() {
        // The screen is stopped before super.onStop, which ends any read still in progress.
        screen.stop()
        super.onStop()
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, AccountDetailsActivity::class.java)
    }
}
