package com.lorrerio.v2.presentation.insurance.form.module.cancellation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.lorrerio.R
import com.lorrerio.v2.databinding.ViewTripCancellationInsuranceFormModuleBinding
import com.lorrerio.v2.presentation.insurance.form.module.InsuranceFormStatus

/**
 * The trip-cancellation insurance form: type, origin and destination countries, the date the trip
 * was booked, the trip's dates, the travellers' ages and the trip's cost, then why the form can't
 * be bought yet, its price and the buy button.
 */
class TripCancellationInsuranceFormModuleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs), InsuranceFormStatus {

    init {
        orientation = VERTICAL
    }

    /**
     * This initializer runs between the two init blocks, so the orientation is already set when
     * the binding inflates.
     */
    val binding = ViewTripCancellationInsuranceFormModuleBinding.inflate(LayoutInflater.from(context), this)

    private val message: TextView
    private val price: TextView

    init {
        // The status layout is inflated after the module's layout, so its message and price views
        // are attached last.
        LayoutInflater.from(context).inflate(R.layout.view_insurance_form_status, this)
        message = findViewById(R.id.cancellation_insurance_form_message)
        price = findViewById(R.id.cancellation_insurance_form_price)
        with(binding) {
            // the module's layout lists its fields by id; they are shown in the form's order
            listOf(typeInput, originInput, destinationInput, dateOfTravelInput, tripStartDateInput, tripEndDateInput,
                travelersInput, tripCostInput, message, price, confirmationButton).forEach {
                // Removing and re-adding moves each view to the end, so the final order is this
                // list's. A child left out of the list stays ahead of all listed ones.
                removeView(it)
                addView(it)
            }
            typeInput.setLabel(context.getString(R.string.insurance_form_type))
            originInput.setLabel(context.getString(R.string.insurance_form_origin))
            destinationInput.setLabel(context.getString(R.string.insurance_form_destination))
            dateOfTravelInput.setLabel(context.getString(R.string.insurance_form_booking_date))
            tripStartDateInput.setLabel(context.getString(R.string.insurance_form_trip_start))
            tripEndDateInput.setLabel(context.getString(R.string.insurance_form_trip_end))
            travelersInput.setLabel(context.getString(R.string.insurance_form_travellers))
            tripCostInput.setLabel(context.getString(R.string.insurance_form_trip_cost))
            confirmationButton.setText(R.string.insurance_form_buy)
        }
    }

    /**
     * A null text hides the message.
     */
    override fun showMessage(text: CharSequence?) = showMessage(message, text)

    override fun showPrice(text: CharSequence?) {
        price.text = text
    }
}
