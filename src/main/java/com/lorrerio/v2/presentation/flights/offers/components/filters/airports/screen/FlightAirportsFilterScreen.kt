/*
 * Ties the airports filter module to its view by lifecycle. bindView stores the view and turns a
 * close request into finishing the hosting activity; start attaches the view and renders, and stop
 * detaches it. Only the view is dropped on stop, so the module's working choice survives a stop
 * and start.
 */
package com.lorrerio.v2.presentation.flights.offers.components.filters.airports.screen

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import com.lorrerio.v2.presentation.flights.offers.components.filters.airports.module.FlightAirportsFilterModule
import com.lorrerio.v2.presentation.flights.offers.components.filters.airports.module.FlightAirportsFilterView
import com.lorrerio.v2.presentation.shared.components.Screen

/** The stopover airports filter screen: its module on the view while started; a close request ends the screen. */
class FlightAirportsFilterScreen(private val filterModule: FlightAirportsFilterModule) : Screen<FlightAirportsFilterView> {

    private var view: FlightAirportsFilterView? = null

    override fun bindView(view: FlightAirportsFilterView) {
        this.view = view
        // Only CloseRequestedEvent is handled, and the activity to finish is found from the view's
        // context.
        filterModule.setOutgoingEventListener { event ->
            if (event is FlightAirportsFilterModule.OutgoingEvent.CloseRequestedEvent) activityOf(view.context)?.finish()
        }
    }

    override fun start() {
        // Without a bound view, run is still called but draws nothing.
        view?.let { filterModule.attachView(it) }
        filterModule.run()
    }

    override fun stop() {
        filterModule.detachView()
    }

    /**
     * Unwraps ContextWrapper layers until it reaches an Activity. It returns null when there is
     * none, in which case nothing is finished.
     */
    private tailrec fun activityOf(context: Context): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> activityOf(context.baseContext)
        else -> null
    }
}
