/*
 * Hosts the hotel search form screen and passes the activity's lifecycle on to it. createComponent
 * builds the component from the hotels services and the shared services component, and
 * injectDependencies takes the screen from that component. initView binds the screen to its view,
 * and onStart and onStop start and stop the screen. Activity results go to the screen first.
 */
package com.lorrerio.v2.presentation.hotels.searchform

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import com.lorrerio.R
import com.lorrerio.v2.dagger.BaseActivityComponent
import com.lorrerio.v2.dagger.app.services.ServicesComponent
import com.lorrerio.v2.databinding.ViewHotelSearchFormActivityBinding
import com.lorrerio.v2.hotels.v2.HotelsApplicationServices
import com.lorrerio.v2.presentation.base.RawActivity
import com.lorrerio.v2.presentation.hotels.searchform.screen.HotelSearchFormScreen

/** Hosts the hotel search form, opened from the dashboard's hotels tile (the `hotels` link). */
class HotelSearchFormActivity : RawActivity() {

    private lateinit var screen: HotelSearchFormScreen

    override fun createComponent(): BaseActivityComponent {
        // The hotels services are built on the hotels infrastructure client of the same services
        // instance that the component receives.
        val services = ServicesComponent.Companion.getInstance()
        return DaggerHotelSearchFormComponent.builder()
            .setModule(HotelSearchFormScreenModule(HotelsApplicationServices.of(services.getHotelsInfrastructureClient())))
            .setServicesComponent(services)
            .build()
    }

    override fun injectDependencies(component: BaseActivityComponent) {
        component.inject(this)
        // The cast holds for the component that createComponent builds, which is a
        // HotelSearchFormComponent.
        screen = (component as HotelSearchFormComponent).screen()
    }

    override fun getLayoutId(): Int = R.layout.view_hotel_search_form_activity

    override fun hasBackNavigation(): Boolean = true

    override fun initView() {
        // The content frame's first child is the root of the layout from getLayoutId, which the
        // binding wraps.
        val content = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        screen.bindView(ViewHotelSearchFormActivityBinding.bind(content).searchFormScreenView)
    }

    override fun onStart() {
        super.onStart()
        // The screen starts after super and stops before it, so it runs only while the activity is
        // started.
        screen.start()
    }

    override fun onStop() {
        screen.stop()
        super.onStop()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only results the screen does not handle reach the activity's own handling.
        if (!screen.onActivityResult(requestCode, resultCode, data)) super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, HotelSearchFormActivity::class.java)
    }
}
