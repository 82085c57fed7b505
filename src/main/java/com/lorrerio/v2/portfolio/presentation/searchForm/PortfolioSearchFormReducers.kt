/*
 * Each function here builds a Reducer that maps the search form screen state to its next state.
 * Apart from formReducer and fetchErrorReducer, every reducer changes only the Form state and
 * returns Idle or Error unchanged. The flags isValidating, isConfirmed and isRoomPickerOpen and
 * the errors list are each changed by separate reducers, so the caller must combine them in order.
 * clearFieldErrorsReducer turns isValidating on, and the form, validation, ready and
 * confirm-consumed reducers turn it off. Whenever errors change, they are stored as an immutable
 * list.
 */
package com.lorrerio.v2.portfolio.presentation.searchForm

import com.lorrerio.v2.mvi.Reducer
import com.lorrerio.v2.portfolio.presentation.searchForm.models.SearchForm
import com.lorrerio.v2.portfolio.presentation.searchForm.models.ValidationError
import kotlinx.collections.immutable.toImmutableList

/**
 * Puts in the new form data and ends validation. A Form that already exists keeps its
 * confirmation, picker and errors values. From Idle or Error it starts a new Form with every flag
 * false and no errors, so this is the only reducer here that leads back from Error to Form.
 */
fun formReducer(form: SearchForm): Reducer<PortfolioSearchFormContract.State> =
    object : Reducer<PortfolioSearchFormContract.State> {
    override fun reduce(currentState: PortfolioSearchFormContract.State): PortfolioSearchFormContract.State =
        when(currentState) {
            is PortfolioSearchFormContract.State.Form -> {
                currentState.copy(isValidating = false, form = form)
            }
            is PortfolioSearchFormContract.State.Idle, PortfolioSearchFormContract.State.Error -> {
                PortfolioSearchFormContract.State.Form(
                    isValidating = false,
                    isConfirmed = false,
                    isRoomPickerOpen = false,
                    form = form,
                    errors = listOf<ValidationError>().toImmutableList()
                )
            }
        }
}

/**
 * Replaces the whole errors list instead of merging it. An empty list therefore also removes any
 * Rooms error that roomValidationReducer added earlier.
 */
fun validationErrorsReducer(errors: List<ValidationError>): Reducer<PortfolioSearchFormContract.State> =
    object : Reducer<PortfolioSearchFormContract.State> {
        override fun reduce(currentState: PortfolioSearchFormContract.State): PortfolioSearchFormContract.State =
            when(currentState) {
                is PortfolioSearchFormContract.State.Form -> {
                    currentState.copy(
                        isValidating = false,
                        errors = errors.toImmutableList()
                    )
                }
                PortfolioSearchFormContract.State.Idle, PortfolioSearchFormContract.State.Error -> currentState
            }
}

/**
 * A null error means the rooms are valid, so every ValidationError.Rooms entry is removed. A
 * non-null error is added without removing older Rooms entries. For example, errors [Dates] with
 * error null stay [Dates], while a Rooms error turns them into [Dates, Rooms]. Two failures in a
 * row give two Rooms entries unless something clears them between the calls.
 */
fun roomValidationReducer(error: ValidationError?): Reducer<PortfolioSearchFormContract.State> =
    object : Reducer<PortfolioSearchFormContract.State> {
        override fun reduce(currentState: PortfolioSearchFormContract.State): PortfolioSearchFormContract.State =
            when(currentState) {
                is PortfolioSearchFormContract.State.Form -> {
                     when(error) {
                         null -> currentState.copy(
                             isValidating = false,
                             errors = currentState.errors
                                 .filterNot { it is ValidationError.Rooms }
                                 .toImmutableList()
                         )
                         else ->
                             currentState.copy(
                                 isValidating = false,
                                 errors = (currentState.errors + error).toImmutableList()
                             )
                     }
                }
                PortfolioSearchFormContract.State.Idle, PortfolioSearchFormContract.State.Error -> currentState
            }

}

/**
 * Only closes the picker and has the same effect as closeRoomPickerReducer. It does not touch
 * errors or isValidating.
 */
fun roomsValidationSuccessReducer(): Reducer<PortfolioSearchFormContract.State> =
    object : Reducer<PortfolioSearchFormContract.State> {
        override fun reduce(currentState: PortfolioSearchFormContract.State): PortfolioSearchFormContract.State =
            when(currentState) {
                is PortfolioSearchFormContract.State.Form -> {
                    currentState.copy(isRoomPickerOpen = false)
                }
                PortfolioSearchFormContract.State.Idle, PortfolioSearchFormContract.State.Error -> currentState
            }
}

/**
 * Sets a one-shot flag. It stays true until confirmConsumedReducer clears it, so whatever reacts
 * to it must dispatch that reducer, or the confirmation will be seen again.
 */
fun confirmedReducer(): Reducer<PortfolioSearchFormContract.State> =
    object : Reducer<PortfolioSearchFormContract.State> {
        override fun reduce(currentState: PortfolioSearchFormContract.State): PortfolioSearchFormContract.State =
            when (currentState) {
                is PortfolioSearchFormContract.State.Form -> {
                    currentState.copy(isConfirmed = true)
                }
                PortfolioSearchFormContract.State.Idle, PortfolioSearchFormContract.State.Error -> currentState
            }
}

