/*
 * Fills the map card from one MapHotel. Each call replaces the texts and both click listeners.
 */
package com.lorrerio.v2.presentation.hotels.searchresults.map.module

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorrerio.v2.databinding.ViewHotelsMapModuleItemBinding

/** The card of the hotel picked on the map: name, stars, rating and price; a tap opens the hotel. */
class HotelsMapItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    private val binding = ViewHotelsMapModuleItemBinding.inflate(LayoutInflater.from(context), this)

    fun show(hotel: HotelsMapModule.MapHotel, onSelected: () -> Unit) = with(binding) {
        hotelName.text = hotel.name
        // A hotel without stars shows 0 stars.
        ratingBar.setRating(hotel.stars ?: 0)
        val score = hotel.tripAdvisorScore
        // The rating row is hidden when there is no score; a missing opinion count is shown as 0.
        hotelRating.visibility = if (score == null) GONE else VISIBLE
        score?.let { hotelRating.setRating(it, hotel.tripAdvisorOpinions ?: 0) }
        priceValue.text = hotel.price
        // The button and the whole card both run the same callback.
        goToButton.setOnClickListener { onSelected() }
        setOnClickListener { onSelected() }
    }
}
