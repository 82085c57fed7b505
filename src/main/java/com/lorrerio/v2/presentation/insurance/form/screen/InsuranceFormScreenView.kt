/*
 * Lays the screen out vertically and inflates the screen layout into it. binding reaches the
 * toolbar title, the travel module and the bottom sheets, while tripCancellationModule is found by
 * id in the same inflated layout.
 */
package com.lorrerio.v2.presentation.insurance.form.screen

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.lorrerio.R
import com.lorrerio.v2.databinding.ViewInsuranceFormScreenBinding
import com.lorrerio.v2.presentation.insurance.form.module.cancellation.TripCancellationInsuranceFormModuleView

/** The insurance form screen's view: toolbar, the travel and trip-cancellation form modules and the bottom sheets. */
class InsuranceFormScreenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    val binding = ViewInsuranceFormScreenBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Looked up in the initializer, after binding has inflated the layout, so the id already
     * exists in this view.
     */
    val tripCancellationModule: TripCancellationInsuranceFormModuleView = findViewById(R.id.view_module_trip_cancellation_insurance_form)
}
