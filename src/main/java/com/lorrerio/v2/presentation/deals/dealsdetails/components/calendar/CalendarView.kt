/*
 * A calendar widget that inflates its layout, fills the weekday name row and shows a RecyclerView
 * grid of month headers and day cells built by CalendarElementsFactory. At construction it shows
 * an item-less grid from today to two months ahead. Each render that has items rebuilds the
 * elements from today up to the last item's date and hands them to the adapter. Only on the first
 * such render does it post a scroll to the first highlighted month header. CellStyle holds the
 * colour resources each day cell is drawn with.
 */
package com.lorrerio.v2.presentation.deals.dealsdetails.components.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.lorrerio.R
import com.lorrerio.v2.databinding.WidgetRangeCalendarBinding
import com.lorrerio.v2.presentation.deals.dealsdetails.components.calendar.CalendarComponent.ViewModel.Calendar
import com.lorrerio.v2.presentation.extensions.getChildViews
import com.lorrerio.v2.utils.DateUtils
import com.lorrerio.v2.utils.locale
import org.threeten.bp.LocalDate

class CalendarView : FrameLayout, CalendarComponent.View {
    lateinit var binding: WidgetRangeCalendarBinding

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Property initializers run after the chosen super constructor and before the init block, in
     * declaration order. So the factory and layout manager already exist when init uses them.
     */
    private val elementsFactory = CalendarElementsFactory(context)
    private val layoutManager = CalendarGridLayoutManager(context)
    private val adapter: CalendarAdapter
    // Scroll to the highlighted month only on the first render
    private var pendingScroll = true

    init {
        val inflater = LayoutInflater.from(context)
        binding = WidgetRangeCalendarBinding.inflate(inflater, this, true)
        binding.calendarView.setHasFixedSize(true)
        binding.calendarView.layoutManager = layoutManager
        // A placeholder range with no items, so the grid shows plain month headers and day cells
        // before the first render.
        val from = LocalDate.now()
        val to = LocalDate.now().plusMonths(2)
        val list = elementsFactory.buildElements(from, to)
        adapter = CalendarAdapter(context, list)
        binding.calendarView.adapter = adapter
        populateWeekdayHeaders()
    }

    private fun populateWeekdayHeaders() {
        val weekdayNamesLayout = binding.weekNames.root
        val headerTextViews = weekdayNamesLayout.getChildViews()

        // Child order decides the weekday: child 0 gets weekday number 1, and the name is looked
        // up by DateUtils with the resource locale.
        headerTextViews.forEachIndexed { index, view ->
            val textView = view as TextView
            textView.text = weekday(index + 1).capitalize()
        }
    }

    private fun weekday(weekdayNumber: Int): String {
        return DateUtils.getShortWeekdayByLocale(weekdayNumber, context.resources.locale())
    }

    override fun render(viewModel: Calendar) {
        // An empty item list leaves the grid untouched and does not use up the one-time scroll.
        if (viewModel.items.isNotEmpty()) {
            val from = LocalDate.now()
            // The range ends at the last item in list order, so items are expected in date order.
            val to = viewModel.items.last().date
            val calendarElements = elementsFactory.buildElements(from, to, viewModel)

            adapter.updateElements(calendarElements)
            scrollToSelectedOnce(calendarElements)
        }
    }

    private fun scrollToSelectedOnce(calendarElements: List<CalendarElement>) {
        if (pendingScroll) {
            scheduleScrollToSelection(calendarElements)
        }
        // Cleared after the first non-empty render even when no scroll was posted, so later
        // renders leave the scroll position alone.
        pendingScroll = false
    }

    private fun hasAdapterItems() = (binding.calendarView.adapter?.itemCount ?: 0) > 0

    private fun scheduleScrollToSelection(calendarElements: List<CalendarElement>) {
        try {
            if (binding.calendarView.adapter != null && binding.calendarView.layoutManager != null && hasAdapterItems()) {
                val calendarView = this
                with(binding.calendarView) {
                    // Posting runs the scroll on a later turn of the main thread's message queue,
                    // after the adapter update. Any exception while scheduling is swallowed.
                    post { calendarView.scrollToSelectedMonth(calendarElements) }
                }
            }
        } catch (ignored: Exception) {
            //ignore
        }
    }

    private fun scrollToSelectedMonth(calendarElements: List<CalendarElement>) {
        with(binding.calendarView) {
            // A header is flagged highlighted when any item of its month is highlighted, so this
            // targets the first such month.
            val indexOfFirst = calendarElements
                    .indexOfFirst { it is CalendarElement.Header && it.highlighted }

            scrollToPosition(indexOfFirst)
        }
    }

    /**
     * highlighted is an int flag: 1 for the two highlighted variants, which also use
     * e_green_primary as their highlight colour, and 0 otherwise. backgroundColor is a var and can
     * be changed after creation.
     */
    sealed class CellStyle(var backgroundColor: Int,
                           val textColor: Int,
                           val highlightColor: Int,
                           val highlighted: Int) {
        class Selected : CellStyle(R.color.e_navy_blue, R.color.e_white, R.color.e_white, 0)
        /**
         * textColor can be overridden so that day cells with no item can use e_navy_blue_50.
         */
        class BetweenSelected(textColor: Int = R.color.e_navy_blue) : CellStyle(R.color.e_navy_blue_5p, textColor, R.color.e_navy_blue_50, 0)
        class Default(textColor: Int = R.color.e_navy_blue) : CellStyle(R.color.e_white, textColor, R.color.e_navy_blue_50, 0)
        class DefaultHighlighted : CellStyle(R.color.e_white, R.color.e_navy_blue, R.color.e_green_primary, 1)
        class BetweenSelectedHighlighted : CellStyle(R.color.e_navy_blue_5p, R.color.e_navy_blue, R.color.e_green_primary, 1)
    }
}
