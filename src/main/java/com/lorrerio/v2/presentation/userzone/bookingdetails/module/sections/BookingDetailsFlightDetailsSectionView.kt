/*
 * Builds the flight list of a flight details section. It sets the header, then, for each Flight in
 * order, creates and binds an item view and appends it to flightsContainer. A separator is
 * inserted between neighbouring legs but not after the last one. bindFlights only adds children to
 * the container; it never removes existing ones.
 */
package com.lorrerio.v2.presentation.userzone.bookingdetails.module.sections

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.lorrerio.R
import com.lorrerio.v2.presentation.userzone.bookingdetails.module.bookingdetails.BookingDetailsModule

class BookingDetailsFlightDetailsSectionView : FrameLayout {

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

    @BindView(R.id.booking_details_section_flight_details_flight_items_container)
    internal lateinit var flightsContainer: ViewGroup

    @BindView(R.id.booking_details_section_flight_details_header)
    internal lateinit var header: TextView

    private fun inflateLayout() {
        inflate(context, R.layout.view_booking_details_section_flight_details, this)
        ButterKnife.bind(this)
    }

    fun bindFlights(section: BookingDetailsModule.View.ViewModel.BookingDetails.Section.FlightSpecificSection.FlightDetailsSection) {
        // One inflater is fetched here and reused for every separator.
        val layoutInflater =
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        header.text = section.header
        val numberOfFlights = section.flights.size
        // Three flights give item, separator, item, separator, item: five children. One flight
        // gives a single item, and an empty list adds nothing beyond the header.
        section.flights.forEachIndexed { index, flight ->
            BookingDetailsFlightDetailsSectionItemView(context).apply {
                bindFlight(flight)
                // Inside apply, this is the new item view, so the item, not the section view, is
                // added to the container.
                flightsContainer.addView(this)
            }
            if (isNotLastFlight(index, numberOfFlights)) {
                addSeparator(layoutInflater)
            }
        }
    }

    private fun addSeparator(layoutInflater: LayoutInflater) {
        // The container is passed as parent so the separator gets layout params that fit it, with
        // attachToRoot false. With true, inflate would attach the separator itself and return the
        // container rather than the separator.
        layoutInflater.inflate(
            R.layout.view_booking_details_section_flight_details_flight_item_separator,
            flightsContainer,
            false
        ).also {
            flightsContainer.addView(it)
        }
    }

    /**
     * index + 1 equals the size only at the last index. With three flights, indices 0 and 1 give
     * true and index 2 gives false.
     */
    private fun isNotLastFlight(index: Int, numberOfFlights: Int) =
        index + 1 != numberOfFlights
}
