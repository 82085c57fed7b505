/*
 * run shows Loading, then in the background fetches day offers for this month and each of the next
 * MONTHS_AHEAD, one provider call per month. It turns them into DayPrice values, drops days before
 * today and sorts by date. The result callback stores the prices and shows either an Error whose
 * retry calls run again, or the calendar through render. render builds both view models from
 * dayPrices and selectedDate. Picking a day stores the date and renders again from the stored
 * prices without a new fetch. Confirming a picked day sends SearchFlightsSelected to the handler
 * set by setOutgoingEventsHandler.
 */
package com.lorrerio.v2.presentation.deals.dealsdetails.modules.dayoffers

import android.content.res.Resources
import com.lorrerio.R
import com.lorrerio.core.flights.deals.infrastructure.DayOffersProvider
import com.lorrerio.v2.presentation.deals.dealsdetails.components.calendar.CalendarComponent
import com.lorrerio.v2.presentation.deals.dealsdetails.components.summary.SummaryComponentView
import com.lorrerio.v2.presentation.deals.regulardeals.module.RegularDealsViewModelFactory
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.shared.components.ReactiveStatefulPresenter
import com.lorrerio.v2.presentation.shared.error.ErrorView
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth

/**
 * Loads the day prices of [departureCode] -> [arrivalCode] for this month and the next
 * [MONTHS_AHEAD]; days before today are left out. The cheapest day of each month is highlighted.
 */
class DayOffersModuleImpl(
    uiContext: UIContext,
    private val resources: Resources,
    private val dayOffersProvider: DayOffersProvider,
    private val departureCode: String,
    private val arrivalCode: String,
) : ReactiveStatefulPresenter<DayOffersModule.View, DayOffersModule.View.ViewModel>(
    uiContext.schedulers(),
    uiContext.dispatchers(),
    uiContext.applicationServices().eventBus(),
    uiContext.crashLogger()
), DayOffersModule {

    /**
     * currency comes from the month's response, so all days of one month share it.
     */
    private class DayPrice(val date: LocalDate, val price: Double, val currency: String)

    /**
     * Null until set; events raised before then are dropped.
     */
    private var outgoingEventsHandler: ((DayOffersModule.OutgoingEvents) -> Unit)? = null
    private var dayPrices: List<DayPrice> = emptyList()
    /**
     * Null until a day is picked. run does not reset it, so a selection survives a reload if that
     * date comes back.
     */
    private var selectedDate: LocalDate? = null

    override fun setOutgoingEventsHandler(outgoingEventsHandler: (DayOffersModule.OutgoingEvents) -> Unit) {
        this.outgoingEventsHandler = outgoingEventsHandler
    }

    override fun run() {
        updateState(DayOffersModule.View.ViewModel.Loading)
        // today is read once, so the month range and the past-day filter agree.
        val today = LocalDate.now()
        execute({
            (0..MONTHS_AHEAD).flatMap { monthsAhead ->
                val month = YearMonth.from(today).plusMonths(monthsAhead.toLong()).toString()
                val offers = dayOffersProvider.getDayOffers(departureCode, arrivalCode, month)
                // Null days give no entries and a null currency becomes empty. LocalDate.parse
                // expects ISO date text and throws on anything else.
                offers.days.orEmpty().map { DayPrice(LocalDate.parse(it.date), it.price, offers.currency.orEmpty()) }
            }.filter { !it.date.isBefore(today) }.sortedBy { it.date }
        }, { prices ->
            dayPrices = prices
            // An empty result, including one where every day was in the past, shows the error with
            // a retry that runs the load again.
            if (prices.isEmpty()) {
                updateState(DayOffersModule.View.ViewModel.Error(ErrorView.ViewModel.Error(
                    resources.getString(R.string.deal_details_day_offers_error), null,
                    resources.getString(R.string.deals_retry), { run() })))
            } else {
                render()
            }
        })
    }

    private fun render() {
        // The !! cannot fail, because groupBy only makes non-empty groups. On a tie minByOrNull
        // keeps the first, so with prices 40, 30, 30 the earlier 30 wins.
        val cheapestPerMonth = dayPrices.groupBy { YearMonth.from(it.date) }.mapValues { (_, days) -> days.minByOrNull { it.price }!! }
        // highlighted compares by identity, so only the entry chosen above is lit, even if another
        // day has the same price. Month headers follow groupBy's order, which is date order. Each
        // is dated on the first of its month and carries its cheapest price as the subtitle.
        val calendar = CalendarComponent.ViewModel.Calendar(
            items = dayPrices.map { day ->
                CalendarComponent.ViewModel.CalendarItem(
                    date = day.date,
                    label = null,
                    price = formatPrice(day),
                    details = null,
                    selected = day.date == selectedDate,
                    enabled = true,
                    highlighted = cheapestPerMonth[YearMonth.from(day.date)] === day,
                )
            },
            monthHeaders = cheapestPerMonth.values.map { cheapest ->
                CalendarComponent.ViewModel.MonthHeader(
                    date = cheapest.date.withDayOfMonth(1),
                    monthName = monthName(cheapest.date.monthValue),
                    year = cheapest.date.year,
                    subtitle = resources.getString(R.string.deal_details_month_price_from, formatPrice(cheapest)),
                )
            }
        )
        // If the stored date is not among the prices, the summary shows the pick-a-day prompt and
        // has no action.
        val selected = dayPrices.firstOrNull { it.date == selectedDate }
        // Without a selection confirmAction is null, which disables the button; with one, the
        // action captures that day's date.
        val summary = SummaryComponentView.ViewModel(
            header = selected?.let { resources.getString(R.string.deal_details_total_header, it.date.toString()) }
                ?: resources.getString(R.string.deal_details_pick_day),
            value = selected?.let { formatPrice(it) }.orEmpty(),
            confirmationLabel = resources.getString(R.string.deal_details_search_flights),
            confirmAction = selected?.let { day ->
                { outgoingEventsHandler?.invoke(DayOffersModule.OutgoingEvents.SearchFlightsSelected(departureCode, arrivalCode, day.date)) }
            }
        )
        // A day tap only stores the date and rebuilds from the stored prices.
        updateState(DayOffersModule.View.ViewModel.DayOffers(calendar, summary) { date ->
            selectedDate = date
            render()
        })
    }

    /**
     * Calendar cells, month subtitles and the summary all share this one price text.
     */
    private fun formatPrice(day: DayPrice) = RegularDealsViewModelFactory.formatPrice(day.price, day.currency)

    /**
     * monthValue is 1-based, so January (1) reads index 0.
     */
    private fun monthName(month: Int): String = resources.getString(MONTH_NAMES[month - 1])

    override fun onViewAttached(attachedView: DayOffersModule.View) {}

    override fun renderContent(attachedView: DayOffersModule.View, content: DayOffersModule.View.ViewModel) =
        attachedView.render(content)

    companion object {
        const val MONTHS_AHEAD = 2
        private val MONTH_NAMES = intArrayOf(
            R.string.common_month_january, R.string.common_month_february, R.string.common_month_march,
            R.string.common_month_april, R.string.common_month_may, R.string.common_month_june,
            R.string.common_month_july, R.string.common_month_august, R.string.common_month_september,
            R.string.common_month_october, R.string.common_month_november, R.string.common_month_december
        )
    }
}
