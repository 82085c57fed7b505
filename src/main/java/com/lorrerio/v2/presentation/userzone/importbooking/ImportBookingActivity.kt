/*
 * Hosts the booking import screen. The activity builds its own component from the app-wide
 * services component and takes the screen from it. It then binds the screen to its view in the
 * layout and starts and stops the screen together with the activity.
 */
package com.lorrerio.v2.presentation.userzone.importbooking

import android.content.Context
import android.content.Intent
import android.view.View
import com.lorrerio.R
import com.lorrerio.v2.dagger.BaseActivityComponent
import com.lorrerio.v2.dagger.app.services.ServicesComponent
import com.lorrerio.v2.presentation.base.RawActivity
import com.lorrerio.v2.presentation.userzone.importbooking.screen.BookingImportComponent
import com.lorrerio.v2.presentation.userzone.importbooking.screen.DaggerBookingImportComponent
import com.lorrerio.v2.presentation.userzone.importbooking.screen.ServicesComponentModule

/** Import of a booking made without the account, opened from the bookings list. */
class ImportBookingActivity : RawActivity() {

    private lateinit var screen: ImportBookingScreen

    override fun createComponent(): BaseActivityComponent =
        DaggerBookingImportComponent.builder()
            .setComponent(ServicesComponent.Companion.getInstance())
            .setModule(ServicesComponentModule())
            .build()

    override fun injectDependencies(component: BaseActivityComponent) {
        component.inject(this)
        // The cast requires the component from createComponent to be a BookingImportComponent.
        // Because screen is lateinit, it must be set here before initView or onStart use it.
        screen = (component as BookingImportComponent).getScreen()
    }

    override fun getLayoutId(): Int = R.layout.activity_import_booking

    override fun initView() {
        screen.bindView(findViewById<View>(R.id.import_booking_screen))
    }

    override fun onStart() {
        super.onStart()
        screen.start()
    }

    override fun onStop() {
        // The screen stops before super.onStop, mirroring onStart, which starts it after
        // super.onStart. As a result, a running import request is disposed whenever the activity
        // stops.
        screen.stop()
        super.onStop()
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, ImportBookingActivity::class.java)
    }
}
