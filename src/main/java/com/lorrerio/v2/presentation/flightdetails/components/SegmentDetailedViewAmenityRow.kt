/*
 * Renders a single amenity as an icon beside its title; SegmentDetailedView.setAmenities adds one
 * such row per amenity. Each constructor inflates the generated view binding into this
 * ConstraintLayout and pads the row with 12 dp above and 4 dp below. bindAmenity then fills the
 * row.
 */
package com.lorrerio.v2.presentation.flightdetails.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.lorrerio.R
import com.lorrerio.v2.databinding.FlightDetailsSegmentDetailedViewRowItemBinding
import com.lorrerio.v2.presentation.extensions.tint
import com.lorrerio.v2.presentation.flights.offers.components.details.FlightDetailsModule.View.ViewModel.FlightAmenity
import com.lorrerio.v2.utils.dpToPx

class SegmentDetailedViewAmenityRow : ConstraintLayout {

    private val binding: FlightDetailsSegmentDetailedViewRowItemBinding

    constructor(context: Context) : super(context) {
        binding = FlightDetailsSegmentDetailedViewRowItemBinding.inflate(LayoutInflater.from(context), this)
        setPadding(0, dpToPx(12), 0, dpToPx(4))
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
        : super(context, attrs, defStyleAttr) {
        binding = FlightDetailsSegmentDetailedViewRowItemBinding.inflate(LayoutInflater.from(context), this)
        setPadding(0, dpToPx(12), 0, dpToPx(4))
    }

    /**
     * Every amenity gets its title and icon. Only an active Facility is tinted green, on both icon
     * and text; any other amenity keeps the layout's default colours.
     */
    fun bindAmenity(amenity: FlightAmenity) {
        binding.apply {
            description.text = amenity.title
            val drawable = ContextCompat.getDrawable(context, amenity.iconRes)
            icon.setImageDrawable(drawable)

            if (amenity is FlightAmenity.Facility && amenity.isActive) {
                // Tinting after setImageDrawable still shows, because the icon holds this same
                // drawable object.
                drawable?.tint(ContextCompat.getColor(context, R.color.e_green_primary))
                description.setTextColor(ContextCompat.getColor(context, R.color.e_green_primary))
            }
        }
    }
}
