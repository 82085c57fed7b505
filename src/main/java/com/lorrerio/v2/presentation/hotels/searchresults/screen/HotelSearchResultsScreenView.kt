package com.lorrerio.v2.presentation.hotels.searchresults.screen

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lorrerio.v2.databinding.ViewHotelSearchResultsScreenBinding

/** The hotel results screen's view: toolbar, mini search, member pricing, list and map, and the sheets. */
class HotelSearchResultsScreenView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Inflated with attachToRoot, so the layout is added to this FrameLayout. The binding is
     * public so the screen can reach the modules' views and the sheets.
     */
    val binding: ViewHotelSearchResultsScreenBinding = ViewHotelSearchResultsScreenBinding.inflate(LayoutInflater.from(context), this, true)
}
