/*
 * Shows one booking's web page. createIntent puts the booking id in the intent, and the component
 * built from the app-wide services supplies the screen. The activity hands the screen that id,
 * binds it to the layout's screen view, and starts and stops it with the activity's own start and
 * stop.
 */
package com.lorrerio.v2.presentation.userzone.bookingdetails.webview

import android.content.Context
import android.content.Intent
import com.lorrerio.R
import com.lorrerio.v2.dagger.BaseActivityComponent
import com.lorrerio.v2.dagger.app.services.ServicesComponent
import com.lorrerio.v2.databinding.ViewBookingDetailsActivityBinding
import com.lorrerio.v2.presentation.base.RawActivity
import com.lorrerio.v2.presentation.userzone.bookingdetails.webview.screen.BookingDetailsScreen

/** A booking's page on the website, signed in with the user's session. */
class BookingDetailsActivity : RawActivity() {

    private lateinit var screen: BookingDetailsScreen

    override fun createComponent(): BaseActivityComponent =
        DaggerBookingDetailsComponent.builder()
            .setServicesComponent(ServicesComponent.Companion.getInstance())
            .setBookingDetailsModule(BookingDetailsModule())
            .build()

    override fun injectDependencies(component: BaseActivityComponent) {
        (component as BookingDetailsComponent).inject(this)
        screen = component.screen()
        // requireNotNull throws IllegalArgumentException when the intent lacks the id. The
        // screen's bindView puts the id into the title, so the id has to be set here, before the
        // view is bound.
        screen.bookingId = requireNotNull(intent.getStringExtra(EXTRA_BOOKING_ID))
    }

    override fun getLayoutId(): Int = R.layout.view_booking_details_activity

    override fun initView() {
        screen.bindView(ViewBookingDetailsActivityBinding.bind(layoutRoot).bookingDetailsScreen)
    }

    override fun onStart() {
        super.onStart()
        screen.start()
    }

    override fun onStop() {
        // The screen stops before the activity's own stop runs, the reverse of the order in
        // onStart.
        screen.stop()
        super.onStop()
    }

    companion object {
        private const val EXTRA_BOOKING_ID = "com.lorrerio.v2.presentation.userzone.bookingdetails.webview.BOOKING_ID"

        @JvmStatic
        fun createIntent(context: Context, bookingId: String): Intent =
            Intent(context, BookingDetailsActivity::class.java).putExtra(EXTRA_BOOKING_ID, bookingId)
    }
}
