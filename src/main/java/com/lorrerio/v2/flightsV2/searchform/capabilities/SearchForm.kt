package com.lorrerio.v2.flightsV2.searchform.capabilities

import com.lorrerio.v2.domain.entities.DateCriteria
import com.lorrerio.v2.flightsV2.capabilities.Destination

/**
 * The flight search form as the user fills it in: one-way, round trip or multi-city, with its
 * passengers, class and where its criteria came from. Nothing is checked here; [SearchCriteria]
 * checks the form when it is searched.
 */
sealed class SearchForm {
    abstract val passengers: Passengers
    abstract val tripClass: TripClass
    abstract val criteriaSource: CriteriaSource

    abstract fun withPassengers(passengers: Passengers): SearchForm

    abstract fun withTripClass(tripClass: TripClass): SearchForm

    abstract fun withCriteriaSource(source: CriteriaSource): SearchForm

    /** The form as one-way: its first trip is kept. */
    abstract fun oneWayForm(): OneWayForm

    /** The form as a round trip: its first trip goes out, the date of a second trip is the return date. */
    abstract fun roundTripForm(): RoundForm

    /** The form as multi-city, with at least [Constraints.Multi.min] trips (empty ones added). */
    abstract fun toMultiForm(constraints: SearchCriteria.Constraints.Multi): MultiForm

    /** The counts of travellers by age group, as chosen. */
    data class Passengers(
        val adults: Int,
        val children: Int,
        val infantsOnLap: Int,
        val infantsWithSeat: Int,
        val youth: Int = 0,
    ) {
        companion object {
            fun default(): Passengers = Passengers(adults = 1, children = 0, infantsOnLap = 0, infantsWithSeat = 0)
        }
    }

    /** One flight of the search; each part is null until the user picks it. */
    data class Trip(
        val departure: Destination?,
        val arrival: Destination?,
        val dateCriteria: DateCriteria?,
    ) {
        /**
         * A trip with any one part picked is not empty.
         */
        fun isEmpty(): Boolean = departure == null && arrival == null && dateCriteria == null

        companion object {
            fun empty(): Trip = Trip(departure = null, arrival = null, dateCriteria = null)
        }
    }

    companion object {
        /** A new form: one-way, nothing picked yet, one adult in economy. */
        fun oneWay(): OneWayForm = OneWayForm(
            trip = Trip.empty(),
            passengers = Passengers.default(),
            tripClass = TripClass.Economy,
            criteriaSource = CriteriaSource.Form,
        )
    }
}

data class OneWayForm(
    val trip: SearchForm.Trip,
    override val passengers: SearchForm.Passengers,
    override val tripClass: TripClass,
    override val criteriaSource: CriteriaSource,
) : SearchForm() {
    override fun withPassengers(passengers: Passengers): SearchForm = copy(passengers = passengers)

    override fun withTripClass(tripClass: TripClass): SearchForm = copy(tripClass = tripClass)

    override fun withCriteriaSource(source: CriteriaSource): SearchForm = copy(criteriaSource = source)

    override fun oneWayForm(): OneWayForm = this

    /**
     * The one trip becomes the way out, and the return date starts unset.
     */
    override fun roundTripForm(): RoundForm =
        RoundForm(trip, returnDate = null, passengers, tripClass, criteriaSource)

    /**
     * The trip becomes the first of the multi-city trips; with a min of 2, one empty trip follows
     * it.
     */
    override fun toMultiForm(constraints: SearchCriteria.Constraints.Multi): MultiForm =
        MultiForm(listOf(trip), passengers, tripClass, criteriaSource).filledTo(constraints.min)
}

data class RoundForm(
    val trip: SearchForm.Trip,
    val returnDate: DateCriteria?,
    override val passengers: SearchForm.Passengers,
    override val tripClass: TripClass,
    override val criteriaSource: CriteriaSource,
) : SearchForm() {
    override fun withPassengers(passengers: Passengers): SearchForm = copy(passengers = passengers)

    override fun withTripClass(tripClass: TripClass): SearchForm = copy(tripClass = tripClass)

    override fun withCriteriaSource(source: CriteriaSource): SearchForm = copy(criteriaSource = source)

    /**
     * The return date is dropped.
     */
    override fun oneWayForm(): OneWayForm = OneWayForm(trip, passengers, tripClass, criteriaSource)

    override fun roundTripForm(): RoundForm = this

    /** The way back becomes the second trip. */
    override fun toMultiForm(constraints: SearchCriteria.Constraints.Multi): MultiForm {
        // The way back flies the same route reversed, on the return date, even when any of these
        // parts is still null.
        val back = Trip(departure = trip.arrival, arrival = trip.departure, dateCriteria = returnDate)
        return MultiForm(listOf(trip, back), passengers, tripClass, criteriaSource).filledTo(constraints.min)
    }
}

data class MultiForm(
    val trips: List<SearchForm.Trip>,
    override val passengers: SearchForm.Passengers,
    override val tripClass: TripClass,
    override val criteriaSource: CriteriaSource,
) : SearchForm() {
    override fun withPassengers(passengers: Passengers): SearchForm = copy(passengers = passengers)

    override fun withTripClass(tripClass: TripClass): SearchForm = copy(tripClass = tripClass)

    override fun withCriteriaSource(source: CriteriaSource): SearchForm = copy(criteriaSource = source)

    /**
     * An empty list gives an empty trip rather than failing, and every trip after the first is
     * dropped.
     */
    override fun oneWayForm(): OneWayForm =
        OneWayForm(trips.firstOrNull() ?: Trip.empty(), passengers, tripClass, criteriaSource)

    /**
     * From a second trip only its date is kept. Its route and any later trips are dropped, because
     * a round trip's return mirrors the first trip.
     */
    override fun roundTripForm(): RoundForm = RoundForm(
        trip = trips.firstOrNull() ?: Trip.empty(),
        returnDate = trips.getOrNull(1)?.dateCriteria,
        passengers = passengers,
        tripClass = tripClass,
        criteriaSource = criteriaSource,
    )

    /**
     * The trips are only padded up to min; this never removes any.
     */
    override fun toMultiForm(constraints: SearchCriteria.Constraints.Multi): MultiForm = filledTo(constraints.min)

    /**
     * Only trips with nothing picked are removed, and the rest keep their order.
     */
    fun withoutEmptyTrips(): MultiForm = copy(trips = trips.filterNot { it.isEmpty() })

    /**
     * Empty trips are added at the end; for example, 1 trip filled to 2 gets one empty trip, and 3
     * trips stay 3.
     */
    internal fun filledTo(size: Int): MultiForm =
        if (trips.size >= size) this else copy(trips = trips + List(size - trips.size) { Trip.empty() })
}
