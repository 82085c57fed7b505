/*
 * Hosts the billing data editor. The Dagger component built over the shared services component
 * provides the editor screen. initView titles the toolbar with the payer section header and binds
 * the screen to the editor view. onStart loads the form, and onStop stops the screen's loads and
 * saves.
 */
package com.lorrerio.v2.presentation.userzone.billingdata

import android.content.Context
import android.content.Intent
import com.lorrerio.R
import com.lorrerio.v2.dagger.BaseActivityComponent
import com.lorrerio.v2.dagger.app.services.ServicesComponent
import com.lorrerio.v2.presentation.base.RawActivity
import com.lorrerio.v2.presentation.userzone.billingdata.screen.BillingDataEditorScreen
import com.lorrerio.v2.presentation.userzone.billingdata.screen.BillingDataEditorView
import com.lorrerio.v2.presentation.userzone.billingdata.screen.BillingDataScreenComponent
import com.lorrerio.v2.presentation.userzone.billingdata.screen.DaggerBillingDataScreenComponent

/** Edits the signed-in user's billing data. */
class BillingDataActivity : RawActivity() {

    /**
     * injectDependencies sets it; initView, onStart and onStop all depend on that having happened,
     * otherwise the lateinit access throws.
     */
    private lateinit var screen: BillingDataEditorScreen

    override fun createComponent(): BaseActivityComponent =
        DaggerBillingDataScreenComponent.newBuilder()
            .setServicesComponent(ServicesComponent.Companion.getInstance())
            .build()

    override fun injectDependencies(component: BaseActivityComponent) {
        component.inject(this)
        // Safe to cast only while createComponent builds the billing data component; a mismatch
        // throws ClassCastException.
        screen = (component as BillingDataScreenComponent).screen()
    }

    override fun getLayoutId(): Int = R.layout.activity_billing_data

    override fun initView() {
        setToolbarTitle(R.string.user_zone_account_details_payer_section_header)
        screen.bindView(findViewById<BillingDataEditorView>(R.id.billing_data_editor))
    }

    override fun onStart() {
        super.onStart()
        screen.start()
    }

    override fun onStop() {
        // The screen is stopped before super.onStop, so its pending load or save is cleared before
        // the activity's own stop work.
        screen.stop()
        super.onStop()
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, BillingDataActivity::class.java)
    }
}
