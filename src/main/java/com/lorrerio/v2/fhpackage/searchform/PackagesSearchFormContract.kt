package com.lorrerio.v2.fhpackage.searchform

import com.lorrerio.v2.autocomplete.infrastructure.AutocompleteDataProvider
import com.lorrerio.v2.mvi.UiEvent
import com.lorrerio.v2.mvi.UiState
import com.lorrerio.v2.portfolio.domain.models.criteria.DatesCriteria
import com.lorrerio.v2.portfolio.domain.models.criteria.Room
import com.lorrerio.v2.portfolio.presentation.searchForm.models.SearchForm
import com.lorrerio.v2.portfolio.presentation.searchForm.models.ValidationError
import kotlinx.collections.immutable.ImmutableList

/**
 * The MVI types of the packages search form: states, events, destination selection and navigation.
 */
class PackagesSearchFormContract {

    sealed class State : UiState {
        object Idle : State()
        object Error : State()

        /**
         * isConfirmed and destinationSelection pair with the ConfirmedConsumed and
         * DestinationFieldSelectionChangeConsumed events, which clear them.
         */
        data class Form(
            val isLoading: Boolean,
            val isConfirmed: Boolean,
            val isRoomPickerOpen: Boolean,
            val searchForm: SearchForm,
            val errors: ImmutableList<ValidationError>,
            val destinationSelection: DestinationField.Selection = DestinationField.Selection.None,
        ) : State()
    }

    sealed class Event : UiEvent {
        /** The user typed [value] into a destination field: the place is picked in the autocomplete. */
        data class FieldSelectionChange(val field: SearchForm.DestinationType, val value: String) : Event()
        object DestinationFieldSelectionChangeConsumed : Event()
        /** The place picked in the autocomplete for a destination field. */
        data class SetDestination(val field: SearchForm.DestinationType, val code: String, val name: String) : Event()
        /**
         * Dates arrive unvalidated; the offers request reads the DatesCriteria.Validated form.
         */
        data class SetDates(val dates: DatesCriteria.Unvalidated) : Event()
        data class SetRooms(val rooms: List<Room.Unvalidated>) : Event()
        sealed class RoomPicker : Event() {
            object Open : RoomPicker()
            object Close : RoomPicker()
        }
        object ResetError : Event()
        object Confirm : Event()
        object ConfirmedConsumed : Event()
        object Clear : Event()
    }

    object DestinationField {
        sealed class Selection {
            object None : Selection()
            /**
             * The field that the autocomplete result goes to, and the phrase to look up.
             */
            data class Selected(val field: SearchForm.DestinationType, val phrase: String) : Selection()
        }
    }

    /**
     * The places the form navigates to, each handled by the activity.
     */
    sealed class NavigationDestination {
        data class Autocomplete(
            val searchContext: AutocompleteDataProvider.PlaceType,
            val selection: DestinationField.Selection.Selected,
        ) : NavigationDestination()
    }
}

/** The destination selection waiting for the autocomplete, or null outside the form. */
fun getDestinationSelection(state: PackagesSearchFormContract.State): PackagesSearchFormContract.DestinationField.Selection? =
    (state as? PackagesSearchFormContract.State.Form)?.destinationSelection

/** A package flies from an airport to a hotel destination: departures are looked up as flight places, arrivals as hotel places. */
fun PackagesSearchFormContract.DestinationField.Selection.Selected.searchContext(): AutocompleteDataProvider.PlaceType =
    when (field) {
        // The when is exhaustive over DestinationType, so a new type fails to compile here until
        // it gets a place type.
        SearchForm.DestinationType.Departure -> AutocompleteDataProvider.PlaceType.FLIGHTS
        SearchForm.DestinationType.Arrival -> AutocompleteDataProvider.PlaceType.HOTELS
    }
