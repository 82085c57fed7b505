/*
 * Renders the packages search form inside a padded surface and picks its content from the state:
 * editable fields, a loading placeholder or a retry error view. Every user action becomes a
 * PackagesSearchFormContract event passed to the caller's callback, so the state only changes when
 * the caller supplies a new one. Fields splits the form's validation errors by type so each field
 * gets only its own errors, and it shows fields as placeholders while the state is loading.
 */
package com.lorrerio.v2.fhpackage.searchform

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.lorrerio.v2.commonUi.errors.UnknownAnimatedError
import com.lorrerio.v2.commonUi.input.searchform.SearchForm
import com.lorrerio.v2.commonUi.input.searchform.SearchFormScope
import com.lorrerio.v2.commonUi.placeholderModifier
import com.lorrerio.v2.R
import com.lorrerio.v2.portfolio.presentation.searchForm.models.ValidationError
import com.lorrerio.v2.fhpackage.searchform.fields.arrivalField
import com.lorrerio.v2.fhpackage.searchform.fields.departureField
import com.lorrerio.v2.fhpackage.searchform.fields.roomsField
import com.lorrerio.v2.fhpackage.searchform.fields.dates.datesFields

@Composable
fun PackagesSearchForm(
    modifier: Modifier = Modifier,
    state: PackagesSearchFormContract.State,
    events: (PackagesSearchFormContract.Event) -> Unit,
) {
    Box(
        modifier = modifier,
    ) {
        Surface {
            SearchForm(
                modifier = Modifier.padding(16.dp)
            ) {
                // Any state other than Form, Idle or Error falls through to the empty branch,
                // which leaves the form body blank.
                when(state) {
                    is PackagesSearchFormContract.State.Form ->
                        Fields(state, events)
                    PackagesSearchFormContract.State.Idle ->
                        PackagesSearchFormPlaceholder()
                    // Try again sends Clear rather than resubmitting the search, so the caller
                    // decides how to recover.
                    PackagesSearchFormContract.State.Error ->
                        UnknownAnimatedError(onTryAgainClick = { events(PackagesSearchFormContract.Event.Clear) })
                    else -> {}
                }
            }
        }
    }
}

@Composable
private fun PackagesSearchFormPlaceholder(
    modifier: Modifier = Modifier,
) {
    // The placeholder is one empty Text with an in-progress placeholder modifier, wrapped in its
    // own SearchForm inside the outer one.
    SearchForm(modifier = modifier) {
        Text(
            modifier = Modifier.placeholderModifier(isInProgress = true),
            text = ""
        )
    }
}

@Composable
private fun SearchFormScope.Fields(
    state: PackagesSearchFormContract.State.Form,
    onEvent: (PackagesSearchFormContract.Event) -> Unit,
) {
    val isLoading = state.isLoading
    val errors = state.errors

    // Keying remember on errors re-runs the filter only when a different errors value arrives, so
    // recompositions with the same list reuse the filtered result.
    val departureErrors = remember(errors) {
        errors.filterIsInstance<ValidationError.DepartureValidationError>()
    }
    departureField(
        modifier = Modifier.placeholderModifier(isInProgress = isLoading),
        field = state.searchForm.departure,
        onAutocompleteValueChange = { field, value -> onEvent(
            PackagesSearchFormContract.Event.FieldSelectionChange(
                field,
                value
            )
        ) },
        errors = departureErrors
    )

    val arrivalErrors = remember(errors) {
        errors.filterIsInstance<ValidationError.ArrivalValidationError>()
    }
    arrivalField(
        modifier = Modifier.placeholderModifier(isInProgress = isLoading),
        field = state.searchForm.arrival,
        onAutocompleteValueChange = { field, value -> onEvent(
            PackagesSearchFormContract.Event.FieldSelectionChange(
                field,
                value
            )
        ) },
        errors = arrivalErrors
    )

    val datesError = remember(errors) {
        errors.filterIsInstance<ValidationError.Dates>()
    }
    // Dates receive the whole onEvent callback and take the loading flag as inProgress instead of
    // a placeholder modifier.
    datesFields(
        dates = state.searchForm.dates,
        errors = datesError,
        inProgress = isLoading,
        onEvent = onEvent
    )


    // Only the first Rooms error is read; its errors become a list. With no Rooms error this
    // yields an empty list, and with two Rooms errors the second is ignored.
    val roomErrors = remember(errors) {
        errors
            .filterIsInstance<ValidationError.Rooms>()
            .getOrNull(0)
            ?.errors
            ?.toList()
            .orEmpty()
    }
    // Whether the picker is open comes from state.isRoomPickerOpen, so Open and Close only take
    // effect once the caller updates the state.
    roomsField(
        modifier = Modifier.placeholderModifier(isInProgress = isLoading),
        rooms = state.searchForm.rooms.rooms,
        constraints = state.searchForm.rooms.constraints,
        onOpenRequest = { onEvent(PackagesSearchFormContract.Event.RoomPicker.Open) },
        isOpened = state.isRoomPickerOpen,
        onClose = { onEvent(PackagesSearchFormContract.Event.RoomPicker.Close) },
        onRoomsChange = { onEvent(PackagesSearchFormContract.Event.SetRooms(it)) },
        errors = roomErrors,
        onResetError = { onEvent(PackagesSearchFormContract.Event.ResetError) },
    )

    extras()


    // While loading, the search button is drawn as a placeholder like the fields above it.
    button(
        modifier = Modifier.placeholderModifier(isInProgress = isLoading),
        text = stringResource(id = R.string.qsf_flights_search),
        onClick = { onEvent(PackagesSearchFormContract.Event.Confirm) },
    )
}
