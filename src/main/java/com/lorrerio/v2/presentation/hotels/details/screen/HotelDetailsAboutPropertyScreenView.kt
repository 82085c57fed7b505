/*
 * Holds the about-property screen layout, inflated into this frame at construction, so its binding
 * exposes the nested module view that the screen attaches.
 */
package com.lorrerio.v2.presentation.hotels.details.screen

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lorrerio.v2.databinding.ViewHotelDetailsAboutPropertyScreenBinding

class HotelDetailsAboutPropertyScreenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val binding: ViewHotelDetailsAboutPropertyScreenBinding = ViewHotelDetailsAboutPropertyScreenBinding.inflate(LayoutInflater.from(context), this, true)
}
