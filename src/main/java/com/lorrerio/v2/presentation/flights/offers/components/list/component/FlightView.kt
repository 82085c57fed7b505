/*
 * Renders one flight offer card: a header with the airline logo, date, changes text and airport
 * codes, plus a nested list of selectable variant rows that can be expanded or collapsed. A caller
 * passes a Flight to bind. That fills the header from the summary, rebuilds one FlightVariantView
 * per variant, then binds the times, duration and amenities of the first selected variant.
 * Selecting a row rebinds those header details, collapses the other rows and reports the choice
 * through EventsListener. The expander button reports the flight position through
 * OnVariantsExpandListener. The charter flag and variant count kept by bind are later read by
 * showCollapsed, so bind must run first, and resetBackgrounds clears airport highlights and change
 * info before a reused view is bound again.
 */
package com.lorrerio.v2.presentation.flights.offers.components.list.component

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import butterknife.BindView
import butterknife.ButterKnife
import coil.Coil
import coil.request.ImageRequest
import com.lorrerio.R
import com.lorrerio.v2.presentation.extensions.getChildViews
import com.lorrerio.v2.presentation.extensions.setGone
import com.lorrerio.v2.presentation.extensions.setVisibleOrGone
import com.lorrerio.v2.presentation.extensions.show
import com.lorrerio.v2.presentation.extensions.tint
import com.lorrerio.v2.presentation.flights.offers.module.offers.OffersListModule
import com.lorrerio.v2.presentation.flights.offers.module.offers.OffersListModule.ViewModel.AirlineInfo
import com.lorrerio.v2.presentation.flights.offers.module.offers.OffersListModule.ViewModel.AirportInfo
import com.lorrerio.v2.presentation.flights.offers.module.offers.OffersListModule.ViewModel.Flight
import com.lorrerio.v2.presentation.flights.offers.module.offers.OffersListModule.ViewModel.FlightSummary
import com.lorrerio.v2.presentation.flights.offers.module.offers.OffersListModule.ViewModel.FlightVariant

class FlightView : LinearLayout {
    /**
     * Position of the last bound Flight, null until bind runs; callers can read it but only bind
     * sets it.
     */
    var sequenceNumber: Int? = null
        private set

    @BindView(R.id.sf_item_leg_group_airline_logo)
    lateinit var mAirlineLogo: ImageView

    @BindView(R.id.sf_item_leg_group_date)
    lateinit var mFlightDate: TextView

    @BindView(R.id.sf_item_leg_group_changes)
    lateinit var mFlightChanges: TextView

    @BindView(R.id.sf_item_leg_group_airport_code_departure)
    lateinit var mAirportDepartureCode: TextView

    @BindView(R.id.sf_item_leg_group_airport_code_arrival)
    lateinit var mAirportArrivalCode: TextView

    @BindView(R.id.sf_item_leg_group_show_flight_details)
    lateinit var mFlightDetails: TextView

    @BindView(R.id.sf_item_leg_group_time_duration)
    lateinit var mFlightDuration: TextView

    @BindView(R.id.sf_item_leg_group_time_departure_and_arrival)
    lateinit var mFlightDepartureAndArrival: TextView

    @BindView(R.id.sf_item_leg_group_info_charter)
    lateinit var mFlightCharterInfo: TextView

    @BindView(R.id.sf_item_leg_group_divider)
    lateinit var mDivider: View

    @BindView(R.id.sf_item_leg_group_legs_container)
    lateinit var flightsViewList: LinearLayout

    @BindView(R.id.sf_item_leg_group_change_airport_info)
    lateinit var mAirportChangeInfo: LinearLayout

    @BindView(R.id.sf_item_leg_group_change_airport_text)
    lateinit var mAirportChangeInfoText: TextView

    @BindView(R.id.amenities_container)
    lateinit var amenitiesContaienr: LinearLayout

    @BindView(R.id.sf_item_show_variants)
    lateinit var variantsExpander: Button

    @BindView(R.id.sf_item_show_variants_lower_bg)
    lateinit var variantsExpanderLowerBg: View

    /**
     * Records the flight number of the selected variant; each change replaces the whole object
     * through withFlightId rather than mutating it.
     */
    private var viewState: ViewState = ViewState()
    /**
     * Whether the selected variant is a charter; written by bindVariantDetails and onSelect, and
     * read by showCollapsed to choose between the time rows and the charter info text.
     */
    private var charter = false
    /**
     * Variant count of the last bound flight, read by showCollapsed to build the expander label.
     */
    private var variantCount = 0

    /**
     * One transparent drawable shared by both airport code views in resetBackgrounds.
     */
    private var blankBackground: ColorDrawable? = null

