package com.lorrerio.v2.presentation.flights.searchform.mini

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import butterknife.ButterKnife
import com.lorrerio.R
import com.lorrerio.v2.widget.ThemedTextView

/**
 * The flight search in short above the offers: from, to, dates and passengers in one line each.
 */
class MiniSearchFormView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    lateinit var depratureAirportCodeField: ThemedTextView
    lateinit var arrivalAirportCodeField: ThemedTextView
    lateinit var datesField: ThemedTextView
    lateinit var passengersField: ThemedTextView

    init {
        // The layout is attached to this view and then bound. The fields are lateinit and must not
        // be read before this init block has run.
        LayoutInflater.from(context).inflate(R.layout.flights_search_form_mini, this, true)
        ButterKnife.bind(this)
    }
}
