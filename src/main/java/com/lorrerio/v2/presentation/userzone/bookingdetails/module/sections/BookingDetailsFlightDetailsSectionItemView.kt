/*
 * Shows one flight leg: its title, airline logo, airport codes, date, duration, times, transfers
 * and a details button. BookingDetailsFlightDetailsSectionView creates one of these for each
 * Flight and calls bindFlight. That call copies the Flight's strings into the bound views and
 * starts a Coil load for the logo. A tap on the details button is passed to the Flight's
 * onDetailsClick.
 */
package com.lorrerio.v2.presentation.userzone.bookingdetails.module.sections

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import coil.Coil
import coil.request.ImageRequest
import com.lorrerio.R
import com.lorrerio.v2.presentation.userzone.bookingdetails.module.bookingdetails.BookingDetailsModule

class BookingDetailsFlightDetailsSectionItemView : FrameLayout {
    constructor(context: Context) : super(context) {
        inflateLayout()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateLayout()
    }

    @BindView(R.id.sf_item_leg_group_title)
    internal lateinit var flightTitle: TextView

    @BindView(R.id.sf_item_leg_group_airline_logo)
    internal lateinit var airlineLogo: ImageView

    @BindView(R.id.sf_item_leg_group_airport_code_departure)
    internal lateinit var departureAirportCode: TextView

    @BindView(R.id.sf_item_leg_group_airport_code_arrival)
    internal lateinit var arrivalAirportCode: TextView

    @BindView(R.id.sf_item_leg_group_date)
    internal lateinit var departureDate: TextView

    @BindView(R.id.sf_item_leg_group_time_duration)
    internal lateinit var flightTime: TextView

    @BindView(R.id.sf_item_leg_group_time_departure_and_arrival)
    internal lateinit var departureAndArrivalTime: TextView

    @BindView(R.id.sf_item_leg_group_changes)
    internal lateinit var numberOfTransfers: TextView

    @BindView(R.id.sf_item_leg_group_show_flight_details)
    internal lateinit var detailsButton: Button

    private fun inflateLayout() {
        inflate(context, R.layout.view_booking_details_section_flight_details_flight_item, this)
        // bind has to follow inflate so that the annotated fields find the views just added.
        ButterKnife.bind(this)
    }

    fun bindFlight(section: BookingDetailsModule.View.ViewModel.BookingDetails.Section.FlightSpecificSection.FlightDetailsSection.Flight) {
        flightTitle.text = section.title
        // This is a plain let, not ?.let, so the request is built for every flight, whatever the
        // URL holds.
        section.airlineLogoUrl.let { airlineLogoUrl ->
            val imageRequest = ImageRequest.Builder(airlineLogo.context)
                .data(airlineLogoUrl)
                .target(airlineLogo)
                .build()
            // imageLoader returns Coil's shared loader for the app. enqueue returns at once, and
            // the image is set on airlineLogo when loading finishes.
            Coil.imageLoader(airlineLogo.context).enqueue(imageRequest)
        }
        departureAirportCode.text = section.departureAirportCode
        arrivalAirportCode.text = section.arrivalAirportCode
        departureDate.text = section.departureDate
        flightTime.text = section.duration
        // When isTimeHidden is true, this text view is not touched and keeps what the layout or an
        // earlier bind gave it. When it is false, departureTime "10:15" and arrivalTime "12:40"
        // give "10:15 - 12:40".
        if (!section.isTimeHidden) {
            departureAndArrivalTime.apply {
                text = section.departureTime + " - " + section.arrivalTime
            }
        }
        numberOfTransfers.text = section.transfers
        // The lambda reads section when it is tapped, so it always acts on the flight from the
        // latest bind.
        detailsButton.setOnClickListener {
            section.onDetailsClick()
        }
    }
}
