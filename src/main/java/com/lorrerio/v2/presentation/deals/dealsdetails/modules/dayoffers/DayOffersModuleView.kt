/*
 * Displays the day offers module. It inflates its layout and binds a loader, an error view, a
 * button bar, the calendar and the summary. render shows the loader, the error view or the
 * calendar with summary, according to the ViewModel kind, and then passes data only to the part
 * that is shown. The button bar is given an empty item list once, at construction.
 */
package com.lorrerio.v2.presentation.deals.dealsdetails.modules.dayoffers

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.lorrerio.R
import com.lorrerio.v2.presentation.deals.dealsdetails.components.buttonbar.ButtonBarView
import com.lorrerio.v2.presentation.deals.dealsdetails.components.calendar.CalendarAdapter
import com.lorrerio.v2.presentation.deals.dealsdetails.components.calendar.CalendarView
import com.lorrerio.v2.presentation.deals.dealsdetails.components.summary.SummaryComponentView
import com.lorrerio.v2.presentation.shared.error.ErrorViewImpl

class DayOffersModuleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), DayOffersModule.View {

    @BindView(R.id.offers_of_the_day_loader)
    lateinit var loader: android.view.View
    @BindView(R.id.offers_of_the_day_error)
    lateinit var errorView: ErrorViewImpl
    @BindView(R.id.offers_of_the_day_length_of_stay_button_bar)
    lateinit var buttonBar: ButtonBarView
    @BindView(R.id.offers_of_the_day_calendar)
    lateinit var calendarView: CalendarView
    @BindView(R.id.offers_of_the_day_summary)
    lateinit var summaryView: SummaryComponentView

    init {
        LayoutInflater.from(context).inflate(R.layout.view_deal_details_day_offers_module, this, true)
        ButterKnife.bind(this)
        // The day offers are one way: the bar has no length-of-stay options to show.
        buttonBar.setItems(emptyList())
    }

    override fun render(viewModel: DayOffersModule.View.ViewModel) {
        // Calendar and summary are shown or hidden together.
        val content = viewModel is DayOffersModule.View.ViewModel.DayOffers
        loader.visibility = if (viewModel is DayOffersModule.View.ViewModel.Loading) VISIBLE else GONE
        errorView.visibility = if (viewModel is DayOffersModule.View.ViewModel.Error) VISIBLE else GONE
        calendarView.visibility = if (content) VISIBLE else GONE
        summaryView.visibility = if (content) VISIBLE else GONE
        // The day click listener is replaced before each calendar render, so clicks reach the
        // newest model's action. The cast requires the calendar's inner list to use a
        // CalendarAdapter.
        when (viewModel) {
            is DayOffersModule.View.ViewModel.DayOffers -> {
                (calendarView.binding.calendarView.adapter as CalendarAdapter).dayClickListener = viewModel.daySelectedAction
                calendarView.render(viewModel.calendar)
                summaryView.render(viewModel.summary)
            }
            is DayOffersModule.View.ViewModel.Error -> errorView.render(viewModel.error)
            // Loading needs nothing beyond the visibility already set above.
            DayOffersModule.View.ViewModel.Loading -> {}
        }
    }
}
