/*
 * A FrameLayout holding the country picker screen's layout. Its public binding is how
 * InsuranceFormCountryPickerActivity reaches the picker module.
 */
package com.lorrerio.v2.presentation.insurance.form.countrypicker.screen

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lorrerio.v2.databinding.ViewInsuranceFormCountryPickerScreenBinding

/** The country picker screen's view: the picker module. */
class InsuranceFormCountryPickerScreenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Inflated during construction, so the binding is usable as soon as the view exists.
     */
    val binding = ViewInsuranceFormCountryPickerScreenBinding.inflate(LayoutInflater.from(context), this)
}
