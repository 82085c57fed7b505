/*
 * Scrolling container that inflates the account details layout and hands out its contact and payer
 * blocks; its two open methods start the billing and contact data editors from this view's
 * context.
 */
package com.lorrerio.v2.presentation.userzone.accountdetails.screen

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ScrollView
import com.lorrerio.R
import com.lorrerio.v2.presentation.userzone.accountdetails.module.DataDetailsModuleView
import com.lorrerio.v2.presentation.userzone.billingdata.BillingDataActivity
import com.lorrerio.v2.presentation.userzone.contactdata.ContactDataActivity

/** The account details: the contact data block and the billing (payer) data block. */
class AccountDetailsScreenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ScrollView(context, attrs) {

    init {
        View.inflate(context, R.layout.view_account_details_screen, this)
    }

    /**
     * Resolved by findViewById on every access rather than stored, so it depends on the layout
     * inflated in init.
     */
    val contactDetails: DataDetailsModuleView get() = findViewById(R.id.account_details_contact_module)

    val payerDetails: DataDetailsModuleView get() = findViewById(R.id.account_details_payer_module)

    fun openBillingDataEditor() {
        context.startActivity(BillingDataActivity.createIntent(context))
    }

    fun openContactDataEditor() {
        context.startActivity(ContactDataActivity.createIntent(context))
    }
}
