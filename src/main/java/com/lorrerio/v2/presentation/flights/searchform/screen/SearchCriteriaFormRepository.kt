package com.lorrerio.v2.presentation.flights.searchform.screen

import android.content.SharedPreferences
import com.lorrerio.v2.autocomplete.domain.capabilities.Place
import com.lorrerio.v2.presentation.qsf.passengers.component.PassengersComponent.ViewModel.NumberOfPassengers
import org.threeten.bp.LocalDate

/** Keeps the flight search form between visits, so it comes back filled in. */
class SearchCriteriaFormRepository(private val preferences: SharedPreferences) {

    fun load(): SearchCriteriaForm.Criteria {
        val defaults = SearchCriteriaForm.Criteria()
        return SearchCriteriaForm.Criteria(
            tripType = enumOr(preferences.getString(TRIP_TYPE, null), defaults.tripType),
            departure = place(DEPARTURE),
            arrival = place(ARRIVAL),
            departureDate = preferences.getString(DEPARTURE_DATE, null)?.let(LocalDate::parse),
            returnDate = preferences.getString(RETURN_DATE, null)?.let(LocalDate::parse),
            passengers = NumberOfPassengers(
                adults = preferences.getInt(ADULTS, defaults.passengers.adults),
                babies = preferences.getInt(BABIES, defaults.passengers.babies),
                children = preferences.getInt(CHILDREN, defaults.passengers.children),
                youth = preferences.getInt(YOUTH, defaults.passengers.youth),
            ),
            serviceClass = enumOr(preferences.getString(SERVICE_CLASS, null), defaults.serviceClass),
        )
    }

    fun save(criteria: SearchCriteriaForm.Criteria) {
        preferences.edit().apply {
            putString(TRIP_TYPE, criteria.tripType.name)
            putPlace(DEPARTURE, criteria.departure)
            putPlace(ARRIVAL, criteria.arrival)
            putString(DEPARTURE_DATE, criteria.departureDate?.toString())
            putString(RETURN_DATE, criteria.returnDate?.toString())
            putInt(ADULTS, criteria.passengers.adults)
            putInt(BABIES, criteria.passengers.babies)
            putInt(CHILDREN, criteria.passengers.children)
            putInt(YOUTH, criteria.passengers.youth)
            putString(SERVICE_CLASS, criteria.serviceClass.name)
        }.apply()
    }

    private fun place(key: String): Place? {
        val code = preferences.getString("$key.code", null) ?: return null
        return Place(code, preferences.getString("$key.name", null) ?: code,
            Place.Type.of(preferences.getString("$key.type", null).orEmpty()),
            preferences.getString("$key.city", null), preferences.getString("$key.country", null))
    }

    private fun SharedPreferences.Editor.putPlace(key: String, place: Place?) {
        putString("$key.code", place?.code)
        putString("$key.name", place?.name)
        putString("$key.type", place?.type?.name)
        putString("$key.city", place?.cityName)
        putString("$key.country", place?.countryName)
    }

    private inline fun <reified T : Enum<T>> enumOr(name: String?, default: T): T =
        enumValues<T>().firstOrNull { it.name == name } ?: default

    private companion object {
        const val TRIP_TYPE = "tripType"
        const val DEPARTURE = "departure"
        const val ARRIVAL = "arrival"
        const val DEPARTURE_DATE = "departureDate"
        const val RETURN_DATE = "returnDate"
        const val ADULTS = "adults"
        const val BABIES = "babies"
        const val CHILDREN = "children"
        const val YOUTH = "youth"
        const val SERVICE_CLASS = "serviceClass"
    }
}
