/*
 * Hosts the booking details screen. It builds the screen's Dagger component, passes the booking id
 * from the intent, inflates the screen layout into a container, and ties the screen's start and
 * stop to the activity's. The extra's key is private, so createIntent is how callers supply the
 * id.
 */
package com.lorrerio.v2.presentation.userzone.bookingdetails

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import com.lorrerio.R
import com.lorrerio.v2.dagger.BaseActivityComponent
import com.lorrerio.v2.dagger.app.services.ServicesComponent
import com.lorrerio.v2.databinding.ViewBookingDetailsScreenBinding
import com.lorrerio.v2.presentation.base.RawActivity
import com.lorrerio.v2.presentation.userzone.bookingdetails.screen.BookingDetailsComponent
import com.lorrerio.v2.presentation.userzone.bookingdetails.screen.BookingDetailsScreen
import com.lorrerio.v2.presentation.userzone.bookingdetails.screen.DaggerBookingDetailsComponent
import com.lorrerio.v2.presentation.userzone.bookingdetails.screen.ServicesComponentModule

/** A booking's details, opened from the bookings list with the booking's number. */
class BookingDetailsActivity : RawActivity() {

    private lateinit var screen: BookingDetailsScreen

    override fun createComponent(): BaseActivityComponent =
        DaggerBookingDetailsComponent.builder()
            .setServicesComponent(ServicesComponent.Companion.getInstance())
            .setServicesComponentModule(ServicesComponentModule())
            .build()

    override fun injectDependencies(component: BaseActivityComponent) {
        component.inject(this)
        screen = (component as BookingDetailsComponent).getScreen()
        // Throws IllegalArgumentException when the activity was started without the extra; the id
        // must be set here before start() uses it.
        screen.bookingId = requireNotNull(intent.getStringExtra(EXTRA_BOOKING_ID))
    }

    override fun getLayoutId(): Int = R.layout.activity_booking_details

    override fun initView() {
        val container = findViewById<ViewGroup>(R.id.booking_details_screen_container)
        // The two-argument binding inflate attaches the layout's views to container, and the
        // returned binding is dropped, so the screen binds to container itself.
        ViewBookingDetailsScreenBinding.inflate(layoutInflater, container)
        screen.bindView(container)
    }

    override fun onStart() {
        super.onStart()
        screen.start()
    }

    /**
     * The screen is stopped before super.onStop, the reverse of onStart, where it starts after
     * super.onStart.
     */
    override fun onStop() {
        screen.stop()
        super.onStop()
    }

    companion object {
        private const val EXTRA_BOOKING_ID = "com.lorrerio.v2.presentation.userzone.bookingdetails.BOOKING_ID"

        @JvmStatic
        fun createIntent(context: Context, bookingId: String): Intent =
            Intent(context, BookingDetailsActivity::class.java).putExtra(EXTRA_BOOKING_ID, bookingId)
    }
}