    /**
     * The layout is inflated into this view before ButterKnife.bind, because binding looks the ids
     * up among the inflated children; reading any lateinit field before that throws.
     */
    constructor(context: Context?) : super(context) {
        View.inflate(getContext(), R.layout.e2_sf_item_leg_group_view, this)
        ButterKnife.bind(this)
        orientation = VERTICAL
        blankBackground = ColorDrawable(Color.TRANSPARENT)
    }

    /**
     * Same setup as the one-argument constructor, for inflation with attributes and a default
     * style.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        View.inflate(this.getContext(), R.layout.e2_sf_item_leg_group_view, this)
        ButterKnife.bind(this)
        orientation = VERTICAL
        blankBackground = ColorDrawable(Color.TRANSPARENT)
    }

    /**
     * Hides the variant rows and fades the header rows back in; charter must already match the
     * selected variant, since it picks the time rows or the charter text.
     */
    fun showCollapsed() {
        flightsViewList.setGone()
        mFlightDepartureAndArrival.setVisibleAnimated(!charter)
        mFlightDuration.setVisibleAnimated(!charter)
        mFlightCharterInfo.setVisibleAnimated(charter)
        mFlightDetails.setVisibleAnimated(true)
        amenitiesContaienr.setVisibleAnimated(true)
        // the expander label counts every variant except the one shown in the header
        val others = variantCount - 1
        // With 4 variants others is 3, passed as both the plural quantity and the format argument;
        // with 1 variant the label is left unchanged and bindVariants hides the expander anyway.
        if (others > 0) {
            variantsExpander.text = context.resources.getQuantityString(R.plurals.show_other_flights, others, others)
        }
    }

    /**
     * Shows the variant rows and hides the summary rows at once, without a fade; the charter info
     * text keeps its current visibility.
     */
    fun showExpanded() {
        flightsViewList.show()
        mFlightDepartureAndArrival.setVisibleAnimated(false)
        mFlightDuration.setVisibleAnimated(false)
        mFlightDetails.setVisibleAnimated(false)
        amenitiesContaienr.setVisibleAnimated(false)
        variantsExpander.text = getResourceText(R.string.show_other_flights_less)
    }

    /**
     * Showing sets VISIBLE, then fades alpha to 1 over 300 ms after a 200 ms delay; hiding sets
     * GONE and alpha 0 at once, so the next show fades in from fully transparent.
     */
    private fun View.setVisibleAnimated(visible: Boolean) {
        if (visible) {
            visibility = VISIBLE
            animate().alpha(1f).setDuration(300).setStartDelay(200)
        } else {
            visibility = GONE
            alpha = 0f
        }
    }

    /**
     * variantCount and sequenceNumber are stored before the header and rows are bound, so a later
     * showCollapsed and any caller reading sequenceNumber see this flight's values.
     */
    fun bind(flight: Flight, eventsListener: EventsListener, onVariantsExpandListener: OnVariantsExpandListener) {
        variantCount = flight.variants.size
        sequenceNumber = flight.position
        bindSummary(flight.summary)
        bindVariants(flight = flight, listener = eventsListener, onVariantsExpandListener = onVariantsExpandListener)
    }

    /**
     * setAirportArrivalCode and setAirportDepartureCode only ever set the highlight, and
     * updateChangeInfo never hides the change box. A reused view therefore needs this call before
     * bind to drop the previous flight's state.
     */
    fun resetBackgrounds() {
        mAirportArrivalCode.setBackgroundDrawable(blankBackground)
        mAirportDepartureCode.setBackgroundDrawable(blankBackground)

        if (mAirportChangeInfo.visibility == VISIBLE) mAirportChangeInfo.visibility = GONE
    }

    private fun bindVariants(flight: Flight,
                             listener: EventsListener,
                             onVariantsExpandListener: OnVariantsExpandListener) {
        // Rows are rebuilt from scratch on every bind, so no row from a previous flight survives.
        flightsViewList.removeAllViews()

        // Each row gets its own listener object, all wrapping the same EventsListener.
        flight.variants.forEach { flightVariant ->
            val view = createVariantView(
                variant = flightVariant,
                listener = handleFlightViewEvents(listener)
            )
            flightsViewList.addView(view)
        }

        // Only the first selected variant fills the header; with none selected, bindVariantDetails
        // is skipped and the times, duration and amenities are not rebound.
        if (flight.variants.any { it.selected }) {
            val variant = flight.variants.first { it.selected }
            bindVariantDetails(variant, listener)
            viewState = viewState.withFlightId(variant.flightNumber)
        }

        // The click reports the position captured at this bind.
        variantsExpander.setOnClickListener { onVariantsExpandListener.onVariantsExpand(flight.position) }

        // The expander shows only for two or more variants; the divider and lower background also
        // depend on flight.expanded.
        variantsExpander.setVisibleOrGone(hasMultipleVariants(flight))
        setVariantsExpanderBackgroundColor(flight)
        updateDivider(flight)
    }

