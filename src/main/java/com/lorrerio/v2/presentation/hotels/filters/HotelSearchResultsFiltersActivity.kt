/*
 * Hosts the hotel filters screen for one offer. The offer id from the intent feeds the filters
 * component's module, and the component injects this activity and provides the screen. initView
 * binds the screen to the filters view in the inflated layout, and the screen starts and stops
 * with the activity's onStart and onStop. screen must be assigned in injectDependencies before
 * initView or onStart touch it.
 */
package com.lorrerio.v2.presentation.hotels.filters

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import com.lorrerio.R
import com.lorrerio.v2.dagger.BaseActivityComponent
import com.lorrerio.v2.dagger.app.services.ServicesComponent
import com.lorrerio.v2.databinding.ViewHotelSearchResultsFiltersActivityBinding
import com.lorrerio.v2.hotels.v2.HotelsApplicationServices
import com.lorrerio.v2.hotels.v2.offer.domain.capabilities.OfferId
import com.lorrerio.v2.presentation.base.RawActivity
import com.lorrerio.v2.presentation.hotels.filters.screen.HotelSearchResultsFiltersScreen

/** Hosts the filters of a hotel offer, opened from its results. */
class HotelSearchResultsFiltersActivity : RawActivity() {

    /**
     * Reading this before injectDependencies assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var screen: HotelSearchResultsFiltersScreen

    override fun createComponent(): BaseActivityComponent {
        val services = ServicesComponent.Companion.getInstance()
        // A missing offer id extra throws IllegalArgumentException with the message "No hotel
        // offer".
        val offerId = OfferId(requireNotNull(intent.getStringExtra(EXTRA_OFFER_ID)) { "No hotel offer" })
        return DaggerHotelSearchResultsFiltersComponent.builder()
            .setModule(HotelSearchResultsFiltersModule(offerId, HotelsApplicationServices.of(services.getHotelsInfrastructureClient())))
            .setServicesComponent(services)
            .build()
    }

    override fun injectDependencies(component: BaseActivityComponent) {
        component.inject(this)
        // The cast expects the component returned by createComponent, which the builder above
        // creates as a HotelSearchResultsFiltersComponent.
        screen = (component as HotelSearchResultsFiltersComponent).screen()
    }

    override fun getLayoutId(): Int = R.layout.view_hotel_search_results_filters_activity

    override fun initView() {
        // The first child of the content frame is taken as the root of the inflated layout and
        // bound to reach the filters view.
        val content = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        screen.bindView(ViewHotelSearchResultsFiltersActivityBinding.bind(content).filtersScreenView)
    }

    override fun onStart() {
        super.onStart()
        screen.start()
    }

    override fun onStop() {
        // The screen is stopped before the superclass handles onStop.
        screen.stop()
        super.onStop()
    }

    companion object {
        private const val EXTRA_OFFER_ID = "hotels.filters.offerId"

        /**
         * Puts the offer id under the same extra key that createComponent reads back.
         */
        @JvmStatic
        fun createIntent(context: Context, offerId: String): Intent =
            Intent(context, HotelSearchResultsFiltersActivity::class.java).putExtra(EXTRA_OFFER_ID, offerId)
    }
}
