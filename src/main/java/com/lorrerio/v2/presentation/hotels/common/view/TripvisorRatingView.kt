package com.lorrerio.v2.presentation.hotels.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.lorrerio.R

/** A hotel's TripAdvisor guest rating with the number of reviews it comes from. */
class TripvisorRatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    fun setRating(rating: Double, reviewsCount: Int) {
        text = resources.getString(R.string.hotel_details_rating_format, rating, reviewsCount)
    }
}
