package com.lorrerio.v2.presentation.flights.offers.screen

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.lorrerio.core.flights.offer.infrastructure.TravelRequirementsProvider
import com.lorrerio.v2.databinding.ViewTravelRequirementItemBinding
import com.lorrerio.v2.databinding.ViewTravelRequirementLinkBinding
import com.lorrerio.v2.databinding.ViewTravelRequirementsModuleBinding
import android.view.Menu
import android.view.View
import com.lorrerio.R
import com.lorrerio.core.flights.form.query.SimplifiedFormProjection
import com.lorrerio.core.flights.shared.AirportRole
import com.lorrerio.v2.presentation.common.webview.WebContentActivity
import com.lorrerio.v2.presentation.autocomplete.module.AutocompleteScope
import com.lorrerio.v2.presentation.shared.autocomplete.screen.AutocompleteActivity
import com.lorrerio.v2.presentation.flights.offers.components.details.FlightDetailsModule
import com.lorrerio.v2.presentation.flights.offers.components.details.FlightDetailsView
import com.lorrerio.v2.presentation.flights.offers.components.filters.screen.FlightFiltersActivity
import com.lorrerio.v2.flightsV2.offer.sorting.SortBy
import com.lorrerio.v2.presentation.flights.offers.module.offers.OffersListModule
import com.lorrerio.v2.presentation.flights.offers.module.offers.OffersListModule.OutgoingEvents
import com.lorrerio.v2.presentation.shared.components.Screen
import com.lorrerio.v2.presentation.transaction.TransactionActivity
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

/**
 * The flight offers screen: the route of the criteria in the toolbar, the criteria in short under it, over the offers list. The
 * list module runs once, on the first start; its view is attached while the screen is started.
 * Booking an offer opens the booking form of its flights; a flight's details open in the details sheet;
 * a trip's price info opens its price details; the filters button opens the offer's filters; the travel requirements banner opens their sheet; the options menu sorts the list;
 * a trip's booking conditions open in the web content screen. A search changed here (a flex date, a suggestion, a
 * place picked in the place search) opens in a new offers screen that takes this one's place.
 */
