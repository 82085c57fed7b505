/*
 * Inflates the deal details layout and exposes its module views and route map button to the
 * screen, along with a scroll down to the day offers.
 */
package com.lorrerio.v2.presentation.deals.dealsdetails.screen

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import butterknife.BindView
import butterknife.ButterKnife
import com.lorrerio.R
import com.lorrerio.v2.presentation.deals.dealsdetails.modules.dayoffers.DayOffersModuleView
import com.lorrerio.v2.presentation.deals.dealsdetails.modules.details.DealDetailsModuleView
import com.lorrerio.v2.presentation.deals.dealsdetails.modules.weather.WeatherModuleView

/** The deal details screen's view: the route in the toolbar, then the destination's general information, the day prices, the weather and the route map button. */
class DealDetailsScreenView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    /**
     * These are set by findViewById after the inflate, while the toolbar is bound by ButterKnife;
     * both lookups need the layout to be inflated first.
     */
    val detailsModuleView: DealDetailsModuleView
    val dayOffersModuleView: DayOffersModuleView
    val weatherModuleView: WeatherModuleView
    val routeMapButton: Button
    private val scrollView: NestedScrollView

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_deal_details_screen, this, true)
        ButterKnife.bind(this)
        detailsModuleView = findViewById(R.id.deal_details_module)
        scrollView = findViewById(R.id.deal_details_scroll)
        dayOffersModuleView = findViewById(R.id.deal_details_day_offers_module)
        weatherModuleView = findViewById(R.id.deal_details_weather_module)
        routeMapButton = findViewById(R.id.deal_details_route_map)
    }

    /** Scrolls down to the calendar of day prices. */
    fun showDayOffers() {
        // top is the offset within the view's parent, so the scroll lands on the calendar only
        // when that parent is the scroll view's content; before layout, top is 0 and the scroll
        // goes to the top.
        scrollView.smoothScrollTo(0, dayOffersModuleView.top)
    }
}
