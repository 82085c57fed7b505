/*
 * Connects the airlines filter module to its view between start and stop, and turns the module's
 * close request into finishing the hosting activity. bindView must come before start. Otherwise
 * start runs the module with no view attached, and nothing is drawn.
 */
package com.lorrerio.v2.presentation.flights.offers.components.filters.airlines.screen

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import com.lorrerio.v2.presentation.flights.offers.components.filters.airlines.module.FlightAirlinesFilterModule
import com.lorrerio.v2.presentation.flights.offers.components.filters.airlines.module.FlightAirlinesFilterView
import com.lorrerio.v2.presentation.shared.components.Screen

/** The airlines filter screen: its module on the view while started; a close request ends the screen. */
class FlightAirlinesFilterScreen(private val filterModule: FlightAirlinesFilterModule) : Screen<FlightAirlinesFilterView> {

    private var view: FlightAirlinesFilterView? = null

    override fun bindView(view: FlightAirlinesFilterView) {
        this.view = view
        filterModule.setOutgoingEventListener { event ->
            if (event is FlightAirlinesFilterModule.OutgoingEvent.CloseRequestedEvent) activityOf(view.context)?.finish()
        }
    }

    override fun start() {
        view?.let { filterModule.attachView(it) }
        filterModule.run()
    }

    override fun stop() {
        filterModule.detachView()
    }

    /**
     * Unwraps ContextWrapper layers until it reaches an Activity. A context chain with no Activity
     * gives null, and the close request is then ignored.
     */
    private tailrec fun activityOf(context: Context): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> activityOf(context.baseContext)
        else -> null
    }
}
