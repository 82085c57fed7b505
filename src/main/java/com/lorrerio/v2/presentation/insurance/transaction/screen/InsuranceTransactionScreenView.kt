package com.lorrerio.v2.presentation.insurance.transaction.screen

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.lorrerio.v2.databinding.ViewInsuranceTransactionScreenBinding

/** The insurance order screen: its toolbar with the sign-in and sign-out buttons, the sign-in label and the order page. */
class InsuranceTransactionScreenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RelativeLayout(context, attrs) {

    /**
     * Inflated into this RelativeLayout at construction. The binding exposes the buttons, label
     * and web view the screen wires up.
     */
    val binding: ViewInsuranceTransactionScreenBinding = ViewInsuranceTransactionScreenBinding.inflate(LayoutInflater.from(context), this)
}
