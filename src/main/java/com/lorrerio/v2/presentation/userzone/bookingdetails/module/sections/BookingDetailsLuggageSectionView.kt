/*
 * Renders the luggage section as a three-level nested list: a header, then one item per passenger,
 * inside it one item per flight with departure and arrival, and inside that one item per luggage
 * entry. bindSection builds each passenger view and hands its flights container to
 * addPassengerFlights, which in turn hands each flight's luggage container to addLuggageItems.
 * Every level inflates its child layout against the container it will join. It adds the child only
 * after its text and nested children are filled. The constructors inflate the layout and bind the
 * header and passenger container before any binding can happen.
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

class BookingDetailsLuggageSectionView : FrameLayout {

    @BindView(R.id.booking_details_section_luggage_header)
    internal lateinit var header: TextView

    @BindView(R.id.booking_details_section_luggage_passenger_container)
    internal lateinit var passengersContainer: ViewGroup

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun addPassengerFlights(passenger: BookingDetailsModule.View.ViewModel.BookingDetails.Section.FlightSpecificSection.LuggageSection.Passenger,
                                    inflater: LayoutInflater, passengerFlightsContainer: LinearLayout) {

        passenger.flights.forEach {
            // The flight view is filled, including its luggage list, before it joins the
            // passenger's flights container, so a passenger with no flights shows just the name.
            val passengerFlight = inflater.inflate(R.layout.view_booking_details_section_luggage_flight_item, passengerFlightsContainer, false)

            val routeDepartureTextView: TextView = passengerFlight.findViewById(R.id.booking_details_section_luggage_flight_item_route_departure)
            val routeArrivalTextView: TextView = passengerFlight.findViewById(R.id.booking_details_section_luggage_flight_item_route_arrival)
            val luggageItemsContainer: ViewGroup = passengerFlight.findViewById(R.id.booking_details_section_luggage_flight_item_luggage_container)

            routeDepartureTextView.text = it.departure
            routeArrivalTextView.text = it.arrival
            addLuggageItems(it, inflater, luggageItemsContainer)
            passengerFlightsContainer.addView(passengerFlight)
        }
    }

    private fun addLuggageItems(flight: BookingDetailsModule.View.ViewModel.BookingDetails.Section.FlightSpecificSection.LuggageSection.Flight, inflater: LayoutInflater, luggageItemsContainer: ViewGroup) {
        flight.luggage.forEach {
            val luggageItem = inflater.inflate(R.layout.view_booking_details_section_luggage_item, luggageItemsContainer, false)
            // Each luggage entry is used directly as the item text; an empty luggage list leaves
            // the flight's luggage container empty.
            luggageItem.findViewById<TextView>(R.id.booking_details_section_luggage_item_name).text = it
            luggageItemsContainer.addView(luggageItem)
        }
    }

    private fun initView() {
        View.inflate(context, R.layout.view_booking_details_section_luggage, this)
        ButterKnife.bind(this)
    }

    /**
     * Passenger views are appended without clearing passengersContainer, so calling this again
     * adds a second copy of every passenger.
     */
    fun bindSection(section: BookingDetailsModule.View.ViewModel.BookingDetails.Section.FlightSpecificSection.LuggageSection) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        header.text = section.title

        section.passengers.forEach {
            val passenger = layoutInflater.inflate(R.layout.view_booking_details_section_luggage_passenger_item, passengersContainer, false)

            val passengerNameTextView: TextView = passenger.findViewById(R.id.booking_details_section_luggage_passenger_item_full_name)
            val passengerFlightsContainer: LinearLayout = passenger.findViewById(R.id.booking_details_section_luggage_flights_container)

            passengerNameTextView.text = it.fullName
            addPassengerFlights(it, layoutInflater, passengerFlightsContainer)
            passengersContainer.addView(passenger)
        }
    }
}
