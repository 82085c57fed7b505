package com.lorrerio.v2.presentation.deals.regulardeals.map.screen

import android.app.Activity
import com.lorrerio.v2.presentation.deals.dealsdetails.DealDetailsActivity
import com.lorrerio.v2.presentation.deals.regulardeals.map.module.RegularDealsMapModule
import com.lorrerio.v2.presentation.shared.components.Screen

/**
 * The map of a regular deals offer. The module runs once, on the first start; a picked deal opens
 * its details, the list button goes back to the list.
 */
class RegularDealsMapScreen(
    private val mapModule: RegularDealsMapModule,
) : Screen<RegularDealsMapScreenView> {

    private var view: RegularDealsMapScreenView? = null
    private var running = false

    init {
        // A picked deal opens its details; the list button finishes the host only when the view's
        // context is an Activity.
        mapModule.setOutgoingEventsHandler { event ->
            when (event) {
                is RegularDealsMapModule.OutgoingEvents.DealSelected ->
                    view?.let { it.context.startActivity(DealDetailsActivity.createIntent(it.context, event.deal)) }
                is RegularDealsMapModule.OutgoingEvents.ListSelected -> (view?.context as? Activity)?.finish()
            }
        }
    }

    override fun bindView(view: RegularDealsMapScreenView) {
        this.view = view
    }

    override fun start() {
        // The screen view itself implements the module's View. It is attached on every start,
        // while the module runs only on the first one.
        view?.let { mapModule.attachView(it) }
        if (!running) {
            running = true
            mapModule.run()
        }
    }

    override fun stop() {
        // Only detaches; running stays true, so the module does not run again on the next start.
        mapModule.detachView()
    }
}
