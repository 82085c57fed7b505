/*
 * Lays out the rating and the review count in one vertically centred row. setRating writes the
 * rating with one decimal and the count through a string resource. The count view is hidden when
 * no count is given.
 */
package com.lorrerio.v2.presentation.hotels.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.lorrerio.R
import com.lorrerio.v2.databinding.ViewHotelTripvisorRatingBinding
import com.lorrerio.v2.presentation.extensions.setVisibleOrGone

/** A hotel's TripAdvisor guest rating with, where known, the number of reviews it comes from. */
class TripvisorRatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val binding = ViewHotelTripvisorRatingBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    fun setRating(rating: Double, reviewsCount: Int? = null) {
        // %.1f keeps one decimal, so 3.86 shows as 3.9. String.format uses the default locale, so
        // the separator may be a comma.
        binding.ratingValue.text = String.format("%.1f", rating)
        binding.ratesCount.text = reviewsCount?.let { resources.getString(R.string.hotel_details_rating_reviews, it) }
        binding.ratesCount.setVisibleOrGone(reviewsCount != null)
    }
}
