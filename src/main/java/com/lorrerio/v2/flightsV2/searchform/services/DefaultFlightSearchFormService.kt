/*
 * Keeps one flight search form in a repository and turns each user edit into a new form snapshot.
 * Every edit method passes a transformation to changeForm, which reads the stored form, applies
 * the transformation and saves the result. Failures are caught into Result by runCatching in all
 * suspend methods except validatePassengers. prepareForm has to run first, because edits, getForm
 * and validation all require a stored form. Search criteria are built from the form and the
 * current clock time, and only valid criteria reach the second repository that
 * observeSearchCriteria exposes.
 */
package com.lorrerio.v2.flightsV2.searchform.services

import com.lorrerio.Result
import com.lorrerio.runCatching
import com.lorrerio.v2.common.KtxClockProvider
import com.lorrerio.v2.domain.entities.DateCriteria
import com.lorrerio.v2.flightsV2.searchform.capabilities.CriteriaSource
import com.lorrerio.v2.flightsV2.searchform.capabilities.DestinationChange
import com.lorrerio.v2.flightsV2.searchform.capabilities.Passengers
import com.lorrerio.v2.flightsV2.searchform.capabilities.SearchCriteria
import com.lorrerio.v2.flightsV2.searchform.capabilities.SearchForm
import com.lorrerio.v2.flightsV2.searchform.capabilities.TripClass
import com.lorrerio.v2.flightsV2.searchform.capabilities.TripTypeChange
import com.lorrerio.v2.flightsV2.searchform.infrastructure.FlightSearchFormRepository
import com.lorrerio.v2.flightsV2.searchform.infrastructure.SearchCriteriaRepository
import com.lorrerio.v2.validation.ValidationResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.datetime.LocalDate
import kotlinx.datetime.toLocalDateTime

/**
 * The default constraints are a fresh Multi instance. They bound the trip count in addEmpty and
 * removeTrip and are passed to every toMultiForm conversion.
 */
