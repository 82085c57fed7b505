/*
 * Shows one hotel on a full-screen map. createIntent writes the hotel id as an extra, and
 * createComponent reads it back to build the map's graph. injectDependencies takes the screen out
 * of that graph, initView binds it to the layout, and onStart and onStop start and stop it. The
 * screen field is lateinit, so injectDependencies has to run before initView.
 */
package com.lorrerio.v2.presentation.hotels.details

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import com.lorrerio.R
import com.lorrerio.v2.dagger.BaseActivityComponent
import com.lorrerio.v2.dagger.app.services.ServicesComponent
import com.lorrerio.v2.databinding.ViewHotelDetailsFullMapActivityBinding
import com.lorrerio.v2.domain.entities.HotelId
import com.lorrerio.v2.presentation.base.RawActivity
import com.lorrerio.v2.presentation.hotels.details.screen.HotelDetailsFullMapScreen

/** The hotel's place on a map filling the screen, with the hotel's name as the title. */
class HotelDetailsFullMapActivity : RawActivity() {

    private lateinit var screen: HotelDetailsFullMapScreen

    override fun createComponent(): BaseActivityComponent =
        DaggerHotelDetailsFullMapComponent.builder()
            .setModule(HotelDetailsFullMapModule(HotelId(requireNotNull(intent.getStringExtra(EXTRA_HOTEL_ID)) { "No hotel id" })))
            .setServicesComponent(ServicesComponent.Companion.getInstance())
            .build()

    override fun injectDependencies(component: BaseActivityComponent) {
        component.inject(this)
        screen = (component as HotelDetailsFullMapComponent).screen
    }

    override fun getLayoutId(): Int = R.layout.view_hotel_details_full_map_activity

    override fun initView() {
        // Binds to the first child of the content frame, so the layout from getLayoutId must be
        // that child.
        screen.bindView(ViewHotelDetailsFullMapActivityBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0)).screenView)
    }

    override fun onStart() {
        super.onStart()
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
            Intent(context, HotelDetailsFullMapActivity::class.java).putExtra(EXTRA_HOTEL_ID, hotelId.value)
    }
}
