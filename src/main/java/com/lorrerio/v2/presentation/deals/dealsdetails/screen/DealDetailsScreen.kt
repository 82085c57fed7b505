/*
 * Wires the three modules of the deal details screen to their views and to each other. The
 * constructor subscribes to the modules' outgoing events: the details' calendar event scrolls the
 * view to the day offers, and a day offer's search event opens the flight offers, with the
 * criteria encoded as a link. bindView must come before start for the modules to get views. start
 * attaches all three module views each time but runs the modules only once. stop detaches them
 * without resetting that flag, so returning to the screen reattaches the views without reloading.
 */
package com.lorrerio.v2.presentation.deals.dealsdetails.screen

import android.net.Uri
import com.lorrerio.R
import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.presentation.deals.map.route.DealsRouteMapActivity
import com.lorrerio.v2.presentation.deals.dealsdetails.modules.dayoffers.DayOffersModule
import com.lorrerio.v2.presentation.deals.dealsdetails.modules.details.DealDetailsModule
import com.lorrerio.v2.presentation.deals.dealsdetails.modules.weather.WeatherModule
import com.lorrerio.v2.presentation.events.NavigateFlightsOfferCommand
import com.lorrerio.v2.presentation.flights.offers.screen.FlightOffersActivity
import com.lorrerio.v2.presentation.shared.components.Screen
import com.lorrerio.v2.services.navigation.queries.FlightSearchCriteriaUri

/**
 * The details of one deal: the destination's general information, its route's day prices and the
 * destination's weather; the information's calendar button scrolls down to the day prices. The day picked in
 * the calendar goes on to the flight offers as a one-way search for one adult; the route map button
 * opens the map of the route.
 */
class DealDetailsScreen(
    private val resourcesProvider: ResourcesProvider,
    private val title: String,
    private val departureCode: String,
    private val arrivalCode: String,
    private val detailsModule: DealDetailsModule,
    private val dayOffersModule: DayOffersModule,
    private val weatherModule: WeatherModule,
) : Screen<DealDetailsScreenView> {

    /**
     * Null until bindView; the safe calls drop any event that arrives before then.
     */
    private var view: DealDetailsScreenView? = null
    private var running = false

    init {
        detailsModule.setOutgoingEventsHandler { event ->
            when (event) {
                DealDetailsModule.OutgoingEvents.CalendarSelected -> view?.showDayOffers()
            }
        }
        dayOffersModule.setOutgoingEventsHandler { event ->
            when (event) {
                is DayOffersModule.OutgoingEvents.SearchFlightsSelected -> view?.let {
                    // The view's context starts the activity. The criteria travel as a link built
                    // by toUri, which is always a one-way economy search for one adult on the
                    // picked day.
                    it.context.startActivity(FlightOffersActivity.createIntent(it.context, NavigateFlightsOfferCommand(toUri(event), false)))
                }
            }
        }
    }

    /**
     * Sets up only what the screen owns itself, the toolbar title and the route map button; the
     * module views are attached later, in start.
     */
    override fun bindView(view: DealDetailsScreenView) {
        this.view = view
        view.toolbar.title = title
        view.routeMapButton.setOnClickListener {
            // The route map activity receives the codes and the title as intent extras.
            view.context.startActivity(DealsRouteMapActivity.createIntent(view.context, departureCode, arrivalCode, title))
        }
    }

    override fun start() {
        view?.let {
            detailsModule.attachView(it.detailsModuleView)
            dayOffersModule.attachView(it.dayOffersModuleView)
            weatherModule.attachView(it.weatherModuleView)
        }
        if (!running) {
            running = true
            detailsModule.run()
            dayOffersModule.run()
            weatherModule.run()
        }
    }

    override fun stop() {
        detailsModule.detachView()
        dayOffersModule.detachView()
        weatherModule.detachView()
    }

    /** The criteria as the offers screen reads them: a flights link whose query holds them. */
    private fun toUri(event: DayOffersModule.OutgoingEvents.SearchFlightsSelected): FlightSearchCriteriaUri =
        FlightSearchCriteriaUri(
            Uri.Builder()
                .scheme(resourcesProvider.getResources().getString(R.string.deeplink_scheme))
                .authority("flights")
                .appendPath("offers")
                .appendQueryParameter("tripType", "oneway")
                .appendQueryParameter("departure", event.departureCode)
                .appendQueryParameter("arrival", event.arrivalCode)
                .appendQueryParameter("departureDate", event.departureDate.toString())
                .appendQueryParameter("adults", "1")
                .appendQueryParameter("youth", "0")
                .appendQueryParameter("children", "0")
                .appendQueryParameter("infants", "0")
                .appendQueryParameter("serviceClass", "economy")
                .build()
        )
}
