/*
 * Shows the package search form screen and ties its view model to navigation callbacks. The view
 * model's state is collected so each new value recomposes the scaffold, toolbar and scrollable
 * form. Form input goes back to the view model as events through dispatch. A confirmed Form state
 * triggers the confirm callback, then ConfirmedConsumed.
 */
package com.lorrerio.v2.fhpackage.searchform

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorrerio.v2.commonUi.BaseScreen
import com.lorrerio.v2.commonUi.BaseToolbar

@Composable
fun PackagesSearchFormScreen(
    darkTheme: Boolean = isSystemInDarkTheme(),
    viewModel: PackagesSearchFormViewModel,
    onDestinationNavigation: (PackagesSearchFormContract.NavigationDestination) -> Unit,
    onBack: () -> Unit,
    onFormConfirmed: () -> Unit
) {
    // This effect gets the view model and the destination callback, so destination navigation is
    // handled outside the rendered form.
    AutocompleteNavigationEffect(
        viewModel = viewModel,
        onDestinationSelected = onDestinationNavigation,
    )
    val screenState = viewModel.state.collectAsState().unwrapState()

    // The key is the confirmation flag, or false for any non-Form state, so the block restarts
    // only when that flag changes; the check inside skips the run where it becomes false.
    LaunchedEffect((screenState as? PackagesSearchFormContract.State.Form)?.isConfirmed ?: false) {
        when {
            (screenState as? PackagesSearchFormContract.State.Form)?.isConfirmed == true -> {
                // The caller reacts first, and only then is the view model told the confirmation
                // was handled.
                onFormConfirmed.invoke()
                viewModel.dispatch(PackagesSearchFormContract.Event.ConfirmedConsumed)
            }
        }
    }

    renderScreen(
        darkTheme = darkTheme,
        screenState = screenState,
        onEvent = viewModel::dispatch,
        onBack = onBack
    )
}

@Composable
private fun renderScreen(
    darkTheme: Boolean = isSystemInDarkTheme(),
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    screenState: PackagesSearchFormContract.State,
    onEvent: (PackagesSearchFormContract.Event) -> Unit,
    onBack: () -> Unit,
) {
    BaseScreen(darkTheme) {
        Scaffold(
            modifier = Modifier,
            scaffoldState = scaffoldState,
            topBar = {
                BaseToolbar(
                    title = "Search Packages",
                    elevation = 0.dp,
                    onBackPressed = onBack,
                )
            }
        ) { paddingValues ->
            val scrollableState = rememberScrollState()
            // Padding comes after verticalScroll, so the scaffold insets sit inside the scrolled
            // content and scroll with it.
            Box(modifier = Modifier
                .verticalScroll(scrollableState)
                .padding(paddingValues)
            ) {
                PackagesSearchForm(
                    modifier = Modifier.fillMaxWidth(),
                    state = screenState,
                    events = onEvent,
                )
            }
        }
    }
}

/**
 * Reading value during composition subscribes the screen, so every state change recomposes it.
 */
private fun State<PackagesSearchFormContract.State>.unwrapState(): PackagesSearchFormContract.State = this.value