class FlightOffersScreen(
    private val form: SimplifiedFormProjection,
    private val offersListModule: OffersListModule,
    private val flightDetails: (flightDesignator: String, closeAction: () -> Unit) -> FlightDetailsModule.View.ViewModel.Details?,
    private val sortBy: (SortBy) -> Unit,
    private val travelRequirements: () -> TravelRequirementsProvider.TravelRequirements?,
    private val costsSummary: (tripId: String) -> OffersListModule.ViewModel.CostsSummary?,
    private val placePicked: (legIndex: Int, role: AirportRole, code: String) -> Unit,
) : Screen<FlightOffersView> {

    private var view: FlightOffersView? = null
    /**
     * Makes the list module run only once in the screen's lifetime, however many times it is
     * started.
     */
    private var running = false

    override fun bindView(view: FlightOffersView) {
        this.view = view
        // A multi-city trip shows each segment's places in turn, a segment that starts elsewhere after a comma; a round trip its way out.
        val route = if (form.isRoundTrip) form.legs.take(1) else form.legs
        // Legs A–B, B–C and D–E give "A – B – C, D – E". A round trip gives only "A – B".
        view.mToolbar.title = route.fold("") { title, leg ->
            when {
                title.isEmpty() -> "${leg.departureAirportCode} – ${leg.arrivalAirportCode}"
                title.endsWith(leg.departureAirportCode) -> "$title – ${leg.arrivalAirportCode}"
                else -> "$title, ${leg.departureAirportCode} – ${leg.arrivalAirportCode}"
            }
        }
        view.binding.toolbarQuery.apply {
            val passengers = form.adults + form.children + form.infants
            depratureAirportCodeField.text = form.departureAirportCode
            // The last leg of the route, so a round trip shows its outbound arrival.
            arrivalAirportCodeField.text = route.last().arrivalAirportCode
            // Every leg's date is shown, a round trip's return included, using the device locale
            // rather than the list's English one.
            datesField.text = form.legs.map { it.date }
                .joinToString(" - ") { it.format(DateTimeFormatter.ofPattern("d MMM", Locale.getDefault())) }
            passengersField.text = resources.getQuantityString(R.plurals.flights_searchform_passengers_count, passengers, passengers)
            visibility = View.VISIBLE
        }
        offersListModule.setOutgoingEventListener(::onOutgoingEvent)
    }

    override fun start() {
        // The view is attached on every start once bound, while run is guarded by running.
        view?.let { offersListModule.attachView(it.binding.offersListModuleView) }
        if (!running) {
            running = true
            offersListModule.run()
        }
    }

    override fun stop() {
        // Only detaches. The module is not run again on the next start.
        offersListModule.detachView()
    }

    private fun onOutgoingEvent(event: OutgoingEvents) {
        // Events that come before bindView are dropped.
        val view = view ?: return
        when (event) {
            is OutgoingEvents.OrderOfferSelectedEvent -> view.context.startActivity(
                TransactionActivity.createIntent(view.context, event.offerId, event.selectedFlights)
            )
            is OutgoingEvents.OfferChangeEvent ->
                view.binding.toolbarShadow.visibility =
                    if (event.status is OutgoingEvents.Status.Loading) View.GONE else View.VISIBLE
            is OutgoingEvents.FlightDetailsSelectedEvent -> showFlightDetails(view, event.flightDesignator)
            is OutgoingEvents.TravelRequirementsSelected -> showTravelRequirements(view)
            is OutgoingEvents.OpenPriceDetailsEvent -> costsSummary(event.tripId)?.let { view.binding.pricingModule.show(it) }
            is OutgoingEvents.OpenFiltersEvent -> view.context.startActivity(FlightFiltersActivity.createIntent(view.context, event.offerId))
            is OutgoingEvents.OpenBookingConditionsEvent -> view.context.startActivity(
                WebContentActivity.createIntent(view.context, event.url, view.context.getString(R.string.flight_offers_booking_conditions))
            )
            else -> Unit
        }
    }

    /** Shows the offers of the search [link] in place of these. */
    fun openSearch(link: Uri) {
        // A context that is not an Activity does nothing. Finishing after the start means back
        // skips this screen.
        val activity = view?.context as? Activity ?: return
        activity.startActivity(Intent(activity, FlightOffersActivity::class.java).setData(link))
        activity.finish()
    }

    /** Opens the place search for the [role] end of the leg [legIndex]; the place picked is searched from there. */
    fun openPlaceSearch(legIndex: Int, role: AirportRole) {
        val activity = view?.context as? Activity ?: return
        val title = activity.getString(if (role == AirportRole.DEPARTURE) R.string.flight_offers_departure else R.string.flight_offers_arrival)
        // The request code packs leg and role above REQUEST_PLACE. A legIndex large enough to push
        // it past twice REQUEST_PLACE is not recognised by onActivityResult.
        activity.startActivityForResult(
            AutocompleteActivity.createIntent(activity, AutocompleteScope.FLIGHTS, title),
            REQUEST_PLACE + legIndex * AirportRole.values().size + role.ordinal
        )
    }

    /** A place picked in the place search opened by [openPlaceSearch]; false for another result. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // Accepts codes from REQUEST_PLACE up to twice REQUEST_PLACE minus one. The leg is the
        // quotient and the role the remainder by the number of roles.
        val request = requestCode - REQUEST_PLACE
        if (request < 0 || request >= REQUEST_PLACE) return false
        val code = AutocompleteActivity.placeFrom(data)?.code
        // A cancelled search, or one without a place, is still claimed (returns true) but does
        // nothing.
        if (resultCode == Activity.RESULT_OK && code != null) {
            placePicked(request / AirportRole.values().size, AirportRole.values()[request % AirportRole.values().size], code)
        }
        return true
    }

    /** The sort orders' menu items: id and title of each. */
    private val sortItems = mapOf(
        SortBy.PRICE to (R.id.flight_offers_sort_price to R.string.flight_offers_sort_price),
        SortBy.DURATION to (R.id.flight_offers_sort_duration to R.string.flight_offers_sort_duration)
    )

    /** Puts the sort orders into the activity's options menu. */
    fun createSortMenu(menu: Menu, context: Context) {
        // Each sort order's ordinal sets its position in the menu.
        sortItems.forEach { (order, item) -> menu.add(Menu.NONE, item.first, order.ordinal, context.getString(item.second)) }
    }

    /** Sorts the list by the order of the menu item [itemId]; false for another item. */
    fun onMenuItemSelected(itemId: Int): Boolean {
        val order = sortItems.entries.firstOrNull { it.value.first == itemId }?.key ?: return false
        sortBy(order)
        return true
    }

    /** The destination's entry requirements in their sheet: per category, each requirement with its countries and links. */
    private fun showTravelRequirements(view: FlightOffersView) {
        // Without requirements, the sheet keeps whatever it showed before.
        val requirements = travelRequirements() ?: return
        val sheet = view.binding.offerTravelReqBottomSheet
        val inflater = LayoutInflater.from(view.context)
        val content = LinearLayout(view.context).apply { orientation = LinearLayout.VERTICAL }
        val module = ViewTravelRequirementsModuleBinding.inflate(inflater, content)
        // The title falls back to "" here, while the list's banner falls back to the country code.
        module.title.text = view.context.getString(R.string.flight_offers_travel_requirements_title, requirements.countryName.orEmpty())
        listOf(
            R.string.flight_offers_travel_requirements_border to requirements.borderStatus,
            R.string.flight_offers_travel_requirements_restrictions to requirements.restrictions,
            R.string.flight_offers_travel_requirements_quarantine to requirements.quarantinePolicy,
            R.string.flight_offers_travel_requirements_health to requirements.healthRestrictions,
            R.string.flight_offers_travel_requirements_ppe to requirements.protectiveEquipment
        ).forEach { (category, items) ->
            items.forEach { requirement ->
                val row = LinearLayout(view.context).apply { orientation = LinearLayout.VERTICAL }
                // Every requirement row repeats its category name. A category with no requirements
                // adds nothing.
                val item = ViewTravelRequirementItemBinding.inflate(inflater, row)
                item.categoryName.setText(category)
                item.title.text = requirement.title
                item.description.text = requirement.description.orEmpty()
                item.includedCountries.text = requirement.includedCountries.joinToString()
                item.excludedCountries.text = requirement.excludedCountries.joinToString()
                requirement.links.forEach { link ->
                    val holder = FrameLayout(view.context)
                    ViewTravelRequirementLinkBinding.inflate(inflater, holder).link.text = link.label
                    holder.setOnClickListener { view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link.href))) }
                    item.linksContainer.addView(holder)
                }
                module.itemContainer.addView(row)
            }
        }
        // Replaces any earlier content, so reopening the sheet does not stack copies.
        sheet.removeAllViews()
        sheet.addView(content)
    }

    private fun showFlightDetails(view: FlightOffersView, flightDesignator: String) {
        val sheet = view.binding.flightDetailsBottomSheet
        // The close action empties the sheet. Details that are not found leave the sheet as it
        // was.
        val details = flightDetails(flightDesignator) { sheet.removeAllViews() } ?: return
        sheet.removeAllViews()
        sheet.addView(FlightDetailsView(view.context).apply { render(details) })
    }

    private companion object {
        /**
         * The base of the place search request codes; the range up to twice this value belongs to
         * them.
         */
        const val REQUEST_PLACE = 0x0F00
    }
}
