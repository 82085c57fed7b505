/*
 * Binds one trip view model into a row whose views are found by ButterKnife, plus a view binding
 * for the flex content block. Each bind sets every part it touches anew, rebuilds the leg views,
 * and hides the debug, purchase, shield and additional-info blocks. The buttons are wired to the
 * shared OffersActions, keyed by offer id and trip id.
 */
package com.lorrerio.v2.presentation.flights.offers.components.list.component

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.lorrerio.R
import com.lorrerio.v2.databinding.E2SfItemFlexContainerBinding
import com.lorrerio.v2.presentation.flights.offers.module.offers.OffersListModule.ViewModel

/**
 * One trip row of the offers list: its price, one flight view per leg, the seats-left line, and
 * the buttons that open the price details and book the trip; under them the offer's shared-offer
 * label (when the offer has one), the booking conditions and the extra info. When the list is flexible, the flex
 * summary of the trip above them: its dates (the return and the stay for a round trip) and price. Debug parts stay hidden.
 */
class TripViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @BindView(R.id.priceInfo) lateinit var priceDetails: ImageView
    @BindView(R.id.sf_item_header_price) lateinit var priceView: TextView
    @BindView(R.id.sf_item_header_tax_info) lateinit var taxInfoView: TextView
    @BindView(R.id.sf_item_header_select_flight) lateinit var selectOfferButton: ImageButton
    @BindView(R.id.sf_item_leg_group_container) lateinit var flightsContainer: LinearLayout
    @BindView(R.id.sf_item) lateinit var offerContent: ViewGroup
    @BindView(R.id.sf_debug_info) lateinit var debugInfoView: View
    @BindView(R.id.sf_debug_provider) lateinit var debugProviderView: TextView
    @BindView(R.id.sf_item_flex_container) lateinit var flexContainerView: ViewGroup
    @BindView(R.id.sf_item_flex_flight_summary) lateinit var offerSummary: View
    @BindView(R.id.sf_item_flex_separator) lateinit var separatorView: View
    @BindView(R.id.sf_item_flex_separator_shadow) lateinit var separatorShadowView: View
    @BindView(R.id.sf_item_flex_outbound_date) lateinit var outboundDateView: TextView
    @BindView(R.id.sf_item_flex_inbound_date) lateinit var inboundDateView: TextView
    @BindView(R.id.sf_item_flex_inbound_date_header) lateinit var inboundDateHeaderView: TextView
    @BindView(R.id.sf_item_flex_flight_length_header) lateinit var tripLengthHeaderView: TextView
    @BindView(R.id.sf_item_flex_length_of_stay) lateinit var lengthOfStayView: TextView
    @BindView(R.id.sf_item_flex_price) lateinit var priceAmountView: TextView
    @BindView(R.id.additional_info) lateinit var additionalInfo: LinearLayout
    @BindView(R.id.total_price_info) lateinit var totalPriceInfo: TextView
    @BindView(R.id.credit_info) lateinit var creditInfo: TextView
    @BindView(R.id.seats_left_info) lateinit var seatsLeftInfo: TextView
    @BindView(R.id.optional_reservation_info) lateinit var optionalReservationInfo: TextView
    @BindView(R.id.purchase_info_container) lateinit var purchaseInfoContainer: ViewGroup
    @BindView(R.id.reservation_conditions) lateinit var reservationConditions: TextView
    @BindView(R.id.sf_item_multiline_info) lateinit var multilineInfo: TextView
    @BindView(R.id.sf_item_extra_info_separator) lateinit var extraInfoSeparator: View
    @BindView(R.id.sf_item_shield_info) lateinit var shieldInfo: TextView
    @BindView(R.id.sf_item_extra_info_layout) lateinit var extraInfoLayout: LinearLayout
    @BindView(R.id.sf_item_multiline_info_container) lateinit var multilineContainer: LinearLayout
    @BindView(R.id.sf_item_shield_info_container) lateinit var shieldContainer: LinearLayout

    /**
     * Bound separately from ButterKnife through the sf_item_flex_content child. The shared-offer
     * label and its separator are reached only through this binding.
     */
    private val flexContent = E2SfItemFlexContainerBinding.bind(itemView.findViewById(R.id.sf_item_flex_content))

    init {
        // Fills the @BindView fields from itemView, and none of them may be read before this runs.
        ButterKnife.bind(this, itemView)
    }

    fun bind(trip: ViewModel.Trip, actions: ViewModel.OffersActions, sharedInfo: ViewModel.SharedInfo?, isFlexible: Boolean) {
        // The message is set even when sharedInfo is null, which clears the text. The label and
        // its separator then share one visibility.
        flexContent.sharedOfferLabel.sharedInfoLabel.text = sharedInfo?.message
        val shared = if (sharedInfo == null) View.GONE else View.VISIBLE
        flexContent.sharedOfferLabel.root.visibility = shared
        flexContent.sharedOfferSeparator.visibility = shared
        priceView.text = trip.costsSummary.price
        taxInfoView.text = trip.costsSummary.details
        // Only the select button is disabled for an unselectable trip. The price details icon
        // stays clickable for every trip.
        selectOfferButton.isEnabled = trip.isSelectable
        // Both listeners capture this trip's ids, and rebinding a recycled holder replaces them.
        selectOfferButton.setOnClickListener { actions.offerSelectedAction(trip.offerId, trip.id) }
        priceDetails.setOnClickListener { actions.priceDetailsSelectedAction(trip.offerId, trip.id) }

        // A recycled holder still has its old leg views, so they are removed and one FlightView
        // per flight is built anew on every bind.
        flightsContainer.removeAllViews()
        trip.flights.forEach { flight -> flightsContainer.addView(flightView(trip, flight, actions)) }

        // Nothing in bind makes these four visible again, so this holder shows no debug, purchase,
        // shield or additional-info block.
        listOf(debugInfoView, purchaseInfoContainer, shieldContainer, additionalInfo)
            .forEach { it.visibility = View.GONE }
        // The flex dates and price are filled in even when the container is hidden, so the flex
        // summary needs no other data when isFlexible changes.
        flexContainerView.visibility = if (isFlexible) View.VISIBLE else View.GONE
        outboundDateView.text = trip.tripSummary.dateOfDeparture
        inboundDateView.text = trip.tripSummary.dateOfReturn
        lengthOfStayView.text = trip.tripSummary.periodOfStayInDays
        priceAmountView.text = trip.costsSummary.price
        // For a one-way trip, the return date, the stay length and their headers are hidden,
        // leaving only the outbound date and the price.
        val roundTrip = if (trip.tripSummary.isRoundTrip) View.VISIBLE else View.GONE
        listOf(inboundDateHeaderView, inboundDateView, tripLengthHeaderView, lengthOfStayView).forEach { it.visibility = roundTrip }
        // multilineInfoText fills the seats-left line. Null hides the line, and any other value,
        // even an empty string, shows it.
        val seatsLeft = trip.multilineInfoText
        seatsLeftInfo.text = seatsLeft
        seatsLeftInfo.visibility = if (seatsLeft == null) View.GONE else View.VISIBLE
        // hasMultilineInfo controls the multiline container separately from the seats-left text.
        multilineContainer.visibility = if (trip.hasMultilineInfo) View.VISIBLE else View.GONE
        multilineInfo.setOnClickListener { trip.multilineInfoAction() }
        reservationConditions.text = trip.bookingConditionsLinkText
        reservationConditions.setOnClickListener { trip.bookingConditionsLinkAction() }
    }

    /**
     * Each FlightView has its backgrounds reset before binding. Detail requests and variant
     * choices report through actions with the trip id. The variant's flightNumber is dropped from
     * the selection call, while its index and selected flight id are passed on.
     */
    private fun flightView(trip: ViewModel.Trip, flight: ViewModel.Flight, actions: ViewModel.OffersActions) =
        FlightView(itemView.context).apply {
            resetBackgrounds()
            bind(flight, object : FlightView.EventsListener {
                override fun onDetailsRequested(flightNumber: String) =
                    actions.flightDetailsSelectedAction(trip.id, flightNumber)

                override fun onVariantSelected(flightNumber: String, index: Int, selectedFlightId: String) =
                    actions.flightSelectedAction(trip.id, index, selectedFlightId)
            }, object : FlightView.OnVariantsExpandListener {
                // Expanding a flight's variants needs no action from this row.
                override fun onVariantsExpand(position: Int) = Unit
            })
        }
}
