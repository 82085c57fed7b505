/*
 * Hosts the hotel cancellation screen. It builds the screen's Dagger component, hands the booking
 * id from the intent to the screen, binds the screen to the layout, and starts or stops it
 * together with the activity. The extra's key is private, so createIntent is how callers supply
 * the booking id.
 */
package com.lorrerio.v2.presentation.userzone.bookingcancellation

import android.content.Context
import android.content.Intent
import android.view.View
import com.lorrerio.R
import com.lorrerio.v2.dagger.BaseActivityComponent
import com.lorrerio.v2.dagger.app.services.ServicesComponent
import com.lorrerio.v2.presentation.base.RawActivity
import com.lorrerio.v2.presentation.userzone.bookingcancellation.screen.BookingCancellationComponent
import com.lorrerio.v2.presentation.userzone.bookingcancellation.screen.BookingCancellationScreen
import com.lorrerio.v2.presentation.userzone.bookingcancellation.screen.DaggerBookingCancellationComponent
import com.lorrerio.v2.presentation.userzone.bookingcancellation.screen.ServicesComponentModule

/** Cancellation of a booking's hotel, opened from the booking's details. */
class BookingCancellationActivity : RawActivity() {

    private lateinit var screen: BookingCancellationScreen

    override fun createComponent(): BaseActivityComponent =
        DaggerBookingCancellationComponent.builder()
            .setServicesComponent(ServicesComponent.Companion.getInstance())
            .setServicesComponentModule(ServicesComponentModule())
            .build()

    /**
     * The cast relies on createComponent returning a DaggerBookingCancellationComponent.
     * requireNotNull throws IllegalArgumentException when the activity was started without the
     * extra, and bookingId must be set here before start() reads it in load().
     */
    override fun injectDependencies(component: BaseActivityComponent) {
        component.inject(this)
        screen = (component as BookingCancellationComponent).getScreen()
        screen.bookingId = requireNotNull(intent.getStringExtra(EXTRA_BOOKING_ID))
    }

    override fun getLayoutId(): Int = R.layout.view_booking_cancellation_screen

    override fun initView() {
        screen.bindView(findViewById<View>(R.id.booking_cancellation_screen))
    }

    override fun onStart() {
        super.onStart()
        screen.start()
    }

    /**
     * Stopping the screen before super.onStop disposes any running request while the views are
     * still in place.
     */
    override fun onStop() {
        screen.stop()
        super.onStop()
    }

    companion object {
        private const val EXTRA_BOOKING_ID = "com.lorrerio.v2.presentation.userzone.bookingcancellation.BOOKING_ID"

        @JvmStatic
        fun createIntent(context: Context, bookingId: String): Intent =
            Intent(context, BookingCancellationActivity::class.java).putExtra(EXTRA_BOOKING_ID, bookingId)
    }
}
