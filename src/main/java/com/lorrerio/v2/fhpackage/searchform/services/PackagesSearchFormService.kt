/*
 * Keeps the packages search form in memory and turns it into search criteria. The form lives in a
 * MutableStateFlow seeded with a default built from the clock. updateSearchForm replaces it, and
 * observeSearchForm exposes it read-only. getSearchCriteria validates the current value with
 * SearchForm.validate, which checks both destinations, the dates and the rooms. All broken rules
 * are collected together, and the domain errors are mapped to the UI error types that the fields
 * display.
 */
package com.lorrerio.v2.fhpackage.searchform.services

import arrow.core.NonEmptyList
import arrow.core.Validated
import arrow.core.invalidNel
import arrow.core.nonEmptyListOf
import arrow.core.validNel
import arrow.core.zip
import com.lorrerio.v2.common.KtxClockProvider
import com.lorrerio.v2.commonUi.input.packages.dates.models.DatesValidationError
import com.lorrerio.v2.portfolio.domain.models.criteria.DatesCriteria
import com.lorrerio.v2.portfolio.domain.models.criteria.Room
import com.lorrerio.v2.portfolio.domain.validators.criteria.validate
import com.lorrerio.v2.portfolio.domain.validators.criteria.validateRooms
import com.lorrerio.v2.portfolio.presentation.searchForm.models.SearchForm
import com.lorrerio.v2.portfolio.presentation.searchForm.models.ValidationError
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime

/** What a packages search is run for: the form once every rule holds. */
data class PackagesSearchCriteria(
    val departureCode: String,
    val arrivalCode: String,
    val dates: DatesCriteria.Validated,
    val rooms: NonEmptyList<Room.Validated>,
)

/** Holds the packages search form the user fills in, and gives it as search criteria once it is valid. */
interface PackagesSearchFormService {
    fun observeSearchForm(): Flow<SearchForm>

    fun updateSearchForm(form: SearchForm)

    /** The current form validated: the criteria, or every rule it breaks. */
    fun getSearchCriteria(): Result<Validated<NonEmptyList<ValidationError>, PackagesSearchCriteria>>
}

/**
 * datesConstraints is kept for every validation. roomConstraints is used only to seed the default
 * form, and later forms carry their own room constraints.
 */
class DefaultPackagesSearchFormService(
    private val clockProvider: KtxClockProvider,
    private val datesConstraints: DatesCriteria.Validated.Constraints = DatesCriteria.Validated.Constraints.createDefault(),
    roomConstraints: Room.Validated.Constraints = Room.Validated.Constraints.createDefault(),
) : PackagesSearchFormService {

    /**
     * Built once, when the service is created, so the default dates are relative to the day of
     * construction.
     */
    private val form = MutableStateFlow(defaultForm(roomConstraints))

    /**
     * A StateFlow always holds a value, so first() in the view model returns the current form
     * without waiting.
     */
    override fun observeSearchForm(): Flow<SearchForm> = form.asStateFlow()

    override fun updateSearchForm(form: SearchForm) {
        // Replaces the whole form. Because StateFlow compares values by equality, an equal form
        // does not reach collectors again.
        this.form.value = form
    }

    /**
     * Any exception thrown while validating becomes a Result failure, which the view model shows
     * as a fetch error.
     */
    override fun getSearchCriteria(): Result<Validated<NonEmptyList<ValidationError>, PackagesSearchCriteria>> =
        runCatching { form.value.validate(clockProvider, datesConstraints) }

    /** A fixed stay of a week starting two weeks from today, one room with one adult. */
    private fun defaultForm(roomConstraints: Room.Validated.Constraints): SearchForm {
        // Today is taken in the provider's time zone, so the default dates follow that zone and
        // not the device's.
        val today = clockProvider.clock.now().toLocalDateTime(clockProvider.timeZone).date
        // The defaults are: fixed departure today plus 14 days and return today plus 21 days; a
        // flexible window from today plus 14 days to today plus one month; a stay of exactly 7
        // nights (7..7); and one default room.
        return SearchForm(
            departure = SearchForm.Destination(SearchForm.DestinationType.Departure),
            arrival = SearchForm.Destination(SearchForm.DestinationType.Arrival),
            dates = DatesCriteria.Unvalidated(
                type = DatesCriteria.Unvalidated.DateCriteriaType.Fixed,
                criteria = DatesCriteria.Unvalidated.Criteria(
                    fixed = DatesCriteria.Unvalidated.Fixed(today.plus(DatePeriod(days = 14)), today.plus(DatePeriod(days = 21))),
                    flexible = DatesCriteria.Unvalidated.Flexible(today.plus(DatePeriod(days = 14)), today.plus(DatePeriod(months = 1)), 7..7),
                ),
            ),
            rooms = SearchForm.Rooms(listOf(Room.Unvalidated.createDefault()), roomConstraints),
        )
    }
}