    private fun bindSummary(summary: FlightSummary) {
        setAirlineInfo(summary.airlineInfo)
        setAirportDepartureCode(summary.departureAirportInfo)
        setAirportArrivalCode(summary.arrivalAirportInfo)
        updateChangeInfo(
            departureAirportInfo = summary.departureAirportInfo,
            arrivalAirportInfo = summary.arrivalAirportInfo
        )
        setFlightChanges(summary.changesInfo)
        setFlightDate(summary.dateOfFlight)
    }

    private fun hasMultipleVariants(flight: Flight) = flight.variants.size > 1

    private fun setAirlineInfo(airlineInfo: AirlineInfo) {
        // An empty logo URL means several airlines, shown with a fixed icon. That path sets the
        // background and clears the image and contentDescription left by a previous bind.
        if (airlineInfo.logoUrl.isEmpty()) {
            mAirlineLogo.setBackgroundResource(R.drawable.ic_multiple_airlines)
            mAirlineLogo.setImageDrawable(null)
            mAirlineLogo.contentDescription = null
        } else {
            // Coil loads the logo asynchronously into the ImageView and falls back to
            // ic_unknown_airline on failure, while contentDescription is set at once to the
            // airline code.
            val loader = Coil.imageLoader(mAirlineLogo.context)
            val request = ImageRequest.Builder(mAirlineLogo.context)
                .data(airlineInfo.logoUrl)
                .target(mAirlineLogo)
                .apply { error(R.drawable.ic_unknown_airline) }
                .build()
            loader.enqueue(request)
            mAirlineLogo.contentDescription = airlineInfo.code
        }
    }

