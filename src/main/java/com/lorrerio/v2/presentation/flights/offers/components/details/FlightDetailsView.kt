/*
 * Builds the details of one flight inside an inflated layout. Each render empties the container,
 * adds a route drawing given the transfers, adds one view per part in list order, and then wires
 * the close button. Both constructors go through initView, which must inflate the layout before
 * ButterKnife binds, because the bound ids live in that layout. partView picks the view class from
 * the kind of part and copies the part's fields into it.
 */
package com.lorrerio.v2.presentation.flights.offers.components.details

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.lorrerio.R
import com.lorrerio.v2.presentation.flightdetails.components.ArrivalView
import com.lorrerio.v2.presentation.flightdetails.components.DepartureView
import com.lorrerio.v2.presentation.flightdetails.components.FlightVisualisation
import com.lorrerio.v2.presentation.flightdetails.components.SegmentDetailedView
import com.lorrerio.v2.presentation.flightdetails.components.StopOverView
import com.lorrerio.v2.presentation.flightdetails.components.VariantPartView
import com.lorrerio.v2.presentation.flights.offers.components.details.FlightDetailsModule.View.ViewModel
import com.lorrerio.v2.presentation.flights.offers.components.details.FlightDetailsModule.View.ViewModel.SegmentDetail
import com.lorrerio.v2.widget.ThemedButton

/**
 * The details of one flight: its route with the transfers drawn, then its departure, segments, stopovers and arrival,
 * one view each (each drawing its part of the route).
 */
class FlightDetailsView : LinearLayout, FlightDetailsModule.View {

    @BindView(R.id.container)
    lateinit var container: LinearLayout
    @BindView(R.id.close_button)
    lateinit var closeButton: ThemedButton

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    private fun initView(context: Context) {
        orientation = VERTICAL
        inflate(context, R.layout.view_flight_details, this)
        // Binding after inflation fills container and closeButton. Touching either before this
        // call fails with an uninitialized lateinit error.
        ButterKnife.bind(this)
    }

    override fun render(viewModel: ViewModel.Details) {
        // Clearing first keeps a second render from appending another copy of the route and parts.
        container.removeAllViews()
        container.addView(FlightVisualisation(context, null).apply { setTransfers(viewModel.transfers) })
        viewModel.parts.forEach { container.addView(partView(it).view) }
        // The listener is replaced on every render, so a close runs only the latest view model's
        // action.
        closeButton.setOnClickListener { viewModel.closeAction() }
    }

    private fun partView(part: SegmentDetail): VariantPartView = when (part) {
        is SegmentDetail.Endpoint -> if (part.isDeparture) {
            DepartureView(context).apply {
                setDate(part.date)
                setFlightTime(part.time, part.hideTime)
                setCityName(part.city)
                setAirportNameWithCode(part.airportNameWithCode)
            }
        } else {
            // Unlike the other part views, the arrival view also receives the container when it is
            // created.
            ArrivalView(context, container).apply {
                setDate(part.date)
                setFlightTime(part.time, part.hideTime)
                setCityName(part.city)
                setAirportNameWithCode(part.airportNameWithCode)
            }
        }
        is SegmentDetail.Segment.Leg -> SegmentDetailedView(context).apply {
            setAirlineName(part.airlineName)
            setAirlineLogo(part.airlineLogoUrl)
            setFlightNumber(part.flightNumber)
            setFlightClass(part.flightClass)
            setFlightDuration(part.duration, part.isChartered)
            setTransportType(part.transportType)
            setAmenities(part.amenities)
        }
        is SegmentDetail.Segment.StopOver -> StopOverView(context).apply { setStopOver(part) }
    }
}
