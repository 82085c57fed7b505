/*
 * Routes the filters module's outgoing events to activities and drives the module's lifecycle.
 * bindView stores the view and installs the event listener. start attaches the view and either
 * runs the module or shows it again, and stop detaches the view. The view reference and the
 * running flag persist across start and stop pairs, so only the first start calls run.
 */
package com.lorrerio.v2.presentation.flights.offers.components.filters.screen

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import com.lorrerio.v2.presentation.flights.offers.components.filters.airlines.screen.FlightAirlinesFilterActivity
import com.lorrerio.v2.presentation.flights.offers.components.filters.airports.screen.FlightAirportsFilterActivity
import com.lorrerio.v2.presentation.flights.offers.components.filters.module.FlightFiltersModule
import com.lorrerio.v2.presentation.flights.offers.components.filters.module.FlightFiltersView
import com.lorrerio.v2.presentation.shared.components.Screen

/**
 * The filters screen of an offer: its module on the view while started (shown anew on a restart,
 * as a list filter opened from here may have changed the filters); the airlines and airports rows
 * open their lists, a close request ends the screen.
 */
class FlightFiltersScreen(private val filtersModule: FlightFiltersModule) : Screen<FlightFiltersView> {

    private var view: FlightFiltersView? = null
    private var running = false

    /**
     * The listener captures this view's context for starting activities and for finding the
     * activity to finish. Calling bindView again replaces the listener.
     */
    override fun bindView(view: FlightFiltersView) {
        this.view = view
        filtersModule.setEventListener { event ->
            when (event) {
                is FlightFiltersModule.OutgoingEvent.CloseRequestedEvent -> activityOf(view.context)?.finish()
                is FlightFiltersModule.OutgoingEvent.InterchangeAirportsFilterRequestedEvent ->
                    view.context.startActivity(FlightAirportsFilterActivity.createIntent(view.context, event.offerId))
                is FlightFiltersModule.OutgoingEvent.DirectAirportsFilterRequestedEvent ->
                    view.context.startActivity(FlightAirportsFilterActivity.createIntent(view.context, event.offerId))
                is FlightFiltersModule.OutgoingEvent.AirlinesRequestedEvent ->
                    view.context.startActivity(FlightAirlinesFilterActivity.createIntent(view.context, event.offerId))
            }
        }
    }

    /**
     * running is never reset by stop. The first start calls run, and every later start, such as
     * after returning from a list filter, calls show. Without a bound view nothing is attached,
     * but run or show still happens.
     */
    override fun start() {
        view?.let { filtersModule.attachView(it) }
        if (!running) {
            running = true
            filtersModule.run()
        } else {
            filtersModule.show()
        }
    }

    override fun stop() {
        filtersModule.detachView()
    }

    /**
     * Unwraps ContextWrapper layers until an Activity is found. A context that is neither an
     * Activity nor a ContextWrapper yields null, and the close event then does nothing.
     */
    private tailrec fun activityOf(context: Context): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> activityOf(context.baseContext)
        else -> null
    }
}
