/*
 * Runs the packages search form screen as MVI. Screen events arrive through dispatch. Each change
 * is turned into a reducer from the portfolio search form and applied to the packages state.
 * Edited forms are written back to PackagesSearchFormService, which is what confirm validates.
 * reduce converts the packages state to the portfolio state and back, carrying along the
 * destination selection that only the packages state has. Nothing but loadForm can take the state
 * out of Idle, so every form edit is ignored until that first read succeeds.
 */
package com.lorrerio.v2.fhpackage.searchform

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Validated
import com.lorrerio.v2.fhpackage.searchform.services.PackagesSearchFormService
import com.lorrerio.v2.fhpackage.searchform.services.toUiError
import com.lorrerio.v2.mvi.Reducer
import com.lorrerio.v2.portfolio.domain.validators.criteria.validateRooms
import com.lorrerio.v2.portfolio.presentation.searchForm.ClearFieldErrors
import com.lorrerio.v2.portfolio.presentation.searchForm.PortfolioSearchFormContract
import com.lorrerio.v2.portfolio.presentation.searchForm.clearFieldErrorsReducer
import com.lorrerio.v2.portfolio.presentation.searchForm.closeRoomPickerReducer
import com.lorrerio.v2.portfolio.presentation.searchForm.confirmConsumedReducer
import com.lorrerio.v2.portfolio.presentation.searchForm.confirmedReducer
import com.lorrerio.v2.portfolio.presentation.searchForm.fetchErrorReducer
import com.lorrerio.v2.portfolio.presentation.searchForm.formReducer
import com.lorrerio.v2.portfolio.presentation.searchForm.openRoomPickerReducer
import com.lorrerio.v2.portfolio.presentation.searchForm.resetErrorReducer
import com.lorrerio.v2.portfolio.presentation.searchForm.roomValidationReducer
import com.lorrerio.v2.portfolio.presentation.searchForm.roomsValidationSuccessReducer
import com.lorrerio.v2.portfolio.presentation.searchForm.validationErrorsReducer
import com.lorrerio.v2.portfolio.presentation.searchForm.models.SearchForm
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The packages search form (MVI): events from the screen go through the search form reducers, and
 * the form is kept in [PackagesSearchFormService], where the hotel offers read it from.
 */