/** Checks every field of the form (destinations, dates, rooms) and reports all broken rules at once. */
fun SearchForm.validate(
    clockProvider: KtxClockProvider,
    datesConstraints: DatesCriteria.Validated.Constraints,
): Validated<NonEmptyList<ValidationError>, PackagesSearchCriteria> {
    val departureCode = departure.code
    val arrivalCode = arrival.code
    // A missing departure code gives NotSet, wrapped as a departure error.
    val departureValidated: Validated<NonEmptyList<ValidationError>, String> = when (departureCode) {
        null -> ValidationError.DepartureValidationError(ValidationError.DestinationValidationError.NotSet).invalidNel()
        else -> departureCode.validNel()
    }
    // A missing arrival code gives NotSet. A code equal to the departure, ignoring case, gives
    // Conflict, so "ABC" and "abc" clash. When the departure is null, equals is false, so only the
    // arrival's own presence is checked.
    val arrivalValidated: Validated<NonEmptyList<ValidationError>, String> = when {
        arrivalCode == null -> ValidationError.ArrivalValidationError(ValidationError.DestinationValidationError.NotSet).invalidNel()
        arrivalCode.equals(departureCode, ignoreCase = true) ->
            ValidationError.ArrivalValidationError(ValidationError.DestinationValidationError.Conflict).invalidNel()
        else -> arrivalCode.validNel()
    }
    // However many date errors there are, they become a single Dates entry holding the whole
    // mapped list.
    val datesValidated = dates.validate(clockProvider, datesConstraints)
        .mapLeft { errors -> nonEmptyListOf<ValidationError>(ValidationError.Dates(errors.map { it.toUiError() }.toImmutableList())) }
    // Room errors likewise become a single Rooms entry.
    val roomsValidated = rooms.rooms.validateRooms(rooms.constraints)
        .mapLeft { errors -> nonEmptyListOf<ValidationError>(errors.toUiError()) }
    // zip runs all four checks and concatenates their errors in this order: departure, arrival,
    // dates, rooms. For example, an unset departure with invalid rooms gives two entries. The
    // criteria are built only when all four are valid.
    return departureValidated.zip(arrivalValidated, datesValidated, roomsValidated) { from, to, validDates, validRooms ->
        PackagesSearchCriteria(from, to, validDates, validRooms)
    }
}

/**
 * Maps each domain date error to its UI counterpart. The failing date's reasons are carried along,
 * each mapped by toReason.
 */
fun DatesCriteria.Validated.ValidationError.toUiError(): DatesValidationError = when (this) {
    is DatesCriteria.Validated.ValidationError.Fixed.DepartureDate -> DatesValidationError.Fixed.DepartureDate(errors.map { it.toReason() })
    is DatesCriteria.Validated.ValidationError.Fixed.ArrivalDate -> DatesValidationError.Fixed.ArrivalDate(errors.map { it.toReason() })
    is DatesCriteria.Validated.ValidationError.Flexible.StartDate -> DatesValidationError.Flexible.Date.StartDate(errors.map { it.toReason() })
    is DatesCriteria.Validated.ValidationError.Flexible.EndDate -> DatesValidationError.Flexible.Date.EndDate(errors.map { it.toReason() })
    DatesCriteria.Validated.ValidationError.Flexible.LengthOfStayOtOfRange -> DatesValidationError.Flexible.LengthOfStayOtOfRange
}

