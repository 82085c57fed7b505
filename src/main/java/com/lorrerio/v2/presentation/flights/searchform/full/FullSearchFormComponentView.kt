/*
 * Draws the flight search form from a SearchForm. render picks the trip type label and shows
 * either the single-trip fields or the multi-city segments, keeping the segment views in step with
 * the trips by adding or removing them at the end. showError places a validation message on the
 * field of the trip it names. Segment taps go out through onSegmentClicked with the segment's
 * current index.
 */
package com.lorrerio.v2.presentation.flights.searchform.full

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import butterknife.ButterKnife
import com.lorrerio.R
import com.lorrerio.v2.databinding.ComponentSearchCriteriaFormTripSegmentBinding
import com.lorrerio.v2.domain.entities.DateCriteria
import com.lorrerio.v2.flightsV2.capabilities.Destination
import com.lorrerio.v2.flightsV2.searchform.capabilities.MultiForm
import com.lorrerio.v2.flightsV2.searchform.capabilities.OneWayForm
import com.lorrerio.v2.flightsV2.searchform.capabilities.RoundForm
import com.lorrerio.v2.flightsV2.searchform.capabilities.SearchCriteria
import com.lorrerio.v2.flightsV2.searchform.capabilities.SearchCriteria.ValidationError
import com.lorrerio.v2.flightsV2.searchform.capabilities.SearchForm
import com.lorrerio.v2.widget.LabeledInput
import com.lorrerio.v2.widget.ThemedButton
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

/**
 * The fields of the flight search form (trip type, from, to, dates, passengers, class) and its
 * search button; a multi-city form shows one segment a trip instead of the one trip's fields. It
 * shows the form and the error that stops a search on its field.
 */
class FullSearchFormComponentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    lateinit var tripTypeField: LabeledInput
    lateinit var departureAirportCodeField: LabeledInput
    lateinit var arrivalAirportCodeField: LabeledInput
    lateinit var datesField: LabeledInput
    lateinit var passengersField: LabeledInput
    lateinit var classTypeField: LabeledInput
    lateinit var segmentsContainer: LinearLayout
    lateinit var searchButton: ThemedButton
    lateinit var addFlightButton: ThemedButton

    /** The multi-city trips' segments, in trip order. */
    private val segments = mutableListOf<ComponentSearchCriteriaFormTripSegmentBinding>()

    /** A segment's field or removal was tapped: the trip's index and the view's id. */
    var onSegmentClicked: (index: Int, viewId: Int) -> Unit = { _, _ -> }

    init {
        orientation = VERTICAL
        // The form's layout is attached to this view at once, so its fields exist before they are
        // labelled.
        LayoutInflater.from(context).inflate(R.layout.flights_search_form_full, this, true)
        ButterKnife.bind(this)
        tripTypeField.setLabel(context.getString(R.string.flights_searchform_trip_type))
        departureAirportCodeField.setLabel(context.getString(R.string.flights_searchform_from))
        arrivalAirportCodeField.setLabel(context.getString(R.string.flights_searchform_to))
        datesField.setLabel(context.getString(R.string.flights_searchform_dates))
        passengersField.setLabel(context.getString(R.string.flights_searchform_passengers))
        classTypeField.setLabel(context.getString(R.string.flights_searchform_class))
    }

    /** Shows [form]; [nameOf] gives a place's name when it is known. */
    fun render(form: SearchForm, nameOf: (Destination) -> String?, resources: Resources) {
        // The index picks the label from the trip types array, so that array must list one way,
        // round trip and multi-city in this order.
        val tripType = when (form) {
            is OneWayForm -> 0
            is RoundForm -> 1
            is MultiForm -> 2
        }
        tripTypeField.setContent(resources.getStringArray(R.array.flights_searchform_trip_types)[tripType])
        // Any form other than multi-city has no segments, so every segment view is removed below.
        val trips = (form as? MultiForm)?.trips.orEmpty()
        val oneTrip = if (form is MultiForm) GONE else VISIBLE
        listOf(departureAirportCodeField, arrivalAirportCodeField, datesField).forEach { it.visibility = oneTrip }
        val constraints = SearchCriteria.Constraints.Multi()
        // The add button shows only while a multi-city form has fewer trips than the multi-city
        // maximum.
        addFlightButton.visibility = if (form is MultiForm && trips.size < constraints.max) VISIBLE else GONE
        val trip = (form as? OneWayForm)?.trip ?: (form as? RoundForm)?.trip
        if (trip != null) {
            showPlace(departureAirportCodeField, trip.departure, nameOf)
            showPlace(arrivalAirportCodeField, trip.arrival, nameOf)
            // A round trip shows its departure and return dates together; a missing date is left
            // out.
            showDates(datesField, listOfNotNull(trip.dateCriteria, (form as? RoundForm)?.returnDate))
        }
        // Segment views are reused from the front and trimmed or added at the end; for example,
        // four views for two trips drop the last two.
        while (segments.size > trips.size) segmentsContainer.removeView(segments.removeAt(segments.lastIndex).root)
        while (segments.size < trips.size) segments += newSegment()
        trips.forEachIndexed { index, segmentTrip ->
            val segment = segments[index]
            segment.segmentNumber.text = resources.getString(R.string.flights_searchform_segment_number, index + 1)
            // At the minimum trip count the removal control is hidden but keeps its space, so the
            // segment's layout does not shift.
            segment.segmentRemoval.visibility = if (trips.size > constraints.min) VISIBLE else INVISIBLE
            showPlace(segment.departureAirportCode, segmentTrip.departure, nameOf)
            showPlace(segment.arrivalAirportCode, segmentTrip.arrival, nameOf)
            showDates(segment.flightsDate, listOfNotNull(segmentTrip.dateCriteria))
        }
        val passengers = form.passengers
        // The count sums every kind of passenger, youth and both kinds of infant included.
        val total = passengers.adults + passengers.youth + passengers.children + passengers.infantsOnLap + passengers.infantsWithSeat
        passengersField.setContent(resources.getQuantityString(R.plurals.flights_searchform_passengers_count, total, total))
        // The class label is found by the enum's ordinal, so the service classes array must follow
        // TripClass order.
        classTypeField.setContent(resources.getStringArray(R.array.flights_searchform_service_classes)[form.tripClass.ordinal])
    }

    /** Shows [error] on the field of the trip it names (a segment's, or the one trip's). */
    fun showError(error: ValidationError, resources: Resources) {
        // Without a segment at that index, as in any one-trip form, the error goes on the single
        // trip's field.
        fun departure(index: Int) = segments.getOrNull(index)?.departureAirportCode ?: departureAirportCodeField
        fun arrival(index: Int) = segments.getOrNull(index)?.arrivalAirportCode ?: arrivalAirportCodeField
        fun date(index: Int) = segments.getOrNull(index)?.flightsDate ?: datesField
        val (field, text) = when (error) {
            is ValidationError.MissingDeparture -> departure(error.tripIndex) to R.string.flights_searchform_error_departure
            is ValidationError.MissingArrival -> arrival(error.tripIndex) to R.string.flights_searchform_error_arrival
            is ValidationError.SameDestinations -> arrival(error.tripIndex) to R.string.flights_searchform_error_same_places
            is ValidationError.MissingDate -> date(error.tripIndex) to R.string.flights_searchform_error_dates
            is ValidationError.PastDate -> date(error.tripIndex) to R.string.flights_searchform_error_past_date
            is ValidationError.DateTooFarAhead -> date(error.tripIndex) to R.string.flights_searchform_error_far_date
            is ValidationError.DatesOrder -> date(error.tripIndex) to R.string.flights_searchform_error_dates_order
            is ValidationError.InvalidPassengers -> passengersField to R.string.passengers_validation_too_few
        }
        field.setError(resources.getString(text))
    }

    private fun newSegment(): ComponentSearchCriteriaFormTripSegmentBinding {
        val segment = ComponentSearchCriteriaFormTripSegmentBinding.inflate(LayoutInflater.from(context), segmentsContainer, true)
        segment.departureAirportCode.setLabel(context.getString(R.string.flights_searchform_from))
        segment.arrivalAirportCode.setLabel(context.getString(R.string.flights_searchform_to))
        segment.flightsDate.setLabel(context.getString(R.string.flights_searchform_dates))
        // The index is looked up at tap time, so it stays right after earlier segments are
        // removed.
        listOf(segment.departureAirportCode, segment.arrivalAirportCode, segment.flightsDate, segment.segmentRemoval).forEach { field ->
            field.setOnClickListener { onSegmentClicked(segments.indexOf(segment), field.id) }
        }
        return segment
    }

    private fun showPlace(field: LabeledInput, place: Destination?, nameOf: (Destination) -> String?) {
        // A null place clears the field; a place with no known name shows only its code, otherwise
        // both code and name are shown.
        val name = place?.let(nameOf)
        when {
            place == null -> field.clearContent()
            name == null -> field.setContent(place.code.value)
            else -> field.setContentAndSubcontent(place.code.value, name)
        }
    }

    private fun showDates(field: LabeledInput, dates: List<DateCriteria>) {
        // Each date is rebuilt as a threeten LocalDate so it can be formatted as day, short month
        // and year in the device locale; several dates are joined with a dash, and an empty list
        // clears the field.
        val format = DateTimeFormatter.ofPattern("d MMM yyyy", Locale.getDefault())
        if (dates.isEmpty()) field.clearContent()
        else field.setContent(dates.joinToString(" - ") { org.threeten.bp.LocalDate.of(it.date.year, it.date.monthNumber, it.date.dayOfMonth).format(format) })
    }
}
