/*
 * Inflates a variant row, binds its views through ButterKnife, and on each bind fills the times,
 * duration, radio state and the given amenity icons. The row click uses the radio's current state
 * to choose between selecting the variant and asking for its details. collapse clears that state
 * from outside.
 */
package com.lorrerio.v2.presentation.flights.offers.components.list.component

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.lorrerio.R
import com.lorrerio.v2.presentation.flights.offers.module.offers.OffersListModule.ViewModel.FlightVariant

/**
 * One variant (flight number and times) of a flight in an offer: tapping it selects it, tapping the
 * selected variant again asks for its details.
 */
class FlightVariantView(context: Context) : FrameLayout(context) {

    interface ViewEventsListener {
        fun onSelect(flightVariant: FlightVariant)
        fun onDetailsClick(flightVariant: FlightVariant)
    }

    @BindView(R.id.sf_item_leg_container)
    lateinit var legContainer: ConstraintLayout
    @BindView(R.id.sf_item_leg_radio)
    lateinit var mRadioButton: RadioButton
    @BindView(R.id.sf_item_leg_time_departure_and_arrival)
    lateinit var mFlightTimeDepartureAndArrival: TextView
    @BindView(R.id.sf_item_leg_time_duration)
    lateinit var mFlightDuration: TextView
    @BindView(R.id.amenities_container)
    lateinit var amenitiesContainer: LinearLayout

    /**
     * Inflation must come first, because ButterKnife looks up the annotated ids in the views just
     * added.
     */
    init {
        inflate(context, R.layout.view_flight_variant, this)
        ButterKnife.bind(this)
    }

    fun bind(variant: FlightVariant, listener: ViewEventsListener, amenities: List<ImageView>) {
        mFlightTimeDepartureAndArrival.text = "${variant.timeOfDeparture} - ${variant.timeOfArrival}"
        mFlightDuration.text = variant.duration
        mRadioButton.isChecked = variant.selected
        // Cleared first so that rebinding does not stack icons. The passed ImageViews must not
        // already have a parent, or addView throws.
        amenitiesContainer.removeAllViews()
        amenities.forEach { amenitiesContainer.addView(it) }
        legContainer.setOnClickListener {
            // The radio is read here, not variant.selected. A first tap selects the variant, and a
            // second tap asks for details even before the model rebinds.
            if (mRadioButton.isChecked) {
                listener.onDetailsClick(variant)
            } else {
                mRadioButton.isChecked = true
                listener.onSelect(variant)
            }
        }
    }

    fun collapse() {
        mRadioButton.isChecked = false
    }
}
