/*
 * Compose fields for the departure and arrival places. Both public functions only pick a label and
 * unwrap their error lists, then draw the same private destinationField. That field keeps the
 * typed phrase in local state. The phrase is passed up with the field's type only when the
 * keyboard's search action is pressed. Every destination error is listed under the field in the
 * theme's error colour.
 */
package com.lorrerio.v2.fhpackage.searchform.fields

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import com.lorrerio.v2.R
import com.lorrerio.v2.commonUi.input.searchform.SearchFormScope
import com.lorrerio.v2.portfolio.presentation.searchForm.models.SearchForm
import com.lorrerio.v2.portfolio.presentation.searchForm.models.ValidationError

/**
 * Each DepartureValidationError is unwrapped to the DestinationValidationError it holds, so the
 * shared field only knows NotSet and Conflict.
 */
@Composable
fun SearchFormScope.departureField(
    modifier: Modifier = Modifier,
    field: SearchForm.Destination,
    onAutocompleteValueChange: (SearchForm.DestinationType, String) -> Unit,
    errors: List<ValidationError.DepartureValidationError>,
) = destinationField(modifier, stringResource(R.string.packages_departure), field, onAutocompleteValueChange, errors.map { it.error })

/**
 * The same unwrapping as departureField, for arrival errors and with the arrival label.
 */
@Composable
fun SearchFormScope.arrivalField(
    modifier: Modifier = Modifier,
    field: SearchForm.Destination,
    onAutocompleteValueChange: (SearchForm.DestinationType, String) -> Unit,
    errors: List<ValidationError.ArrivalValidationError>,
) = destinationField(modifier, stringResource(R.string.packages_arrival), field, onAutocompleteValueChange, errors.map { it.error })

/**
 * A place field: it shows the picked place; what the user types is looked up in the autocomplete
 * when the keyboard's search action is pressed.
 */
@Composable
private fun destinationField(
    modifier: Modifier,
    label: String,
    field: SearchForm.Destination,
    onAutocompleteValueChange: (SearchForm.DestinationType, String) -> Unit,
    errors: List<ValidationError.DestinationValidationError>,
) {
    // The remember is keyed on field, so a new Destination resets the phrase to its name (empty
    // when the name is null). Typing does not change field, so the phrase survives recompositions.
    var phrase by remember(field) { mutableStateOf(field.name.orEmpty()) }
    Column(modifier.fillMaxWidth()) {
        // The test tag comes from the type name in lower case: DestinationType.Departure gives
        // "packages_departure". Typing only updates the local phrase; the phrase goes up only with
        // onSearch.
        OutlinedTextField(
            modifier = Modifier.fillMaxWidth().testTag("packages_${field.type.name.lowercase()}"),
            value = phrase,
            onValueChange = { phrase = it },
            label = { Text(label) },
            singleLine = true,
            isError = errors.isNotEmpty(),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { onAutocompleteValueChange(field.type, phrase) }),
        )
        // One line of text per error, in list order. Two errors therefore give two lines under the
        // red outlined field.
        errors.forEach { error ->
            Text(
                text = when (error) {
                    ValidationError.DestinationValidationError.NotSet -> stringResource(R.string.packages_error_destination_not_set)
                    ValidationError.DestinationValidationError.Conflict -> stringResource(R.string.packages_error_destination_conflict)
                },
                color = MaterialTheme.colors.error,
            )
        }
    }
}