class DefaultFlightSearchFormService(
    private val formRepository: FlightSearchFormRepository,
    private val searchCriteriaRepository: SearchCriteriaRepository,
    private val clockProvider: KtxClockProvider,
    private val constraints: SearchCriteria.Constraints.Multi = SearchCriteria.Constraints.Multi(),
) : FlightSearchFormService {
    /**
     * Running this more than once is harmless: a one-way form is created only when nothing is
     * stored, and an existing form is left untouched.
     */
    override suspend fun prepareForm(): Result<Unit> = runCatching {
        when(formRepository.get()) {
            null -> {
                val form = SearchForm.oneWay()
                formRepository.save(form)
            }
            else -> Unit
        }
    }

    override suspend fun clearForm(): Result<Unit> = runCatching {
        // With no stored form, requireNotNull throws, so clearing returns a failure instead of
        // quietly creating a fresh form.
        requireNotNull(formRepository.get())

        formRepository.clear()

        // the outcome of preparing the new form is not propagated
        prepareForm()
        // Ending with Unit makes the block's value Unit, so the outer Result is Result<Unit> and
        // not a nested Result from prepareForm.
        Unit
    }

    /**
     * filterNotNull hides the cleared state, so between clear and the next save observers keep the
     * last form they received.
     */
    override fun observeForm(): Flow<SearchForm> = formRepository.observe().filterNotNull()

    override suspend fun getForm(): Result<SearchForm> = runCatching {
        requireNotNull(formRepository.get())
    }

    /**
     * Each single-field change builds its transformation with a helper and hands it to changeForm,
     * so a missing form or a throwing helper becomes a failed Result and nothing is saved.
     */
    override suspend fun changeTripType(change: TripTypeChange): Result<Unit> = runCatching {
        changeForm(tripTypeChange(change))
    }

    override suspend fun changeTripClass(tripClass: TripClass): Result<Unit> = runCatching {
        changeForm(tripClassChange(tripClass))
    }

    override suspend fun changeCriteriaSource(source: CriteriaSource): Result<Unit> = runCatching {
        changeForm(criteriaSourceChange(source))
    }

    override suspend fun changeOneWayTripDestination(change: DestinationChange): Result<Unit> = runCatching {
        changeForm(oneWayTripDestinationChange(change))
    }

    override suspend fun changeOneWayTripDateCriteria(date: LocalDate): Result<Unit> = runCatching {
        changeForm(oneWayTripDateCriteriaChange(date))
    }

    override suspend fun fillOneWayTripForm(
        departure: DestinationChange.Departure,
        arrival: DestinationChange.Arrival,
        date: LocalDate,
        passengers: SearchForm.Passengers
    ): Result<Unit> = runCatching {
        changeForm(oneWayTripFormFill(departure, arrival, date, passengers))
    }

    override suspend fun changeRoundTripDestination(change: DestinationChange): Result<Unit> = runCatching {
        changeForm(roundTripDestinationChange(change))
    }

    override suspend fun changeRoundTripDateCriteria(departureDate: LocalDate, returnDate: LocalDate): Result<Unit> = runCatching {
        changeForm(roundTripDateCriteriaChange(departureDate, returnDate))
    }

    override suspend fun fillRoundTripForm(
        departure: DestinationChange.Departure,
        arrival: DestinationChange.Arrival,
        departureDate: LocalDate,
        returnDate: LocalDate,
        passengers: SearchForm.Passengers
    ): Result<Unit> = runCatching {
        changeForm(roundTripFormFill(departure, arrival, departureDate, returnDate, passengers))
    }

    /**
     * Criteria are built only to check them and are not stored. The pair carries the current form
     * and either the validation error or null when the form is valid.
     */
    override suspend fun validateForm(): Result<Pair<SearchForm, SearchCriteria.ValidationError?>> = runCatching {
        val form = checkNotNull(formRepository.get()) { "No form to confirm in repository!" }
        // The instant is converted in the provider's time zone, so date checks follow that zone's
        // local calendar day.
        val nowLocalDeTime = clockProvider.clock.now().toLocalDateTime(clockProvider.timeZone)
        val criteria = SearchCriteria(form, date = nowLocalDeTime, clockProvider = clockProvider)

        form to criteria.invalidOrNull()?.error
    }

    override suspend fun prepareSearchCriteria(): Result<SearchCriteria.ValidationError?> = runCatching {
        val form = checkNotNull(formRepository.get()) { "No form to confirm in repository!" }
        val nowLocalDeTime = clockProvider.clock.now().toLocalDateTime(clockProvider.timeZone)
        val criteria = SearchCriteria(form, date = nowLocalDeTime, clockProvider = clockProvider)

        // Only a Valid result replaces the stored criteria, cleared first and then saved. On an
        // invalid form the previously stored criteria stay in place.
        if (criteria is ValidationResult.Valid) {
            searchCriteriaRepository.clear()
            searchCriteriaRepository.save(criteria.value)
        }

        // A null error means the form was valid and its criteria were stored.
        criteria.invalidOrNull()?.error
    }

    /**
     * This flow can emit null, unlike observeForm.
     */
    override fun observeSearchCriteria(): Flow<SearchCriteria?> = searchCriteriaRepository.observe()

    override suspend fun changePassengers(passengers: SearchForm.Passengers): Result<Unit> = runCatching {
        changeForm(passengersChange(passengers))
    }

    /**
     * This method has no runCatching, so problems come back as a ValidationResult and not as a
     * failed Result.
     */
    override suspend fun validatePassengers(passengers: SearchForm.Passengers?): ValidationResult<Passengers, Passengers.ValidationErrors> {
        return Passengers.validate(passengers)
    }

    override suspend fun addEmpty(): Result<Unit> = runCatching {
        changeForm { form ->
            val multiForm = form.toMultiForm(constraints)

            val tripsSize = multiForm.trips.size
            // For example, with min 2 and max 5, a form holding 5 trips gives 6, which is outside
            // the range. The check then throws and the Result fails without saving.
            val isInTheConstraints = tripsSize + 1 in constraints.min..constraints.max
            check(isInTheConstraints) { "Adding empty trip is impossible because current size is $tripsSize where the constraints are: [${constraints.min},${constraints.max}]" }

            val updatedTrips = multiForm.trips + SearchForm.Trip.empty()

            multiForm.copy(trips = updatedTrips)
        }
    }

    override suspend fun fillMultiCityForm(
        trips: List<SearchForm.Trip>?,
        passengers: SearchForm.Passengers?
    ): Result<Unit> = runCatching {
        changeForm { form ->
            val multiForm = form.toMultiForm(constraints)

            // Existing empty trips are dropped and the given trips are appended after the
            // remaining ones. Null trips keep only the non-empty ones and null passengers keep the
            // current ones. No constraint check is made here.
            val updatedTrips = multiForm.withoutEmptyTrips().trips.toMutableList()
            if(trips != null) updatedTrips.addAll(trips)

            multiForm.copy(trips = updatedTrips, passengers = passengers ?: multiForm.passengers)
        }
    }

    override suspend fun removeTrip(index: Int): Result<Unit> = runCatching {
        changeForm { form ->
            val multiForm = form.toMultiForm(constraints)

            // the number of trips left after removal must stay within the constraints
            val tripsSize = multiForm.trips.size
            // For example, with min 2, a form holding 2 trips gives 1, so the removal fails. An
            // index outside the list makes removeAt throw, which also yields a failed Result.
            check(tripsSize - 1 in constraints.min..constraints.max) { "Removing trip at $index index is not in constraints: [${constraints.min},${constraints.max}]" }

            val updatedTrips = multiForm.trips.toMutableList().also { it.removeAt(index) }.toList()

            multiForm.copy(trips = updatedTrips)
        }
    }

    override suspend fun changeTripDestination(index: Int, change: DestinationChange): Result<Unit> = runCatching {
        changeForm { form ->
            val multiForm = form.toMultiForm(constraints)

            val updatedTrips = multiForm.trips.toMutableList().also {
                // An out-of-range index throws here and the form stays unchanged.
                val trip = it[index]

                when(change) {
                    is DestinationChange.Arrival -> {
                        it[index] = trip.copy(arrival = change.destination)
                    }
                    is DestinationChange.Departure -> {
                        it[index] = trip.copy(departure = change.destination)
                    }
                }
            }

            multiForm.copy(trips = updatedTrips)
        }
    }

    override suspend fun setTripDateCriteria(index: Int, date: LocalDate): Result<Unit> = runCatching {
        changeForm { form ->
            val multiForm = form.toMultiForm(constraints)

            val updatedTrips = multiForm.toMultiForm(constraints).trips.toMutableList().also {
                val trip = multiForm.trips[index]
                // The given date replaces only this trip's date criteria, and the trip's other
                // fields are kept.
                it[index] = trip.copy(dateCriteria = DateCriteria.of(date))
            }.toList()

            multiForm.copy(trips = updatedTrips)
        }
    }

    /**
     * Shared by every edit. The save happens only after the block returns, so any exception in the
     * block leaves the stored form as it was.
     */
    private suspend fun changeForm(block: suspend (form: SearchForm) -> SearchForm) {
        val form = requireNotNull(formRepository.get())

        val newForm = block(form)

        formRepository.save(newForm)
    }
}
