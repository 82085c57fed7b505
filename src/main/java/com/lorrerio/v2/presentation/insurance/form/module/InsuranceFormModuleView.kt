package com.lorrerio.v2.presentation.insurance.form.module

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.lorrerio.R
import com.lorrerio.v2.widget.LabeledInput

/**
 * The travel insurance form: its type, destination, departure and return dates, the travellers' ages, the
 * price of the insurance for them, why the form can't be bought yet, and the buy button.
 */
class InsuranceFormModuleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs), InsuranceFormStatus {

    init {
        orientation = VERTICAL
        // The layout's views are attached to this view, so the findViewById calls below can find
        // them.
        LayoutInflater.from(context).inflate(R.layout.view_insurance_form_module, this)
    }

    /**
     * Property initializers and init blocks run in declaration order. These lookups must stay
     * after the inflating init above, or they find nothing and fail.
     */
    val typeInput: LabeledInput = findViewById(R.id.insurance_form_type)
    val destinationInput: LabeledInput = findViewById(R.id.insurance_form_destination)
    val tripStartDateInput: LabeledInput = findViewById(R.id.insurance_form_trip_start_date)
    val tripEndDateInput: LabeledInput = findViewById(R.id.insurance_form_trip_end_date)
    private val travellersInput: EditText = findViewById(R.id.insurance_form_travellers)
    private val message: TextView = findViewById(R.id.insurance_form_message)
    private val price: TextView = findViewById(R.id.insurance_form_price)
    val buyButton: View = findViewById(R.id.insurance_form_buy)

    init {
        // the type comes first, as in the trip-cancellation form
        removeView(typeInput)
        addView(typeInput, 0)
        typeInput.setLabel(context.getString(R.string.insurance_form_type))
        destinationInput.setLabel(context.getString(R.string.insurance_form_destination))
        tripStartDateInput.setLabel(context.getString(R.string.insurance_form_trip_start))
        tripEndDateInput.setLabel(context.getString(R.string.insurance_form_trip_end))
    }

    /**
     * The listener gets the field's whole text after each change, an empty string when it is
     * cleared.
     */
    fun setOnTravellersChanged(listener: (String) -> Unit) = travellersInput.afterTextChanged(listener)

    override fun showMessage(text: CharSequence?) = showMessage(message, text)

    override fun showPrice(text: CharSequence?) {
        price.text = text
    }
}

/** Where an insurance form module shows why it can't be bought yet, and its price. */
interface InsuranceFormStatus {
    fun showMessage(text: CharSequence?)

    fun showPrice(text: CharSequence?)

    /** Shows [text] in [message], or hides the message when null. */
    fun showMessage(message: TextView, text: CharSequence?) {
        message.text = text
        // Only null hides the message. An empty text keeps it visible but blank.
        message.visibility = if (text == null) View.GONE else View.VISIBLE
    }
}

/** Calls [listener] with the text after each change. */
fun EditText.afterTextChanged(listener: (String) -> Unit) = addTextChangedListener(object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    // A null Editable is passed on as an empty string, so listeners never see null.
    override fun afterTextChanged(s: Editable?) = listener(s?.toString().orEmpty())
})
