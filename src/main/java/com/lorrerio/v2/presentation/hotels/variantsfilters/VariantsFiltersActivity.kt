/*
 * Hosts the variants filters screen. It builds a Dagger component from the shared
 * ServicesComponent, takes the screen from it and gives the screen the hotel id read from the
 * intent. initView binds the screen to the inflated layout, and onStart and onStop start and stop
 * it. The screen is assigned in injectDependencies, so that must run before initView and onStart.
 */
package com.lorrerio.v2.presentation.hotels.variantsfilters

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import com.lorrerio.R
import com.lorrerio.v2.dagger.BaseActivityComponent
import com.lorrerio.v2.dagger.app.services.ServicesComponent
import com.lorrerio.v2.databinding.ViewVariantsFiltersActivityBinding
import com.lorrerio.v2.domain.entities.HotelId
import com.lorrerio.v2.presentation.base.RawActivity
import com.lorrerio.v2.presentation.hotels.variantsfilters.screen.VariantsFiltersScreen

/** Hosts the filters of a hotel's variants, opened from its rooms list; closing goes back to the filtered list. */
class VariantsFiltersActivity : RawActivity() {

    private lateinit var screen: VariantsFiltersScreen

    override fun createComponent(): BaseActivityComponent =
        DaggerVariantsFiltersComponent.builder()
            .setServicesComponent(ServicesComponent.Companion.getInstance())
            .build()

    override fun injectDependencies(component: BaseActivityComponent) {
        component.inject(this)
        // The cast relies on the component from createComponent implementing
        // VariantsFiltersComponent.
        screen = (component as VariantsFiltersComponent).screen
        // Throws IllegalArgumentException with "No hotel id" when the activity was started without
        // the extra, that is, not through createIntent.
        screen.setHotelId(HotelId(requireNotNull(intent.getStringExtra(EXTRA_HOTEL_ID)) { "No hotel id" }))
    }

    override fun getLayoutId(): Int = R.layout.view_variants_filters_activity

    override fun initView() {
        // The first child of the content frame is the root of the layout named by getLayoutId.
        val content = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        screen.bindView(ViewVariantsFiltersActivityBinding.bind(content).variantsFiltersScreenView)
    }

    override fun onStart() {
        super.onStart()
        screen.start()
    }

    override fun onStop() {
        // The screen stops before super.onStop, mirroring start running after super.onStart.
        screen.stop()
        super.onStop()
    }

    companion object {
        /**
         * The one key shared by createIntent and injectDependencies.
         */
        private const val EXTRA_HOTEL_ID = "hotels.variantsFilters.hotelId"

        @JvmStatic
        fun createIntent(context: Context, hotelId: String): Intent =
            Intent(context, VariantsFiltersActivity::class.java).putExtra(EXTRA_HOTEL_ID, hotelId)
    }
}
