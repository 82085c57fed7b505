/*
 * Shows a stopover's city and airport. Each constructor inflates the layout into this FrameLayout
 * and has ButterKnife bind the two TextViews, which setStopOver then fills.
 */
package com.lorrerio.v2.presentation.flightdetails.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.lorrerio.R
import com.lorrerio.v2.presentation.flights.offers.components.details.FlightDetailsModule.View.ViewModel.SegmentDetail.Segment.StopOver

class StopOverView : FrameLayout, VariantPartView {

    /**
     * Because inflate attaches the layout to this view and returns it, view is the StopOverView
     * itself.
     */
    override val view get() = rootView
    private val rootView: View

    @BindView(R.id.stopover_city) lateinit var stopoverCity: TextView
    @BindView(R.id.stopover_airport) lateinit var stopoverAirport: TextView

    constructor(context: Context) : super(context) {
        rootView = inflate(context, R.layout.flight_details_stopover, this)
        ButterKnife.bind(this, view)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        rootView = inflate(context, R.layout.flight_details_stopover, this)
        ButterKnife.bind(this, view)
    }

    fun setStopOver(stopOver: StopOver) {
        // A comma is appended to the city, so a city of Oslo shows as "Oslo," ahead of the airport
        // text.
        stopoverCity.text = "${stopOver.city},"
        stopoverAirport.text = stopOver.airport
    }
}
