/*
 * Hosts the hotel results screen of one hotel form. createComponent builds the component from the
 * form id in the intent and the app's services. injectDependencies injects the base members and
 * takes the screen, initView binds the screen to the inflated layout, and onStart and onStop start
 * and stop it. The module receives openHotelDetails, so a chosen hotel opens the details activity.
 */
package com.lorrerio.v2.presentation.hotels.searchresults

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import com.lorrerio.R
import com.lorrerio.v2.advertisement.AdvertisementApi
import com.lorrerio.v2.dagger.BaseActivityComponent
import com.lorrerio.v2.dagger.app.services.ServicesComponent
import com.lorrerio.v2.databinding.ViewHotelSearchResultsActivityBinding
import com.lorrerio.v2.domain.entities.HotelId
import com.lorrerio.v2.hotels.v2.HotelsApplicationServices
import com.lorrerio.v2.presentation.base.RawActivity
import com.lorrerio.v2.presentation.hotels.details.HotelDetailsActivity
import com.lorrerio.v2.presentation.hotels.searchresults.screen.HotelSearchResultsScreen

/** Hosts the hotel results of a confirmed hotel form. */
class HotelSearchResultsActivity : RawActivity() {

    /**
     * Set in injectDependencies. initView and the lifecycle calls need that to have run first,
     * since lateinit throws when read unset.
     */
    private lateinit var screen: HotelSearchResultsScreen

    override fun createComponent(): BaseActivityComponent {
        val services = ServicesComponent.Companion.getInstance()
        // Without the extra, requireNotNull throws an IllegalArgumentException reading "No hotel
        // form". createIntent always sets this extra.
        val formId = requireNotNull(intent.getStringExtra(EXTRA_HOTEL_FORM_ID)) { "No hotel form" }
        return DaggerHotelSearchResultsComponent.builder()
            .setModule(
                HotelSearchResultsScreenModule(
                    formId,
                    HotelsApplicationServices.of(services.getHotelsInfrastructureClient()),
                    AdvertisementApi(services.getAdvertisementConfigProvider()),
                    services.getLoggedUserDataProvider(),
                    ::openHotelDetails
                )
            )
            .setServicesComponent(services)
            .build()
    }

    override fun injectDependencies(component: BaseActivityComponent) {
        component.inject(this)
        // The cast holds because createComponent returns a HotelSearchResultsComponent.
        screen = (component as HotelSearchResultsComponent).screen()
    }

    override fun getLayoutId(): Int = R.layout.view_hotel_search_results_activity

    override fun hasBackNavigation(): Boolean = true

    override fun initView() {
        // The layout's root is the first child of the content frame. Binding it gives access to
        // screenView.
        val content = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        screen.bindView(ViewHotelSearchResultsActivityBinding.bind(content).screenView)
    }

    override fun onStart() {
        super.onStart()
        screen.start()
    }

    override fun onStop() {
        // The screen stops before super.onStop, just as it starts after super.onStart.
        screen.stop()
        super.onStop()
    }

    private fun openHotelDetails(context: Context, hotelId: HotelId) {
        context.startActivity(HotelDetailsActivity.createIntent(context, hotelId))
    }

    companion object {
        /**
         * The key that createIntent writes and createComponent reads.
         */
        private const val EXTRA_HOTEL_FORM_ID = "hotels.results.formId"

        @JvmStatic
        fun createIntent(context: Context, hotelFormId: String): Intent =
            Intent(context, HotelSearchResultsActivity::class.java).putExtra(EXTRA_HOTEL_FORM_ID, hotelFormId)
    }
}
