package com.lorrerio.v2.presentation.shared.accessibility.module

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.lorrerio.R
import com.lorrerio.v2.utils.ActionHelper
import com.lorrerio.v2.widget.ThemedButton
import com.lorrerio.v2.widget.ThemedTextView

/**
 * The customer service for persons with disabilities: its number, and a button that dials it.
 */
class AccessibilityInfoModuleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val text: ThemedTextView
    private val call: ThemedButton

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_accessibility_info_module, this, true)
        text = findViewById(R.id.accessibility_info_text)
        call = findViewById(R.id.accessibility_info_call)
    }

    /** Shows [phoneNumber], or that the service can't be reached now when it is null. */
    fun show(phoneNumber: String?) {
        // Blank counts as missing, so a whitespace-only number shows the unavailable text and
        // hides the button.
        if (phoneNumber.isNullOrBlank()) {
            text.setText(R.string.accessibility_info_unavailable)
            call.visibility = GONE
        } else {
            text.text = context.getString(R.string.accessibility_info_text, phoneNumber)
            call.visibility = VISIBLE
            // The listener is set only while a number is shown; the dial uses the number bound at
            // this call.
            call.setOnClickListener { ActionHelper.callPhoneNumber(phoneNumber, context) }
        }
    }
}
