package com.lorrerio.v2.presentation.flights.offers.components.filters.module.customviews

import android.content.Context
import android.util.AttributeSet
import com.lorrerio.v2.widget.ThemedTextView

/** One side of the departures / arrivals switch of the hours filter; the side shown is selected. */
class FlightFilterDirectionSwitchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ThemedTextView(context, attrs) {

    /**
     * Each bind replaces the click listener, so a tap runs only the latest action.
     */
    fun bind(title: String, selected: Boolean, action: () -> Unit) {
        text = title
        isSelected = selected
        setOnClickListener { action() }
    }
}
