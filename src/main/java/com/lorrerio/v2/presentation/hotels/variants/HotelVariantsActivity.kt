/*
 * Shows the variants of one hotel. The component is built from the services component, and
 * injection reads the hotel id from the intent and passes it to the screen. initView binds the
 * screen to the layout's variants view, and the screen starts and stops with the activity.
 */
package com.lorrerio.v2.presentation.hotels.variants

import android.content.Context
import android.content.Intent
import com.lorrerio.R
import com.lorrerio.v2.dagger.BaseActivityComponent
import com.lorrerio.v2.dagger.app.services.ServicesComponent
import com.lorrerio.v2.databinding.ViewHotelVariantsActivityBinding
import com.lorrerio.v2.domain.entities.HotelId
import com.lorrerio.v2.presentation.base.RawActivity
import com.lorrerio.v2.presentation.hotels.variants.screen.HotelVariantsScreen

/** The rooms and options of a hotel for the stay. */
class HotelVariantsActivity : RawActivity() {

    private lateinit var screen: HotelVariantsScreen

    override fun createComponent(): BaseActivityComponent =
        DaggerHotelVariantsComponent.builder()
            .servicesComponent(ServicesComponent.Companion.getInstance())
            .build()

    override fun injectDependencies(component: BaseActivityComponent) {
        component.inject(this)
        // The cast relies on createComponent returning the variants component; any other
        // BaseActivityComponent throws ClassCastException.
        screen = (component as HotelVariantsComponent).screen()
        // A missing hotelId extra throws IllegalArgumentException; createIntent always puts one
        // in.
        screen.setHotelId(HotelId(requireNotNull(intent.getStringExtra(EXTRA_HOTEL_ID)) { "No hotel id" }))
    }

    override fun getLayoutId(): Int = R.layout.view_hotel_variants_activity

    override fun initView() {
        screen.bindView(ViewHotelVariantsActivityBinding.bind(layoutRoot).variantsScreen)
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
        fun createIntent(context: Context, hotelId: String): Intent =
            Intent(context, HotelVariantsActivity::class.java).putExtra(EXTRA_HOTEL_ID, hotelId)
    }
}