/**
 * A one-to-one mapping from each date reason to the UI reason of the same name.
 */
private fun DatesCriteria.Validated.ValidationError.BaseDateCriteria.toReason(): DatesValidationError.Reason = when (this) {
    DatesCriteria.Validated.ValidationError.BaseDateCriteria.NotSet -> DatesValidationError.Reason.NotSet
    DatesCriteria.Validated.ValidationError.BaseDateCriteria.PastDate -> DatesValidationError.Reason.PastDate
    DatesCriteria.Validated.ValidationError.BaseDateCriteria.MaxDateReached -> DatesValidationError.Reason.MaxDateReached
    DatesCriteria.Validated.ValidationError.BaseDateCriteria.DatesConflict -> DatesValidationError.Reason.DatesConflict
    DatesCriteria.Validated.ValidationError.BaseDateCriteria.MaxMonthsFromDateRangeStartReached ->
        DatesValidationError.Reason.MaxMonthsFromDateRangeStartReached
}

/** The rooms rules broken, as the rooms field shows them. */
fun NonEmptyList<Room.Validated.ValidationError>.toUiError(): ValidationError.Rooms =
    ValidationError.Rooms(map { it.toUiError() }.toImmutableList())

/**
 * Keeps the current and max counts and the room index as they are, mapping each single room error
 * in turn.
 */
private fun Room.Validated.ValidationError.toUiError(): ValidationError.Rooms.RoomError = when (this) {
    Room.Validated.ValidationError.General.NoRooms -> ValidationError.Rooms.RoomError.General.NoRooms
    is Room.Validated.ValidationError.General.MaxRoomsReached -> ValidationError.Rooms.RoomError.General.MaxRoomsReached(current, max)
    is Room.Validated.ValidationError.General.MaxTravelersReached -> ValidationError.Rooms.RoomError.General.MaxTravelersReached(current, max)
    is Room.Validated.ValidationError.SingleRoom -> ValidationError.Rooms.RoomError.SingleRoom(roomIndex, errors.map { it.toUiError() })
}

/**
 * Keeps each error's current value, range, max and child index. Each child's age errors are mapped
 * one by one.
 */
private fun Room.Validated.ValidationError.SingleRoom.RoomError.toUiError(): ValidationError.Rooms.RoomError.SingleRoom.SingleRoomError =
    when (this) {
        is Room.Validated.ValidationError.SingleRoom.RoomError.AdultsRangeInvalid ->
            ValidationError.Rooms.RoomError.SingleRoom.SingleRoomError.AdultsRangeInvalid(current, possibleRange)
        is Room.Validated.ValidationError.SingleRoom.RoomError.MaxChildrenReached ->
            ValidationError.Rooms.RoomError.SingleRoom.SingleRoomError.MaxChildrenReached(current, possibleRange)
        is Room.Validated.ValidationError.SingleRoom.RoomError.MaxInfantsPerAdultReached ->
            ValidationError.Rooms.RoomError.SingleRoom.SingleRoomError.MaxInfantsPerAdultReached(current, max)
        is Room.Validated.ValidationError.SingleRoom.RoomError.ChildAge ->
            ValidationError.Rooms.RoomError.SingleRoom.SingleRoomError.ChildAge(childIndex, errors.map {
                when (it) {
                    Room.Validated.ValidationError.SingleRoom.RoomError.ChildAge.ChildAgeError.ChildAgeNotSet ->
                        ValidationError.Rooms.RoomError.SingleRoom.SingleRoomError.ChildAge.ChildAgeError.ChildAgeNotSet
                    is Room.Validated.ValidationError.SingleRoom.RoomError.ChildAge.ChildAgeError.ChildrenAgeOutOfRange ->
                        ValidationError.Rooms.RoomError.SingleRoom.SingleRoomError.ChildAge.ChildAgeError.ChildrenAgeOutOfRange(it.current, it.possibleRange)
                }
            })
    }
