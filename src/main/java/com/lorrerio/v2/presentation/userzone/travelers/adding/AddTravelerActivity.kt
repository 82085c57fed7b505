/*
 * Hosts the traveller form screen. The component supplies the base activity's fields and the
 * screen, which receives the traveller id from the launching intent, possibly null, before it is
 * bound to the layout. The screen is then started and stopped with the activity.
 */
package com.lorrerio.v2.presentation.userzone.travelers.adding

import android.content.Context
import android.content.Intent
import com.lorrerio.R
import com.lorrerio.v2.dagger.BaseActivityComponent
import com.lorrerio.v2.dagger.app.services.ServicesComponent
import com.lorrerio.v2.databinding.ViewAddTravelerActivityBinding
import com.lorrerio.v2.presentation.base.RawActivity
import com.lorrerio.v2.presentation.userzone.travelers.adding.screen.AddTravelerScreen

/** Adds a co-traveller, or edits the one whose id the intent carries. */
class AddTravelerActivity : RawActivity() {

    private lateinit var screen: AddTravelerScreen

    override fun createComponent(): BaseActivityComponent =
        DaggerAddTravelerComponent.newBuilder()
            .setServicesComponent(ServicesComponent.Companion.getInstance())
            .build()

    override fun injectDependencies(component: BaseActivityComponent) {
        component.inject(this)
        // The cast relies on createComponent returning the AddTravelerComponent that
        // DaggerAddTravelerComponent's build() creates.
        screen = (component as AddTravelerComponent).screen()
    }

    override fun getLayoutId(): Int = R.layout.view_add_traveler_activity

    override fun initView() {
        // edit gets the id before the view is bound; getStringExtra gives null when createIntent
        // was given a null id.
        screen.edit(intent.getStringExtra(EXTRA_TRAVELER_ID))
        screen.bindView(ViewAddTravelerActivityBinding.bind(layoutRoot).addTravelerScreenView)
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
        private const val EXTRA_TRAVELER_ID = "travelerId"

        @JvmStatic
        fun createIntent(context: Context, travelerId: String?): Intent =
            Intent(context, AddTravelerActivity::class.java).putExtra(EXTRA_TRAVELER_ID, travelerId)
    }
}
