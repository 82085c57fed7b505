package com.lorrerio.v2.flightsV2.searchform.capabilities

import com.lorrerio.v2.common.KtxClockProvider
import com.lorrerio.v2.flightsV2.capabilities.Destination
import com.lorrerio.v2.validation.ValidationResult
import java.util.UUID
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime

/** Identifies one search: the offers found for it are kept under this id. */
data class SearchCriteria(
    val id: SearchCriteriaId,
    val type: Type,
    val trips: List<Trip>,
    val passengers: Passengers,
    val tripClass: TripClass,
    val criteriaSource: CriteriaSource,
) {
    enum class Type { OneWay, RoundTrip, MultiCity }

    /** A flight of the search with every part picked. */
    data class Trip(val departure: Destination, val arrival: Destination, val date: LocalDate)

    object Constraints {
        /** How many trips a multi-city search holds. */
        data class Multi(val min: Int = 2, val max: Int = 5)

        /** How far ahead a flight can be searched. */
        const val MAX_MONTHS_AHEAD = 12
    }

    /** The first reason the form can't be searched; [tripIndex] is the trip it shows on. */
    sealed class ValidationError {
        data class MissingDeparture(val tripIndex: Int) : ValidationError()
        data class MissingArrival(val tripIndex: Int) : ValidationError()
        data class SameDestinations(val tripIndex: Int) : ValidationError()
        data class MissingDate(val tripIndex: Int) : ValidationError()
        data class PastDate(val tripIndex: Int) : ValidationError()
        data class DateTooFarAhead(val tripIndex: Int) : ValidationError()
        /** The trip leaves before the one before it. */
        data class DatesOrder(val tripIndex: Int) : ValidationError()
        data class InvalidPassengers(val errors: Passengers.ValidationErrors) : ValidationError()
    }

    companion object {
        /**
         * Checks [form] against the local day of [date] (no trip in the past) and the last day
         * [clockProvider] allows ahead; a round trip's return is its second trip.
         */
        operator fun invoke(
            form: SearchForm,
            date: LocalDateTime,
            clockProvider: KtxClockProvider,
        ): ValidationResult<SearchCriteria, ValidationError> {
            // A round trip is checked as two trips: the way out, then the same route reversed on
            // the return date. Errors at index 1 are therefore about the return.
            val (type, formTrips) = when (form) {
                is OneWayForm -> Type.OneWay to listOf(form.trip)
                is RoundForm -> Type.RoundTrip to listOf(
                    form.trip,
                    SearchForm.Trip(form.trip.arrival, form.trip.departure, form.returnDate)
                )
                is MultiForm -> Type.MultiCity to form.trips
            }
            // The limit counts from the clock's day in its own time zone, not from date; for
            // example, from 15 Mar it is 15 Mar a year later, and that day itself still passes.
            val lastDay = clockProvider.clock.now().toLocalDateTime(clockProvider.timeZone).date
                .plus(Constraints.MAX_MONTHS_AHEAD, DateTimeUnit.MONTH)

            val trips = mutableListOf<Trip>()
            // Checking stops at the first failing trip and its first failing rule, so only one
            // error is ever returned.
            formTrips.forEachIndexed { index, trip ->
                val departure = trip.departure ?: return ValidationResult.Invalid(ValidationError.MissingDeparture(index))
                val arrival = trip.arrival ?: return ValidationResult.Invalid(ValidationError.MissingArrival(index))
                // Only the codes are compared, so two Destination values with the same code count
                // as the same place.
                if (departure.code == arrival.code) return ValidationResult.Invalid(ValidationError.SameDestinations(index))
                val day = trip.dateCriteria?.date ?: return ValidationResult.Invalid(ValidationError.MissingDate(index))
                // A trip today passes; only days before date's own day fail.
                if (day < date.date) return ValidationResult.Invalid(ValidationError.PastDate(index))
                if (day > lastDay) return ValidationResult.Invalid(ValidationError.DateTooFarAhead(index))
                // A trip on the same day as the one before it passes.
                if (trips.isNotEmpty() && day < trips.last().date) return ValidationResult.Invalid(ValidationError.DatesOrder(index))
                trips += Trip(departure, arrival, day)
            }
            // Passengers are checked only once every trip passes, so a trip error always wins over
            // a passenger error.
            val passengers = when (val result = Passengers.validate(form.passengers)) {
                is ValidationResult.Valid -> result.value
                is ValidationResult.Invalid -> return ValidationResult.Invalid(ValidationError.InvalidPassengers(result.error))
            }
            return ValidationResult.Valid(
                SearchCriteria(
                    id = SearchCriteriaId(UUID.randomUUID().toString()),
                    type = type,
                    trips = trips,
                    passengers = passengers,
                    tripClass = form.tripClass,
                    criteriaSource = form.criteriaSource,
                )
            )
        }
    }
}

data class SearchCriteriaId(val value: String)