    /**
     * The yellow box marks a primary airport; a non-primary airport keeps whatever background the
     * view already has.
     */
    private fun setAirportArrivalCode(airportArrivalInfo: AirportInfo) {
        mAirportArrivalCode.text = airportArrivalInfo.airportCode
        if (airportArrivalInfo.isPrimary) {
            mAirportArrivalCode.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.box_round_light_yellow))
        }
    }

    private fun setAirportDepartureCode(airportDepartureInfo: AirportInfo) {
        mAirportDepartureCode.text = airportDepartureInfo.airportCode
        if (airportDepartureInfo.isPrimary) {
            mAirportDepartureCode.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.box_round_light_yellow))
        }
    }

    private fun setFlightChanges(changesInfo: String) {
        mFlightChanges.text = changesInfo
    }

    private fun setFlightDate(dateOfFlight: String) {
        mFlightDate.text = dateOfFlight
    }

    /**
     * An expanded flight gets the gradient drawable with a rounded bottom; a collapsed one gets a
     * plain solid color.
     */
    private fun setVariantsExpanderBackgroundColor(flight: Flight) {
        if (flight.expanded) {
            variantsExpanderLowerBg.background = ContextCompat.getDrawable(context, R.drawable.gradient_white_to_light_grey_rounded_bottom_7dp)
        } else {
            variantsExpanderLowerBg.setBackgroundColor(ContextCompat.getColor(context, R.color.flights_variants_expander_lower_solid_bg))
        }
    }

    private fun handleFlightViewEvents(listener: EventsListener) =
        object: FlightVariantView.ViewEventsListener {
            override fun onSelect(flightVariant: FlightVariant) {
                // A charter variant switches the header to the charter info text instead of times
                // and duration.
                charter = flightVariant.charter
                viewState = viewState.withFlightId(flightId = flightVariant.flightNumber)

                bindVariantDetails(flightVariant, listener)

                // Rows are matched by the tag set in createVariantView. Every row whose flight
                // number differs is collapsed, so rows sharing the selected flight number stay
                // open.
                flightsViewList
                    .getChildViews()
                    .filterIsInstance<FlightVariantView>()
                    .filter { it.tag != flightVariant.flightNumber }
                    .forEach(FlightVariantView::collapse)
                // The flight number is sent twice, as flightNumber and as selectedFlightId.
                listener.onVariantSelected(
                    flightNumber = flightVariant.flightNumber,
                    index = flightVariant.index,
                    selectedFlightId = flightVariant.flightNumber
                )
            }

            // A row's details click reports only that row's flight number.
            override fun onDetailsClick(flightVariant: FlightVariant) {
                listener.onDetailsRequested(flightVariant.flightNumber)
            }

        }

    /**
     * Called from both bindVariants and onSelect. Sets charter, swaps the time rows for the
     * charter text when needed, joins departure and arrival times with " - ", points the details
     * button at this variant and rebuilds the header amenities.
     */
    private fun bindVariantDetails(variant: FlightVariant, viewEventsListener: EventsListener) {
        charter = variant.charter

        mFlightDuration.setVisibleOrGone(!charter)
        mFlightDepartureAndArrival.setVisibleOrGone(!charter)
        mFlightCharterInfo.setVisibleOrGone(charter)

        mFlightDepartureAndArrival.text = "${variant.timeOfDeparture} - ${variant.timeOfArrival}"
        mFlightDuration.text = variant.duration
        // Replaces any earlier listener, so the header button requests details of the last bound
        // variant.
        mFlightDetails.setOnClickListener { viewEventsListener.onDetailsRequested(variant.flightNumber) }

        addAmenities(variant)
    }

    private fun createVariantView(variant: FlightVariant, listener: FlightVariantView.ViewEventsListener): FlightVariantView =
        FlightVariantView(flightsViewList.context).apply {
            // The tag is the flight number that onSelect compares against.
            tag = variant.flightNumber
            // createAmenityViews builds fresh ImageViews here and again in addAmenities, because
            // an Android view can sit in only one parent.
            bind(variant, listener, createAmenityViews(variant))
        }

    /**
     * Only turns a GONE box VISIBLE; the text is updated in every case.
     */
    private fun showAirportChangeInfo(information: String) {
        if (mAirportChangeInfo.visibility == GONE) {
            mAirportChangeInfo.visibility = VISIBLE
        }

        mAirportChangeInfoText.text = information
    }

    private fun addAmenities(variant: FlightVariant) {
        amenitiesContaienr.removeAllViews()
        createAmenityViews(variant).forEach {
            amenitiesContaienr.addView(it)
        }
    }

    /**
     * badge.type and each facility code are used as drawable resource ids. The badge icon comes
     * first, then one icon per facility in list order. Available facilities are tinted
     * e_green_primary, and unavailable ones keep the drawable's own color. A missing drawable
     * still adds an empty ImageView, so the count is always facilities plus one if a badge exists.
     */
    private fun createAmenityViews(variant: FlightVariant): List<ImageView> {
        val list = mutableListOf<ImageView>()
        val badge = variant.attribute
        if (badge != null) {
            list.add(createAmenityView(ContextCompat.getDrawable(context, badge.type)))
        }
        variant.facilities.forEach {
            val drawable = ContextCompat.getDrawable(context, it.code)
            if (it.available && drawable != null) {
                drawable.tint(
                    ContextCompat.getColor(
                        context,
                        R.color.e_green_primary
                    )
                )
            }
            list.add(createAmenityView(drawable))
        }
        return list
    }

    /**
     * Adds e2_space_x_small as right padding, truncated to whole pixels, to space the icons apart.
     */
    private fun createAmenityView(drawable: Drawable?): ImageView {
        val view = ImageView(context).apply {
            setImageDrawable(drawable)
        }
        view.setPadding(
            view.paddingLeft,
            view.paddingTop,
            resources.getDimension(R.dimen.e2_space_x_small).toInt(),
            view.paddingBottom
        )
        return view
    }

    /**
     * The divider hides only for an expanded single-variant flight: one variant expanded hides it,
     * while three variants expanded or one variant collapsed show it.
     */
    private fun updateDivider(flight: Flight) {
        if (!hasMultipleVariants(flight) && flight.expanded) {
            mDivider.setGone()
        } else {
            mDivider.show()
        }
    }

    /**
     * Both airports primary picks the combined message before the single cases are checked. With
     * neither primary it returns early without touching the box, which resetBackgrounds leaves
     * hidden.
     */
    private fun updateChangeInfo(departureAirportInfo: AirportInfo, arrivalAirportInfo: AirportInfo) {
        val changeInfo = when {
            departureAirportInfo.isPrimary && arrivalAirportInfo.isPrimary ->
                resources.getString(R.string.flight_details_airport_departure_and_arrival_change_information)
            departureAirportInfo.isPrimary -> resources.getString(R.string.flight_details_airport_departure_change_information)
            arrivalAirportInfo.isPrimary -> resources.getString(R.string.flight_details_airport_arrival_change_information)
            else -> return
        }

        showAirportChangeInfo(changeInfo)
    }

    /**
     * getText keeps any styling in the string resource.
     */
    private fun getResourceText(id: Int): CharSequence {
        return context.getText(id)
    }

    /**
     * onDetailsRequested is fired both by the header details text and by a row's details click.
     */
    interface EventsListener {
        fun onDetailsRequested(flightNumber: String)
        fun onVariantSelected(flightNumber: String, index: Int, selectedFlightId: String)
    }

    /**
     * Receives flight.position when the expander is tapped; the tap itself does not switch rows,
     * since showExpanded and showCollapsed are public for that.
     */
    interface OnVariantsExpandListener {
        fun onVariantsExpand(position: Int)
    }

    /**
     * Immutable holder of the selected flight id; withFlightId returns a new instance.
     */
    class ViewState(private val flightId: String? = null) {
        fun withFlightId(flightId: String) = ViewState(flightId)
    }
}
