/*
 * Displays one travel segment's details: airline logo and name, transport type, duration or
 * charter notice, class, flight number and an expandable amenity list. Each constructor inflates
 * the layout into this FrameLayout, lets ButterKnife fill the bound fields and then wires the
 * toggle, and every setter relies on that order. Callers push data through the public setters.
 * setAmenities and the Bus and Train branches of setTransportType can each hide the toggle, and no
 * setter shows it again. Tapping the toggle fades the amenity list in or out and rotates the arrow
 * to match.
 */
package com.lorrerio.v2.presentation.flightdetails.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import butterknife.BindView
import butterknife.ButterKnife
import coil.load
import com.lorrerio.R
import com.lorrerio.v2.presentation.extensions.fadeIn
import com.lorrerio.v2.presentation.extensions.fadeOut
import com.lorrerio.v2.presentation.extensions.setGone
import com.lorrerio.v2.presentation.extensions.setVisibleOrGone
import com.lorrerio.v2.presentation.extensions.show
import com.lorrerio.v2.presentation.flights.offers.components.details.FlightDetailsModule.View.ViewModel.FlightAmenity
import com.lorrerio.v2.presentation.flights.offers.components.details.FlightDetailsModule.View.ViewModel.PlaneType
import com.lorrerio.v2.presentation.flights.offers.components.details.FlightDetailsModule.View.ViewModel.TransportType
import com.lorrerio.v2.presentation.flights.offers.components.details.FlightDetailsModule.View.ViewModel.TransportType.Air.Plane
import com.lorrerio.v2.presentation.flights.offers.components.details.FlightDetailsModule.View.ViewModel.TransportType.Ground.Bus
import com.lorrerio.v2.presentation.flights.offers.components.details.FlightDetailsModule.View.ViewModel.TransportType.Ground.Train

class SegmentDetailedView : FrameLayout, VariantPartView {

    /**
     * inflate with this as parent attaches the layout and returns this view itself, so view hands
     * the SegmentDetailedView to VariantPartView callers.
     */
    override val view get() = rootView
    private val rootView: View

    /**
     * These fields stay unset until ButterKnife.bind runs in a constructor; reading one earlier
     * throws UninitializedPropertyAccessException.
     */
    @BindView(R.id.detailed_view_airline_logo) internal lateinit var airlineLogo: ImageView
    @BindView(R.id.detailed_view_airline_name) internal lateinit var airlineName: TextView
    @BindView(R.id.detailed_view_transportation_type_description) internal lateinit var transportationTypeText: TextView
    @BindView(R.id.detailed_view_transportation_type_icon) internal lateinit var transportationTypeIcon: ImageView
    @BindView(R.id.detailed_view_flight_duration_description) internal lateinit var flightDurationText: TextView
    @BindView(R.id.detailed_view_flight_duration_icon) internal lateinit var flightDurationIcon: ImageView

    /**
     * Takes the place of the duration text and icon when the segment is chartered.
     */
    @BindView(R.id.sf_item_leg_group_info_charter) internal lateinit var flightCharterInfo: View

    @BindView(R.id.detailed_view_flight_duration_container) internal lateinit var flightDurationContainer: ConstraintLayout
    /**
     * A Group applies its visibility to every view it references in the layout.
     */
    @BindView(R.id.detailed_view_transport_type_group) internal lateinit var transportTypeGroup: Group

    @BindView(R.id.detailed_view_amenities) internal lateinit var amenitiesContainer: LinearLayout
    @BindView(R.id.detailed_view_toggle) internal lateinit var toggle: ImageView

    /**
     * Made visible by either setFlightClass or setFlightNumber; no method here hides it.
     */
    @BindView(R.id.additional_flight_info) internal lateinit var additionalInfo: Group
    @BindView(R.id.detailed_view_flight_class) internal lateinit var flightClass: TextView
    @BindView(R.id.detailed_view_flight_number) internal lateinit var flightNumber: TextView

    constructor(context: Context) : super(context) {
        rootView = inflate(context, R.layout.flight_details_segment_detailed_view, this)
        // Binding must follow inflation, and the listener must follow binding, because toggle is a
        // lateinit field that bind sets.
        ButterKnife.bind(this, view)
        toggle.setOnClickListener { toggleAmenities(this, it) }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        rootView = inflate(context, R.layout.flight_details_segment_detailed_view, this)
        ButterKnife.bind(this, view)
        toggle.setOnClickListener { toggleAmenities(this, it) }
    }

    fun setAirlineLogo(logoUrl: String) {
        airlineLogo.load(logoUrl)
    }

    fun setAirlineName(name: String) {
        airlineName.text = name
    }

