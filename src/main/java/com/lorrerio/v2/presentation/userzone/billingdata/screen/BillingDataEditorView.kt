/*
 * Frame holding the billing form's generated binding, which the presenter reads and writes
 * directly, plus a toast and a close action that finishes the hosting activity.
 */
package com.lorrerio.v2.presentation.userzone.billingdata.screen

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lorrerio.v2.databinding.BillingDataEditorViewBinding
import com.lorrerio.v2.widget.toast.EskyToast
import com.lorrerio.v2.widget.toast.EskyToastView

/** The billing data form: payer type, the person's or company's name, and the address. */
class BillingDataEditorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Inflated and attached during construction, so the binding is ready as soon as the view
     * exists.
     */
    val binding = BillingDataEditorViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Needs an Activity context for the cast to succeed.
     */
    fun close() {
        (context as Activity).finish()
    }

    fun showToast(message: String, type: EskyToastView.Type) {
        EskyToast.make(context, EskyToastView.ViewModel(message, type)).show()
    }
}
