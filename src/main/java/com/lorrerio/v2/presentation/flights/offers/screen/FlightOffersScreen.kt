package com.lorrerio.v2.presentation.flights.offers.screen

import android.view.View
import com.lorrerio.core.flights.form.query.SimplifiedFormProjection
import com.lorrerio.v2.presentation.flights.offers.components.details.FlightDetailsModule
import com.lorrerio.v2.presentation.flights.offers.components.details.FlightDetailsView
import com.lorrerio.v2.presentation.flights.offers.module.offers.OffersListModule
import com.lorrerio.v2.presentation.flights.offers.module.offers.OffersListModule.OutgoingEvents
import com.lorrerio.v2.presentation.shared.components.Screen
import com.lorrerio.v2.presentation.transaction.TransactionActivity

/**
 * The flight offers screen: the route of the criteria in the toolbar over the offers list. The
 * list module runs once, on the first start; its view is attached while the screen is started.
 * Booking an offer opens the booking form of its flights; a flight's details open in the details sheet.
 */
class FlightOffersScreen(
    private val form: SimplifiedFormProjection,
    private val offersListModule: OffersListModule,
    private val flightDetails: (flightDesignator: String, closeAction: () -> Unit) -> FlightDetailsModule.View.ViewModel.Details?,
) : Screen<FlightOffersView> {

    private var view: FlightOffersView? = null
    private var running = false

    override fun bindView(view: FlightOffersView) {
        this.view = view
        view.mToolbar.title = "${form.departureAirportCode} – ${form.arrivalAirportCode}"
        offersListModule.setOutgoingEventListener(::onOutgoingEvent)
    }

    override fun start() {
        view?.let { offersListModule.attachView(it.binding.offersListModuleView) }
        if (!running) {
            running = true
            offersListModule.run()
        }
    }

    override fun stop() {
        offersListModule.detachView()
    }

    private fun onOutgoingEvent(event: OutgoingEvents) {
        val view = view ?: return
        when (event) {
            is OutgoingEvents.OrderOfferSelectedEvent -> view.context.startActivity(
                TransactionActivity.createIntent(view.context, event.offerId, event.selectedFlights)
            )
            is OutgoingEvents.OfferChangeEvent ->
                view.binding.toolbarShadow.visibility =
                    if (event.status is OutgoingEvents.Status.Loading) View.GONE else View.VISIBLE
            is OutgoingEvents.FlightDetailsSelectedEvent -> showFlightDetails(view, event.flightDesignator)
            else -> Unit
        }
    }

    private fun showFlightDetails(view: FlightOffersView, flightDesignator: String) {
        val sheet = view.binding.flightDetailsBottomSheet
        val details = flightDetails(flightDesignator) { sheet.removeAllViews() } ?: return
        sheet.removeAllViews()
        sheet.addView(FlightDetailsView(view.context).apply { render(details) })
    }
}
