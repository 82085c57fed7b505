/*
 * Holds the full map screen's binding, whose title and map view the full map screen fills.
 */
package com.lorrerio.v2.presentation.hotels.details.screen

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.lorrerio.v2.databinding.ViewHotelDetailsFullMapScreenBinding

/** The toolbar with the hotel's name over the map. */
class HotelDetailsFullMapScreenView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val binding: ViewHotelDetailsFullMapScreenBinding

    init {
        // Orientation is set before inflating so the inflated children stack vertically in this
        // LinearLayout.
        orientation = VERTICAL
        binding = ViewHotelDetailsFullMapScreenBinding.inflate(LayoutInflater.from(context), this)
    }
}
