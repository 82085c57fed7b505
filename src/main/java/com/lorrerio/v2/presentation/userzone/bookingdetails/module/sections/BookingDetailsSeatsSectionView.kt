/*
 * Renders the seats section as a header, then one item per flight showing departure and arrival
 * station names and codes, each with a nested list of passenger name and seat id pairs.
 * bindSection inflates each flight item and fills the route fields. It then lets addSeats append
 * seat rows into that flight's own seats container, and only then adds the flight to
 * flightsContainer. The constructors inflate the layout and bind both fields, so bindSection can
 * be called right after construction.
 */
package com.lorrerio.v2.presentation.userzone.bookingdetails.module.sections

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.lorrerio.R
import com.lorrerio.v2.presentation.userzone.bookingdetails.module.bookingdetails.BookingDetailsModule

class BookingDetailsSeatsSectionView : FrameLayout {

    @BindView(R.id.booking_details_section_seats_flights_container)
    internal lateinit var flightsContainer: ViewGroup

    @BindView(R.id.booking_details_section_seats_header)
    internal lateinit var header: TextView

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    /**
     * Seat rows go into the seatsContainer passed in, which belongs to one flight item, so seats
     * stay grouped under their flight in list order; a flight with no seats gets an empty
     * container.
     */
    private fun addSeats(flight: BookingDetailsModule.View.ViewModel.BookingDetails.Section.FlightSpecificSection.SeatsSection.Flight, inflater: LayoutInflater, seatsContainer: LinearLayout) {
        flight.seats.forEach {
            val seat = inflater.inflate(R.layout.view_booking_details_section_seats_item, flightsContainer, false)

            val passengerNameTextView: TextView = seat.findViewById(R.id.booking_details_section_seats_item_passenger_name)
            val seatIdTextView: TextView = seat.findViewById(R.id.booking_details_section_seats_item_seat_id)

            passengerNameTextView.text = it.passengerName
            seatIdTextView.text = it.seatId
            seatsContainer.addView(seat)
        }
    }

    private fun initView() {
        View.inflate(context, R.layout.view_booking_details_section_seats, this)
        ButterKnife.bind(this)
    }

    /**
     * Flights are appended to whatever flightsContainer already holds, so each call adds another
     * full set; with an empty flight list only the header is shown.
     */
    fun bindSection(section: BookingDetailsModule.View.ViewModel.BookingDetails.Section.FlightSpecificSection.SeatsSection) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        header.setText(section.title)

        section.flights.forEach {
            val flight = layoutInflater.inflate(R.layout.view_booking_details_section_seats_flight_item, flightsContainer, false)

            val departureStationNameTextView: TextView = flight.findViewById(R.id.booking_details_section_seats_flight_item_route_departure_station_name)
            val departureStationCodeTextView: TextView = flight.findViewById(R.id.booking_details_section_seats_flight_item_route_departure_station_code)
            val arrivalStationNameTextView: TextView = flight.findViewById(R.id.booking_details_section_seats_flight_item_route_arrival_station_name)
            val arrivalStationCodeTextView: TextView = flight.findViewById(R.id.booking_details_section_seats_flight_item_route_arrival_station_code)
            val seatsContainer: LinearLayout = flight.findViewById(R.id.booking_details_section_seats_flight_item_container_for_seats)

            departureStationNameTextView.text = it.departureStationName
            departureStationCodeTextView.text = it.departureStationCode
            arrivalStationNameTextView.text = it.arrivalStationName
            arrivalStationCodeTextView.text = it.arrivalStationCode

            // Seats are added before the flight view joins flightsContainer, so the flight is
            // attached with its seat list already complete.
            addSeats(it, layoutInflater, seatsContainer)

            flightsContainer.addView(flight)
        }
    }
}
