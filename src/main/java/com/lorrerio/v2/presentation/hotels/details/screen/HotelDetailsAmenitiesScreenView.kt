/*
 * Holds the amenities screen layout, inflated into this frame at construction; its binding exposes
 * the amenities module view.
 */
package com.lorrerio.v2.presentation.hotels.details.screen

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lorrerio.v2.databinding.ViewHotelDetailsAmenitiesScreenBinding

class HotelDetailsAmenitiesScreenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val binding: ViewHotelDetailsAmenitiesScreenBinding = ViewHotelDetailsAmenitiesScreenBinding.inflate(LayoutInflater.from(context), this, true)
}
