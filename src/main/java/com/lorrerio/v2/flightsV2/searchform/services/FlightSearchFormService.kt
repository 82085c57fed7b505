/*
 * Declares the operations on the one stored flight search form: reading or watching it, editing it
 * by trip type or by trip index, checking it, and turning it into search criteria. The edits carry
 * only the new values and return Result<Unit>, so callers see the edited form through getForm or
 * observeForm. Passenger checks share their types with Passengers.validate.
 */
package com.lorrerio.v2.flightsV2.searchform.services

import com.lorrerio.Result
import com.lorrerio.v2.flightsV2.searchform.capabilities.CriteriaSource
import com.lorrerio.v2.flightsV2.searchform.capabilities.DestinationChange
import com.lorrerio.v2.flightsV2.searchform.capabilities.Passengers
import com.lorrerio.v2.flightsV2.searchform.capabilities.SearchCriteria
import com.lorrerio.v2.flightsV2.searchform.capabilities.SearchForm
import com.lorrerio.v2.flightsV2.searchform.capabilities.TripClass
import com.lorrerio.v2.flightsV2.searchform.capabilities.TripTypeChange
import com.lorrerio.v2.validation.ValidationResult
import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.LocalDate

/** The stored flight search form: its edits, its check, and the criteria a search is made with. */
interface FlightSearchFormService {
    suspend fun prepareForm(): Result<Unit>

    suspend fun clearForm(): Result<Unit>

    fun observeForm(): Flow<SearchForm>

    suspend fun getForm(): Result<SearchForm>

    /**
     * The caller names only the target type, and the service builds the new form from the stored
     * one.
     */
    suspend fun changeTripType(change: TripTypeChange): Result<Unit>

    suspend fun changeTripClass(tripClass: TripClass): Result<Unit>

    suspend fun changeCriteriaSource(source: CriteriaSource): Result<Unit>

    /**
     * The DestinationChange subtype picks which end of the single one-way trip is set: Departure
     * or Arrival.
     */
    suspend fun changeOneWayTripDestination(change: DestinationChange): Result<Unit>

    suspend fun changeOneWayTripDateCriteria(date: LocalDate): Result<Unit>

    /**
     * Sets the whole one-way form in one call. Departure and arrival are typed as the specific
     * DestinationChange subclasses, so they can't be passed in swapped order.
     */
    suspend fun fillOneWayTripForm(
        departure: DestinationChange.Departure,
        arrival: DestinationChange.Arrival,
        date: LocalDate,
        passengers: SearchForm.Passengers
    ): Result<Unit>

    suspend fun changeRoundTripDestination(change: DestinationChange): Result<Unit>

    /**
     * Both dates are given together.
     */
    suspend fun changeRoundTripDateCriteria(departureDate: LocalDate, returnDate: LocalDate): Result<Unit>

    suspend fun fillRoundTripForm(
        departure: DestinationChange.Departure,
        arrival: DestinationChange.Arrival,
        departureDate: LocalDate,
        returnDate: LocalDate,
        passengers: SearchForm.Passengers
    ): Result<Unit>

    /** The stored form with the first reason it can't be searched, or null when it can. */
    suspend fun validateForm(): Result<Pair<SearchForm, SearchCriteria.ValidationError?>>

    /** Stores the criteria of a valid form; otherwise returns why it is not valid. */
    suspend fun prepareSearchCriteria(): Result<SearchCriteria.ValidationError?>

    /**
     * The element is nullable, so collectors must handle the case with no criteria.
     */
    fun observeSearchCriteria(): Flow<SearchCriteria?>

    suspend fun changePassengers(passengers: SearchForm.Passengers): Result<Unit>

    /**
     * Its signature matches Passengers.validate, where null input yields the Missing error.
     */
    suspend fun validatePassengers(passengers: SearchForm.Passengers?): ValidationResult<Passengers, Passengers.ValidationErrors>

    suspend fun addEmpty(): Result<Unit>

    suspend fun fillMultiCityForm(trips: List<SearchForm.Trip>?, passengers: SearchForm.Passengers?): Result<Unit>

    /**
     * These index-based edits address one trip of the trip list by its position.
     */
    suspend fun removeTrip(index: Int): Result<Unit>

    suspend fun changeTripDestination(index: Int, change: DestinationChange): Result<Unit>

    suspend fun setTripDateCriteria(index: Int, date: LocalDate): Result<Unit>
}