    /**
     * Null or empty input hides both the list and its toggle. Otherwise the old rows are cleared,
     * one SegmentDetailedViewAmenityRow is added per amenity in list order, and the list is shown;
     * three amenities give three rows.
     */
    fun setAmenities(amenities: List<FlightAmenity>?) {
        amenities
            .takeIf { !it.isNullOrEmpty() }
            ?.apply {
                // Clearing first makes a repeated call replace the rows instead of appending to
                // them.
                amenitiesContainer.removeAllViews()
                forEach { amenity ->
                    SegmentDetailedViewAmenityRow(context).apply { bindAmenity(amenity) }
                        .apply { amenitiesContainer.addView(this) }
                }
                amenitiesContainer.show()
            }
            ?: run {
                amenitiesContainer.setGone()
                toggle.setGone()
            }
    }

    fun setFlightClass(flightClass: String) {
        this.flightClass.text = flightClass
        additionalInfo.show()
    }

    fun setFlightNumber(flightNumber: String) {
        this.flightNumber.text = flightNumber
        additionalInfo.show()
    }

    /**
     * A Plane with a model gets an icon from its plane type, the model as its label and a visible
     * group. A Plane without a model leaves the group as it is and re-anchors the duration
     * container. Bus and Train get a fixed icon and a capitalized label, show the group and hide
     * the toggle. Other types change nothing, and any exception thrown in the branches is caught
     * and ignored.
     */
    fun setTransportType(transportType: TransportType) {
        try {
            when (transportType) {
                is Plane -> {
                    if (transportType.model.isNotEmpty()) {
                        setTransportTypeIcon(getPlaneIcon(transportType.planeType!!))
                        setTransportTypeLabel(transportType.model)
                        transportTypeGroup.show()
                    } else {

                        // without a plane model the duration container is constrained to the toggle
                        (flightDurationContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
                            // A zero margin and rightToLeft = toggle.id end the container at the
                            // toggle's left edge; requestLayout makes the new constraints take
                            // effect.
                            rightMargin = 0
                            rightToLeft = toggle.id
                            flightDurationContainer.requestLayout()
                        }
                    }
                }
                is Bus -> {
                    setTransportTypeIcon(ContextCompat.getDrawable(context, R.drawable.ic_bus))
                    // capitalize upper-cases only the first character of the string resource.
                    setTransportTypeLabel(resources.getString(R.string.flight_details_seg_another_means_of_transport_bus).capitalize())
                    transportTypeGroup.show()
                    toggle.setGone()
                }
                is Train -> {
                    setTransportTypeIcon(ContextCompat.getDrawable(context, R.drawable.ic_train))
                    setTransportTypeLabel(resources.getString(R.string.flight_details_seg_another_means_of_transport_train).capitalize())
                    transportTypeGroup.show()
                    toggle.setGone()
                }
                else -> {}
            }
        } catch (e: Exception) {
        }
    }

    /**
     * When isChartered is true, the duration text and icon are hidden and the charter notice is
     * shown; false does the reverse. The text is set either way.
     */
    fun setFlightDuration(duration: String, isChartered: Boolean) {
        flightDurationText.setVisibleOrGone(!isChartered)
        flightDurationIcon.setVisibleOrGone(!isChartered)
        flightCharterInfo.setVisibleOrGone(isChartered)
        flightDurationText.text = duration
    }

    /**
     * Reads the list's current visibility. If it is visible, the list fades out and the toggle
     * turns to 180 degrees; otherwise the list fades in and the toggle returns to 0.
     */
    private fun toggleAmenities(itemView: SegmentDetailedView, v: View) {
        itemView.amenitiesContainer
            .apply {
                if (visibility == View.VISIBLE) {
                    fadeOut()
                    itemView.toggle.rotation = 180f
                } else {
                    fadeIn()
                    itemView.toggle.rotation = 0f
                }
            }
    }

    /**
     * As an expression with no else branch, this when must cover every PlaneType, so a new type
     * needs a branch here.
     */
    private fun getPlaneIcon(type: PlaneType): Drawable? {
        return when (type) {
            PlaneType.TURBOPROP -> {
                ContextCompat.getDrawable(context, R.drawable.ic_facility_turboprop)
            }
            PlaneType.JET -> {
                ContextCompat.getDrawable(context, R.drawable.ic_plane_generic)
            }
        }
    }

    private fun setTransportTypeLabel(model: String) {
        transportationTypeText.text = model
    }

    private fun setTransportTypeIcon(icon: Drawable?) {
        // A null drawable leaves the icon that is already shown.
        icon?.let { transportationTypeIcon.setImageDrawable(it) }
    }
}
