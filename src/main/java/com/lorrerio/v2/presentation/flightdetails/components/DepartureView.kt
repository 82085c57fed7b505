/*
 * A LinearLayout that inflates the departure layout into itself and binds its four text fields,
 * with setters for airport, city, date and time. Unlike ArrivalView, it is itself the view it
 * exposes, so it can be placed in a hierarchy directly.
 */
package com.lorrerio.v2.presentation.flightdetails.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.lorrerio.R
import com.lorrerio.v2.presentation.extensions.setVisibleOrGone

class DepartureView : LinearLayout, VariantPartView {
    @BindView(R.id.departure_date)
    lateinit var departureDate: TextView
    @BindView(R.id.departure_airport_with_code)
    lateinit var mAirportNameWithCode: TextView
    @BindView(R.id.departure_city)
    lateinit var mDepartureCity: TextView
    @BindView(R.id.departure_time)
    lateinit var mDepartureTime: TextView

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    private fun initView(context: Context) {
        // Using this as the root attaches the inflated children to this layout, which is why
        // ButterKnife.bind(this) can find them.
        inflate(context, R.layout.flight_details_flight_departure, this)
        ButterKnife.bind(this)
    }

    fun setAirportNameWithCode(airportNameWithCode: String) {
        mAirportNameWithCode.text = airportNameWithCode
    }

    fun setCityName(cityName: String) {
        mDepartureCity.text = cityName
    }

    fun setDate(date: String) {
        departureDate.text = date
    }

    /**
     * Hiding the time changes only its visibility; the text is still set, with a trailing comma,
     * such as "09:30,".
     */
    fun setFlightTime(flightHour: String, hideTime: Boolean) {
        mDepartureTime.setVisibleOrGone(!hideTime)
        mDepartureTime.text = "$flightHour,"
    }

    /**
     * Returns the layout itself, because the content was inflated into it.
     */
    override val view: View
        get() = this
}
