/*
 * Watches the view model's state and, when the destination field holds a Selected selection,
 * dispatches a consumed event and navigates to autocomplete with that selection and its search
 * context.
 */
package com.lorrerio.v2.fhpackage.searchform

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

@Composable
fun AutocompleteNavigationEffect(
    viewModel: PackagesSearchFormViewModel,
    onDestinationSelected: (PackagesSearchFormContract.NavigationDestination.Autocomplete) -> Unit,
) {
    val state by viewModel.state.collectAsState()
    val destinationSelection = getDestinationSelection(state)
    // Keyed on the selection value, so the block reruns only when that value changes. Null and
    // non-Selected values return without doing anything.
    LaunchedEffect(destinationSelection) {
        if (destinationSelection == null) return@LaunchedEffect
        if (destinationSelection !is PackagesSearchFormContract.DestinationField.Selection.Selected)
            return@LaunchedEffect
        viewModel.dispatch(PackagesSearchFormContract.Event.DestinationFieldSelectionChangeConsumed)
        onDestinationSelected(
            PackagesSearchFormContract.NavigationDestination.Autocomplete(
                destinationSelection.searchContext(),
                destinationSelection
            )
        )
    }
}