class PackagesSearchFormViewModel(
    private val searchFormService: PackagesSearchFormService,
) : ViewModel() {

    /**
     * Starts as Idle and only becomes a Form after loadForm succeeds. While it is Idle or Error,
     * changeForm, confirm and setSelection all do nothing.
     */
    private val mutableState = MutableStateFlow<PackagesSearchFormContract.State>(PackagesSearchFormContract.State.Idle)
    val state: StateFlow<PackagesSearchFormContract.State> = mutableState.asStateFlow()

    /**
     * Loads the service's form as soon as the view model exists, so the screen first sees Idle and
     * then either Form or Error.
     */
    init {
        loadForm()
    }

    /**
     * Routes every event on the caller's thread. Only loadForm launches a coroutine, so all other
     * changes are visible in state by the time dispatch returns.
     */
    fun dispatch(event: PackagesSearchFormContract.Event) {
        when (event) {
            is PackagesSearchFormContract.Event.FieldSelectionChange -> if (event.value.isNotBlank()) {
                // A blank value is dropped, so an empty autocomplete phrase never marks a field as
                // selected.
                setSelection(PackagesSearchFormContract.DestinationField.Selection.Selected(event.field, event.value))
            }
            // Resets the selection to None once the screen has handled it, so the same selection
            // is not acted on twice.
            PackagesSearchFormContract.Event.DestinationFieldSelectionChangeConsumed ->
                setSelection(PackagesSearchFormContract.DestinationField.Selection.None)
            is PackagesSearchFormContract.Event.SetDestination -> changeForm(
                when (event.field) {
                    // Setting a destination clears only that field's errors. The errors of the
                    // other destination stay shown until the next confirm.
                    SearchForm.DestinationType.Departure -> ClearFieldErrors.Departure
                    SearchForm.DestinationType.Arrival -> ClearFieldErrors.Arrival
                }
            ) { form ->
                val destination = SearchForm.Destination(event.field, event.code, event.name)
                // The event's field decides both which errors are cleared and which side of the
                // form receives the new Destination.
                when (event.field) {
                    SearchForm.DestinationType.Departure -> form.copy(departure = destination)
                    SearchForm.DestinationType.Arrival -> form.copy(arrival = destination)
                }
            }
            is PackagesSearchFormContract.Event.SetDates -> changeForm(ClearFieldErrors.Dates) { it.copy(dates = event.dates) }
            is PackagesSearchFormContract.Event.SetRooms -> changeForm(null) { it.copy(rooms = it.rooms.copy(rooms = event.rooms)) }
            // SetRooms passes null to changeForm, so room errors are not cleared here. The rooms
            // field asks for ResetError itself when the user edits.
            PackagesSearchFormContract.Event.RoomPicker.Open -> reduce(openRoomPickerReducer())
            PackagesSearchFormContract.Event.RoomPicker.Close -> closeRoomPicker()
            PackagesSearchFormContract.Event.ResetError -> reduce(resetErrorReducer())
            PackagesSearchFormContract.Event.Confirm -> confirm()
            PackagesSearchFormContract.Event.ConfirmedConsumed -> reduce(confirmConsumedReducer())
            // Clear runs the same path as start-up: it reads the service's current form and
            // applies it through formReducer.
            PackagesSearchFormContract.Event.Clear -> loadForm()
        }
    }

    /**
     * Takes only the first value of the service's flow. Any exception from reading it turns the
     * state into Error through fetchErrorReducer.
     */
    private fun loadForm() {
        viewModelScope.launch {
            runCatching { searchFormService.observeSearchForm().first() }
                .onSuccess { reduce(formReducer(it)) }
                .onFailure { reduce(fetchErrorReducer()) }
        }
    }

    /** The rooms are checked when the picker closes; it stays open while they break a rule. */
    private fun closeRoomPicker() {
        // With no form loaded, the picker is closed without checking rooms. Otherwise the room
        // error is reset first, so an earlier error does not outlive a valid result.
        val form = currentForm() ?: return reduce(closeRoomPickerReducer())
        reduce(roomValidationReducer(null))
        // Checks the rooms against the constraints that are stored in the form itself. Nothing is
        // sent to the service here, because the rooms were already pushed by SetRooms.
        when (val rooms = form.rooms.rooms.validateRooms(form.rooms.constraints)) {
            is Validated.Valid -> reduce(roomsValidationSuccessReducer())
            is Validated.Invalid -> reduce(roomValidationReducer(rooms.value.toUiError()))
        }
    }

    /**
     * Does nothing before a form is loaded. Validation is synchronous and runs on the service's
     * stored form, which changeForm keeps equal to the one shown.
     */
    private fun confirm() {
        currentForm() ?: return
        // Clears every field error before validating, so the only errors shown afterwards are
        // those from this confirm.
        reduce(clearFieldErrorsReducer())
        searchFormService.getSearchCriteria()
            .onSuccess { criteria ->
                when (criteria) {
                    is Validated.Valid -> {
                        // A valid result first empties the error list and only then marks the form
                        // confirmed, so the confirmed state carries no stale errors.
                        reduce(validationErrorsReducer(emptyList()))
                        reduce(confirmedReducer())
                    }
                    is Validated.Invalid -> reduce(validationErrorsReducer(criteria.value))
                }
            }
            .onFailure { reduce(fetchErrorReducer()) }
    }

    /**
     * The order is: build the new form, clear the chosen errors, show the form, then store it in
     * the service. If there is no current form, change is never called and nothing is stored.
     */
    private fun changeForm(clear: ClearFieldErrors?, change: (SearchForm) -> SearchForm) {
        val form = change(currentForm() ?: return)
        if (clear != null) reduce(clearFieldErrorsReducer(clear))
        reduce(formReducer(form))
        searchFormService.updateSearchForm(form)
    }

    /**
     * Gives null for Idle and Error. Callers use this as their signal to do nothing.
     */
    private fun currentForm(): SearchForm? = (mutableState.value as? PackagesSearchFormContract.State.Form)?.searchForm

    /**
     * Outside the Form state the value is returned unchanged, so a selection made before loading
     * is lost.
     */
    private fun setSelection(selection: PackagesSearchFormContract.DestinationField.Selection) {
        mutableState.update { (it as? PackagesSearchFormContract.State.Form)?.copy(destinationSelection = selection) ?: it }
    }

    /**
     * The portfolio state has no destination selection, so the current one is saved before the
     * reducer runs and set again on a Form result. Idle and Error results drop it.
     * MutableStateFlow.update may run the lambda more than once under concurrent updates, so a
     * reducer passed in must not have side effects.
     */
    private fun reduce(reducer: Reducer<PortfolioSearchFormContract.State>) {
        mutableState.update { current ->
            val selection = getDestinationSelection(current) ?: PackagesSearchFormContract.DestinationField.Selection.None
            // isValidating and isLoading are the same flag under two names, and they are copied
            // across in both directions. For example, a Form with isLoading = true reaches the
            // reducer as isValidating = true and comes back as isLoading.
            when (val next = reducer.reduce(current.toFormState())) {
                PortfolioSearchFormContract.State.Idle -> PackagesSearchFormContract.State.Idle
                PortfolioSearchFormContract.State.Error -> PackagesSearchFormContract.State.Error
                is PortfolioSearchFormContract.State.Form -> PackagesSearchFormContract.State.Form(
                    isLoading = next.isValidating,
                    isConfirmed = next.isConfirmed,
                    isRoomPickerOpen = next.isRoomPickerOpen,
                    searchForm = next.form,
                    errors = next.errors,
                    destinationSelection = selection,
                )
            }
        }
    }

    /**
     * The inverse of the mapping in reduce. Idle and Error map one to one, and a Form keeps every
     * field except the destination selection.
     */
    private fun PackagesSearchFormContract.State.toFormState(): PortfolioSearchFormContract.State = when (this) {
        PackagesSearchFormContract.State.Idle -> PortfolioSearchFormContract.State.Idle
        PackagesSearchFormContract.State.Error -> PortfolioSearchFormContract.State.Error
        is PackagesSearchFormContract.State.Form -> PortfolioSearchFormContract.State.Form(
            isValidating = isLoading,
            isConfirmed = isConfirmed,
            isRoomPickerOpen = isRoomPickerOpen,
            form = searchForm,
            errors = errors,
        )
    }
}
