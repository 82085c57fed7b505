/*
 * Holds the filters screen's layout; its binding gives the screen the filters module view to
 * attach.
 */
package com.lorrerio.v2.presentation.hotels.filters.screen

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lorrerio.v2.databinding.ViewHotelSearchResultsFiltersScreenBinding

/** The hotel filters screen's view: the filters module. */
class HotelSearchResultsFiltersScreenView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Inflates the layout into this FrameLayout itself, so binding.filtersModule sits inside this
     * view.
     */
    val binding: ViewHotelSearchResultsFiltersScreenBinding = ViewHotelSearchResultsFiltersScreenBinding.inflate(LayoutInflater.from(context), this)
}
