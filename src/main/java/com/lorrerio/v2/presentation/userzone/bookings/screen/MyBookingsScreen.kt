/*
 * Fills the bookings tabs. bindView inflates the list page into the tabs layout, adds a current
 * and a past tab, and wires their selection and the import button. start loads the chosen range's
 * bookings on the I/O scheduler and renders them on the UI scheduler, replacing any load still
 * running; stop cancels it. Each booking becomes a row with category, status, dates, passenger
 * count and product icons, and a tap opens the booking's details.
 */
package com.lorrerio.v2.presentation.userzone.bookings.screen

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.lorrerio.R
import com.lorrerio.userzone.bookings.domain.capabilities.BookingListRange
import com.lorrerio.userzone.bookings.query.BookingsPackage
import com.lorrerio.v2.databinding.ViewBookingsListItemBookingBinding
import com.lorrerio.v2.presentation.common.tabs.TabsLayout
import com.lorrerio.v2.presentation.extensions.setGone
import com.lorrerio.v2.presentation.extensions.show
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.userzone.bookingdetails.BookingDetailsActivity
import com.lorrerio.v2.presentation.userzone.bookings.MyBookings
import com.lorrerio.v2.presentation.userzone.importbooking.ImportBookingActivity
import com.lorrerio.v2.presentation.userzone.shared.bookings.`BookingElements$Category`
import com.lorrerio.v2.presentation.userzone.shared.bookings.`BookingElements$Status`
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import org.threeten.bp.format.DateTimeFormatter

/**
 * The bookings tabs: current and past bookings, each loaded from the bookings service (off the
 * main thread) when the tab shows or the screen starts. A booking opens its details; the import
 * action opens the import of a booking made without the account.
 */
class MyBookingsScreen(
    private val uiContext: UIContext,
    private val resources: Resources,
) : MyBookings.Screen {

    private lateinit var page: View
    private lateinit var items: ViewGroup
    private lateinit var progress: View
    private lateinit var messageView: TextView
    /**
     * The range the next start loads. It starts as CURRENT, matching the first tab added, and
     * changes only when a tab is selected.
     */
    private var range = BookingListRange.CURRENT
    /**
     * The running load, if any; start and stop dispose it so a late result can't redraw the list
     * after the range changed or the screen stopped.
     */
    private var loading: Disposable? = null

    override fun bindView(view: TabsLayout) {
        page = LayoutInflater.from(view.context).inflate(R.layout.view_my_bookings_list, view, false)
        view.addView(page)
        items = page.findViewById(R.id.bookings_list_items)
        progress = page.findViewById(R.id.bookings_list_progress)
        messageView = page.findViewById(R.id.bookings_list_message)
        val tabs = view.findViewById<TabLayout>(R.id.sf_tabs)
        tabs.addTab(tabs.newTab().setText(R.string.user_zone_bookings_tab_current).setTag(BookingListRange.CURRENT))
        tabs.addTab(tabs.newTab().setText(R.string.user_zone_bookings_tab_archival).setTag(BookingListRange.ARCHIVAL))
        // The listener is added after both tabs, so adding them starts no load. Selecting a tab
        // switches the range and reloads; reselecting does nothing.
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                range = tab.tag as BookingListRange
                start()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit

            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        page.findViewById<View>(R.id.bookings_list_import).setOnClickListener {
            it.context.startActivity(ImportBookingActivity.createIntent(it.context))
        }
    }

    override fun start() {
        loading?.dispose()
        progress.show()
        messageView.setGone()
        // Captured so the query uses the range chosen now, even if a tab switch changes range
        // before the background call runs.
        val shownRange = range
        loading = Single.fromCallable { uiContext.applicationServices().userZone().bookings().listBookings(shownRange) }
            .subscribeOn(uiContext.schedulers().io())
            .observeOn(uiContext.schedulers().ui())
            .subscribe({ show(it) }, { error ->
                uiContext.crashLogger().logException(error)
                // show with an empty list clears the rows and progress and sets the empty text;
                // showMessage then replaces that text with the error, so the order of these two
                // calls matters.
                show(emptyList())
                showMessage(resources.getString(R.string.user_zone_bookings_error))
            })
    }

    override fun stop() {
        loading?.dispose()
        loading = null
    }

    private fun show(bookings: List<BookingsPackage>) {
        progress.setGone()
        items.removeAllViews()
        // start hid the message, so it reappears only for an empty list or an error; with an empty
        // list the forEach below adds no rows.
        if (bookings.isEmpty()) showMessage(resources.getString(R.string.user_zone_bookings_empty))
        val inflater = LayoutInflater.from(page.context)
        bookings.forEach { booking -> items.addView(item(inflater, booking)) }
    }

    private fun showMessage(message: String) {
        messageView.text = message
        messageView.show()
    }

    private fun item(inflater: LayoutInflater, booking: BookingsPackage): View {
        val item = ViewBookingsListItemBookingBinding.inflate(inflater, items, false)
        val context = item.root.context
        // Enum valueOf maps the booking's category and status by name onto the display enums; a
        // name missing from them throws IllegalArgumentException.
        val category = `BookingElements$Category`.valueOf(booking.category.name)
        val status = `BookingElements$Status`.valueOf(booking.status.name)
        item.category.text = resources.getString(category.text)
        item.category.setTextColor(ContextCompat.getColor(context, category.color))
        item.status.text = resources.getString(status.text)
        item.status.setTextColor(ContextCompat.getColor(context, status.color))
        item.description.text = booking.description
        // Null dates are dropped: both dates give "start - end", one gives just that date, and
        // none leaves the text empty. Dates use the day, short month and four-digit year.
        item.period.text = listOfNotNull(booking.startDate, booking.endDate).joinToString(" - ") { DATE.format(it) }
        item.people.text = resources.getString(R.string.user_zone_bookings_passengers, booking.passengerCount)
        // The passenger row hides when the count is 0. The special-offer badge shows only for
        // voucher charter bookings, and the calendar action is always hidden.
        if (booking.passengerCount == 0) item.peopleContainer.setGone()
        if (!booking.isBookedWithVoucherCharter) item.specialOffer.setGone()
        item.calendarAdd.setGone()
        // distinct keeps one icon per product type, so two flights in one package add a single
        // flight icon. Each icon uses the placeholder image and names its product in the content
        // description.
        booking.productTypes.distinct().forEach { type ->
            item.productsIconsContainer.addView(ImageView(context).apply {
                setImageResource(R.drawable.bookings_placeholder_icon)
                contentDescription = resources.getString(productName(type))
            })
        }
        if (booking.productTypes.isEmpty()) item.productsIconsContainer.setGone()
        item.root.setOnClickListener { context.startActivity(BookingDetailsActivity.createIntent(context, booking.id)) }
        return item.root
    }

    /**
     * Flight, hotel and insurance have their own names; every other product type falls back to the
     * generic other-product text.
     */
    private fun productName(type: BookingsPackage.ProductType): Int = when (type) {
        BookingsPackage.ProductType.FLIGHT -> R.string.user_zone_booking_category_flight
        BookingsPackage.ProductType.HOTEL -> R.string.user_zone_booking_category_hotel
        BookingsPackage.ProductType.INSURANCE -> R.string.user_zone_booking_category_insurance
        else -> R.string.user_zone_booking_details_other_product
    }

    private companion object {
        val DATE: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMM yyyy")
    }
}
