package com.lorrerio.v2.presentation.flights.searchform.full

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import butterknife.ButterKnife
import com.lorrerio.R
import com.lorrerio.v2.autocomplete.domain.capabilities.Place
import com.lorrerio.v2.presentation.flights.searchform.screen.SearchCriteriaForm
import com.lorrerio.v2.presentation.flights.searchform.screen.SearchCriteriaForm.ValidationError
import com.lorrerio.v2.widget.LabeledInput
import com.lorrerio.v2.widget.ThemedButton
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

/**
 * The fields of the flight search form (trip type, from, to, dates, passengers, class) and its
 * search button; it shows the criteria and the errors that stop a search on their fields.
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

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.flights_search_form_full, this, true)
        ButterKnife.bind(this)
        tripTypeField.setLabel(context.getString(R.string.flights_searchform_trip_type))
        departureAirportCodeField.setLabel(context.getString(R.string.flights_searchform_from))
        arrivalAirportCodeField.setLabel(context.getString(R.string.flights_searchform_to))
        datesField.setLabel(context.getString(R.string.flights_searchform_dates))
        passengersField.setLabel(context.getString(R.string.flights_searchform_passengers))
        classTypeField.setLabel(context.getString(R.string.flights_searchform_class))
        // multi-city trips are not offered by this form
        addFlightButton.visibility = View.GONE
    }

    fun render(criteria: SearchCriteriaForm.Criteria, resources: Resources) {
        tripTypeField.setContent(resources.getString(
            if (criteria.tripType == SearchCriteriaForm.TripType.ROUND_TRIP) R.string.flights_searchform_round_trip else R.string.flights_searchform_one_way))
        showPlace(departureAirportCodeField, criteria.departure)
        showPlace(arrivalAirportCodeField, criteria.arrival)
        val format = DateTimeFormatter.ofPattern("d MMM yyyy", Locale.getDefault())
        val dates = listOfNotNull(criteria.departureDate, criteria.returnDate.takeIf { criteria.tripType == SearchCriteriaForm.TripType.ROUND_TRIP })
        if (dates.isEmpty()) datesField.clearContent() else datesField.setContent(dates.joinToString(" - ") { it.format(format) })
        val passengers = criteria.passengers
        passengersField.setContent(resources.getQuantityString(R.plurals.flights_searchform_passengers_count,
            passengers.total, passengers.total))
        classTypeField.setContent(resources.getStringArray(R.array.flights_searchform_service_classes)[criteria.serviceClass.ordinal])
    }

    fun showErrors(errors: List<ValidationError>, resources: Resources) {
        errors.forEach { error ->
            when (error) {
                ValidationError.MISSING_DEPARTURE -> departureAirportCodeField.setError(resources.getString(R.string.flights_searchform_error_departure))
                ValidationError.MISSING_ARRIVAL -> arrivalAirportCodeField.setError(resources.getString(R.string.flights_searchform_error_arrival))
                ValidationError.SAME_PLACES -> arrivalAirportCodeField.setError(resources.getString(R.string.flights_searchform_error_same_places))
                ValidationError.MISSING_DEPARTURE_DATE, ValidationError.MISSING_RETURN_DATE ->
                    datesField.setError(resources.getString(R.string.flights_searchform_error_dates))
                ValidationError.PAST_DATE -> datesField.setError(resources.getString(R.string.flights_searchform_error_past_date))
                ValidationError.INVALID_PASSENGERS -> passengersField.setError(resources.getString(R.string.passengers_validation_too_few))
            }
        }
    }

    private fun showPlace(field: LabeledInput, place: Place?) {
        if (place == null) field.clearContent() else field.setContentAndSubcontent(place.code, place.name)
    }
}
