package com.lorrerio.v2.presentation.insurance.form.screen

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.lorrerio.v2.databinding.ViewInsuranceFormScreenBinding

/** The insurance form screen's view: toolbar, the form module and its bottom sheets. */
class InsuranceFormScreenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    val binding = ViewInsuranceFormScreenBinding.inflate(LayoutInflater.from(context), this)
}
