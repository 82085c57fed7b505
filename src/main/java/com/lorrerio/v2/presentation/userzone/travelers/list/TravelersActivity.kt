/*
 * Hosts the travellers screen. createComponent builds the graph from the shared services
 * component. injectDependencies fills the base activity's fields and takes the screen from that
 * graph. initView then binds the screen to the screen view in the layout, and the screen starts
 * and stops with the activity.
 */
package com.lorrerio.v2.presentation.userzone.travelers.list

import android.content.Context
import android.content.Intent
import com.lorrerio.R
import com.lorrerio.v2.dagger.BaseActivityComponent
import com.lorrerio.v2.dagger.app.services.ServicesComponent
import com.lorrerio.v2.databinding.ViewTravelersActivityBinding
import com.lorrerio.v2.presentation.base.RawActivity
import com.lorrerio.v2.presentation.userzone.travelers.list.screen.TravelersScreen

/** The signed-in user's co-travellers. */
class TravelersActivity : RawActivity() {

    private lateinit var screen: TravelersScreen

    override fun createComponent(): BaseActivityComponent =
        DaggerTravelersComponent.builder()
            .servicesComponent(ServicesComponent.Companion.getInstance())
            .build()

    override fun injectDependencies(component: BaseActivityComponent) {
        component.inject(this)
        // The screen must be set here, before initView binds it.
        screen = (component as TravelersComponent).getScreen()
    }

    override fun getLayoutId(): Int = R.layout.view_travelers_activity

    override fun initView() {
        screen.bindView(ViewTravelersActivityBinding.bind(layoutRoot).travelersScreenView)
    }

    override fun onStart() {
        super.onStart()
        // Runs after super, so the screen starts once the activity has started; the screen reloads
        // its list each time.
        screen.start()
    }

    override fun onStop() {
        // Runs before super, so pending screen work is cleared while the activity is still
        // started.
        screen.stop()
        super.onStop()
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, TravelersActivity::class.java)
    }
}
