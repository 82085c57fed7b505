/*
 * Shows one hotel's details, identified by the id carried in its launch intent. createComponent
 * reads that id, builds a HotelDetailsComponent around it and keeps it in component, which outside
 * code can read but only this class can set. injectDependencies injects the base fields and takes
 * the screen from the same component. The screen is then bound to the layout and started and
 * stopped with the activity.
 */
package com.lorrerio.v2.presentation.hotels.details

import android.content.Context
import android.content.Intent
import com.lorrerio.R
import com.lorrerio.v2.App
import com.lorrerio.v2.dagger.BaseActivityComponent
import com.lorrerio.v2.dagger.app.services.ServicesComponent
import com.lorrerio.v2.databinding.ViewHotelDetailsActivityBinding
import com.lorrerio.v2.domain.entities.HotelId
import com.lorrerio.v2.presentation.base.RawActivity
import com.lorrerio.v2.presentation.hotels.details.screen.HotelDetailsScreen

/** The details of a hotel picked from the search results. */
class HotelDetailsActivity : RawActivity() {

    private lateinit var screen: HotelDetailsScreen
    lateinit var component: HotelDetailsComponent
        private set

    override fun createComponent(): BaseActivityComponent {
        // requireNotNull throws IllegalArgumentException with "No hotel id" when the intent lacks
        // the extra, for example when the activity is started without createIntent.
        val hotelId = HotelId(requireNotNull(intent.getStringExtra(EXTRA_HOTEL_ID)) { "No hotel id" })
        component = DaggerHotelDetailsComponent.builder()
            .setServicesComponent(ServicesComponent.Companion.getInstance())
            .setAndroidServices(App.getInstance().infrastructure)
            .setModule(HotelDetailsModule(hotelId))
            .build()
        return component
    }

    override fun injectDependencies(component: BaseActivityComponent) {
        component.inject(this)
        // The cast holds for the component createComponent returns. screen must be set here before
        // initView or onStart touch it, or Kotlin throws UninitializedPropertyAccessException.
        screen = (component as HotelDetailsComponent).getScreen()
    }

    override fun getLayoutId(): Int = R.layout.view_hotel_details_activity

    override fun initView() {
        screen.bindView(ViewHotelDetailsActivityBinding.bind(layoutRoot).hotelDetailsScreen)
    }

    override fun onStart() {
        super.onStart()
        // The screen starts after super.onStart and stops before super.onStop, so it runs only
        // inside the activity's started span.
        screen.start()
    }

    override fun onStop() {
        screen.stop()
        super.onStop()
    }

    companion object {
        private const val EXTRA_HOTEL_ID = "hotelId"

        @JvmStatic
        fun createIntent(context: Context, hotelId: HotelId): Intent =
            Intent(context, HotelDetailsActivity::class.java).putExtra(EXTRA_HOTEL_ID, hotelId.value)
    }
}
