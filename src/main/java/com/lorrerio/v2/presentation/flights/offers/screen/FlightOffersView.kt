/*
 * A vertical layout that inflates the offers screen's view binding into itself and then lets
 * ButterKnife find the toolbar views in the inflated content. The screen reaches its parts through
 * binding and mToolbar.
 */
package com.lorrerio.v2.presentation.flights.offers.screen

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import butterknife.BindView
import butterknife.ButterKnife
import com.lorrerio.R
import com.lorrerio.v2.databinding.ViewFlightsOffersBinding

/** The flight offers screen's view: the toolbar with the criteria, the offers list and the bottom sheets. */
class FlightOffersView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    @BindView(R.id.toolbar)
    lateinit var mToolbar: Toolbar

    @BindView(R.id.toolbars_container)
    lateinit var toolbarsContainer: RelativeLayout

    val binding: ViewFlightsOffersBinding

    init {
        orientation = VERTICAL
        binding = ViewFlightsOffersBinding.inflate(LayoutInflater.from(context), this)
        // Binding must follow the inflation, since the toolbar views exist only once the layout is
        // inflated.
        ButterKnife.bind(this)
    }
}
