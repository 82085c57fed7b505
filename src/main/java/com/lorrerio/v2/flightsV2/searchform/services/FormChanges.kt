/*
 * Wraps each form edit as a FormChange: a suspend function from the current SearchForm to the next
 * one. It captures the edit's arguments when it is built and applies them later to whatever form
 * it is given. Each factory only forwards to the SearchForm extension of the matching name.
 */
package com.lorrerio.v2.flightsV2.searchform.services

import com.lorrerio.v2.flightsV2.searchform.capabilities.CriteriaSource
import com.lorrerio.v2.flightsV2.searchform.capabilities.DestinationChange
import com.lorrerio.v2.flightsV2.searchform.capabilities.SearchForm
import com.lorrerio.v2.flightsV2.searchform.capabilities.TripClass
import com.lorrerio.v2.flightsV2.searchform.capabilities.TripTypeChange
import kotlinx.datetime.LocalDate

/** The form's edits as steps that DefaultFlightSearchFormService applies to the stored form. */
internal typealias FormChange = suspend (form: SearchForm) -> SearchForm

/**
 * The lambda only captures change, and nothing runs until the returned step is invoked with a
 * form.
 */
internal fun tripTypeChange(change: TripTypeChange): FormChange = { it.changeTripType(change) }

internal fun tripClassChange(tripClass: TripClass): FormChange = { it.changeTripClass(tripClass) }

internal fun criteriaSourceChange(source: CriteriaSource): FormChange = { it.changeCriteriaSource(source) }

internal fun passengersChange(passengers: SearchForm.Passengers): FormChange = { it.changePassengers(passengers) }

internal fun oneWayTripDestinationChange(change: DestinationChange): FormChange =
    { it.changeOneWayTripDestination(change) }

internal fun oneWayTripDateCriteriaChange(date: LocalDate): FormChange = { it.changeOneWayTripDateCriteria(date) }

/**
 * Bundles destinations, date and passengers into one step, so the form goes straight from its
 * prior state to a filled one-way form.
 */
internal fun oneWayTripFormFill(
    departure: DestinationChange.Departure,
    arrival: DestinationChange.Arrival,
    date: LocalDate,
    passengers: SearchForm.Passengers
): FormChange = { it.fillOneWayTripForm(departure, arrival, date, passengers) }

internal fun roundTripDestinationChange(change: DestinationChange): FormChange =
    { it.changeRoundTripDestination(change) }

/**
 * Both dates travel in the same step.
 */
internal fun roundTripDateCriteriaChange(departureDate: LocalDate, returnDate: LocalDate): FormChange =
    { it.changeRoundTripDateCriteria(departureDate, returnDate) }

internal fun roundTripFormFill(
    departure: DestinationChange.Departure,
    arrival: DestinationChange.Arrival,
    departureDate: LocalDate,
    returnDate: LocalDate,
    passengers: SearchForm.Passengers
): FormChange = { it.fillRoundTripForm(departure, arrival, departureDate, returnDate, passengers) }