/**
 * Clears the confirmation and also ends validation, which returns the form to an idle Form after
 * the confirmed search has been handled.
 */
fun confirmConsumedReducer(): Reducer<PortfolioSearchFormContract.State> =
    object : Reducer<PortfolioSearchFormContract.State> {
        override fun reduce(currentState: PortfolioSearchFormContract.State): PortfolioSearchFormContract.State =
            when (currentState) {
                is PortfolioSearchFormContract.State.Form -> {
                    currentState.copy(isConfirmed = false, isValidating = false)
                }
                PortfolioSearchFormContract.State.Idle, PortfolioSearchFormContract.State.Error -> currentState
            }
    }

/**
 * Only opens the picker. Errors and validation state are kept, so room errors stay visible while
 * the picker is open.
 */
fun openRoomPickerReducer(): Reducer<PortfolioSearchFormContract.State> =
    object : Reducer<PortfolioSearchFormContract.State> {
        override fun reduce(currentState: PortfolioSearchFormContract.State): PortfolioSearchFormContract.State =
            when (currentState) {
                is PortfolioSearchFormContract.State.Form -> {
                    currentState.copy(isRoomPickerOpen = true)
                }
                PortfolioSearchFormContract.State.Idle, PortfolioSearchFormContract.State.Error -> currentState
            }
    }

fun closeRoomPickerReducer(): Reducer<PortfolioSearchFormContract.State> =
    object : Reducer<PortfolioSearchFormContract.State> {
        override fun reduce(currentState: PortfolioSearchFormContract.State): PortfolioSearchFormContract.State =
            when (currentState) {
                is PortfolioSearchFormContract.State.Form -> {
                    currentState.copy(isRoomPickerOpen = false)
                }
                PortfolioSearchFormContract.State.Idle, PortfolioSearchFormContract.State.Error -> currentState
            }
    }

/**
 * The default, None, removes no errors and only marks the form as validating.
 */
fun clearFieldErrorsReducer(
    fieldErrorsToClear: ClearFieldErrors = ClearFieldErrors.None
): Reducer<PortfolioSearchFormContract.State> =
    object : Reducer<PortfolioSearchFormContract.State> {
            override fun reduce(currentState: PortfolioSearchFormContract.State): PortfolioSearchFormContract.State =
                when (currentState) {
                    is PortfolioSearchFormContract.State.Form -> {
                        // isValidating is set before the filtering, so every branch, None
                        // included, returns a state that is validating.
                        val newState = currentState.copy(isValidating = true)
                        val errors = when(fieldErrorsToClear) {
                            // Each branch removes only its own error type. For example, [Arrival,
                            // Rooms] cleared with Arrival becomes [Rooms].
                            ClearFieldErrors.Arrival -> newState.errors.filterNot { it is ValidationError.ArrivalValidationError }
                            ClearFieldErrors.Departure -> newState.errors.filterNot { it is ValidationError.DepartureValidationError }
                            ClearFieldErrors.Room -> newState.errors.filterNot { it is ValidationError.Rooms }
                            ClearFieldErrors.Dates -> newState.errors.filterNot { it is ValidationError.Dates }
                            // Returns right away with the errors list untouched, so no immutable
                            // copy is made for this case.
                            ClearFieldErrors.None -> return newState
                        }.toImmutableList()
                        newState.copy(errors = errors)

                }
                PortfolioSearchFormContract.State.Idle, PortfolioSearchFormContract.State.Error -> currentState
            }
    }

/**
 * Ignores the current state, so an existing Form and its data are dropped. Only formReducer
 * rebuilds a Form from Error.
 */
fun fetchErrorReducer(): Reducer<PortfolioSearchFormContract.State> =
    object : Reducer<PortfolioSearchFormContract.State> {
        override fun reduce(currentState: PortfolioSearchFormContract.State): PortfolioSearchFormContract.State =
            PortfolioSearchFormContract.State.Error
    }

/**
 * Ends validation and changes nothing else. Errors and flags stay as they were.
 */
fun readyReducer(): Reducer<PortfolioSearchFormContract.State> =
    object : Reducer<PortfolioSearchFormContract.State> {
        override fun reduce(currentState: PortfolioSearchFormContract.State): PortfolioSearchFormContract.State =
            when(currentState) {
                is PortfolioSearchFormContract.State.Form -> {
                    currentState.copy(isValidating = false)
                }
                PortfolioSearchFormContract.State.Idle, PortfolioSearchFormContract.State.Error -> currentState
            }
}

/**
 * Uses the same filter as roomValidationReducer with a null error, but leaves isValidating
 * unchanged. For example, [Dates, Rooms] becomes [Dates].
 */
fun resetErrorReducer(): Reducer<PortfolioSearchFormContract.State> =
    object : Reducer<PortfolioSearchFormContract.State> {
        override fun reduce(currentState: PortfolioSearchFormContract.State): PortfolioSearchFormContract.State =
            when(currentState) {
                is PortfolioSearchFormContract.State.Form -> {
                    currentState.copy(errors = currentState.errors.filterNot { it is ValidationError.Rooms }.toImmutableList())
                }
                PortfolioSearchFormContract.State.Idle, PortfolioSearchFormContract.State.Error -> currentState
            }
}
