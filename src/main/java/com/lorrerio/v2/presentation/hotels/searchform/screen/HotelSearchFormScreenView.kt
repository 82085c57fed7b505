package com.lorrerio.v2.presentation.hotels.searchform.screen

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lorrerio.v2.databinding.ViewHotelSearchFormScreenBinding

/** The hotel search form screen's view: toolbar, the form module and the dates and rooms sheets. */
class HotelSearchFormScreenView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Attached to this frame. The binding is public so the screen reaches the toolbar, the form
     * module and the rooms sheet.
     */
    val binding: ViewHotelSearchFormScreenBinding = ViewHotelSearchFormScreenBinding.inflate(LayoutInflater.from(context), this, true)
}
