/*
 * Inflates the arrival layout into a view that is not yet attached to a parent, binds its four
 * text fields with ButterKnife, and fills them through setters for airport, city, date and time.
 * Callers add the inflated view to their hierarchy through the view property.
 */
package com.lorrerio.v2.presentation.flightdetails.components

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.lorrerio.R
import com.lorrerio.v2.presentation.extensions.setVisibleOrGone

class ArrivalView(context: Context, parent: ViewGroup) : VariantPartView {
    private lateinit var mView: View
    @BindView(R.id.arrival_date)
    lateinit var arrivalDate: TextView
    @BindView(R.id.arrival_airport)
    lateinit var mArrivalAirportWithCode: TextView
    @BindView(R.id.arrival_city)
    lateinit var mArrivalCity: TextView
    @BindView(R.id.arrival_time)
    lateinit var mArrivalTime: TextView

    /**
     * Runs after mView and the bound fields are declared, so every setter can rely on the fields
     * having been bound.
     */
    init {
        initView(context, parent)
    }

    private fun initView(context: Context, parent: ViewGroup) {
        mView =
            LayoutInflater.from(context).inflate(R.layout.flight_details_flight_arrival, parent, false)
        ButterKnife.bind(this, mView)
    }

    fun setAirportNameWithCode(airportNameWithCode: String) {
        mArrivalAirportWithCode.text = airportNameWithCode
    }

    fun setCityName(cityName: String) {
        mArrivalCity.text = cityName
    }

    fun setDate(date: String) {
        arrivalDate.text = date
    }

    /**
     * The time text is always written, even when it is hidden; for example "14:05" becomes
     * "14:05,".
     */
    fun setFlightTime(flightHour: String, hideTime: Boolean) {
        mArrivalTime.setVisibleOrGone(!hideTime)
        mArrivalTime.text = "$flightHour,"
    }

    override val view: View
        get() = mView
}
