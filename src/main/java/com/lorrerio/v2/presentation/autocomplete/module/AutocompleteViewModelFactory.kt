/*
 * Turns places and the current selection into the autocomplete's view models: the initial state
 * with its nearby, any-place and recent-searches sections, plus results, no results, term too
 * short, loading error and progress. Each builder attaches the selection as SelectedItem rows and
 * wires item and bar taps to the given listener as UIEvents. When the selection changes,
 * withSelectedPlace and withSelectedPlaces derive a new model. For states that hold item lists
 * they flip the selected flag on the existing AutocompleteItem objects instead of copying them, so
 * earlier models holding those items see the change as well.
 */
package com.lorrerio.v2.presentation.autocomplete.module

import android.content.res.Resources
import com.lorrerio.R
import com.lorrerio.v2.autocomplete.domain.capabilities.AggregationResult
import com.lorrerio.v2.autocomplete.domain.capabilities.Place
import com.lorrerio.v2.presentation.autocomplete.module.AutocompleteModule.View.UIEvents
import com.lorrerio.v2.presentation.autocomplete.module.AutocompleteModule.View.ViewModel
import com.lorrerio.v2.presentation.autocomplete.module.AutocompleteModule.View.ViewModel.AutocompleteItem

/** Builds the autocomplete's view models, with texts from the app's resources. */
class AutocompleteViewModelFactory(private val resources: Resources) : AutocompleteModule.ViewModelFactory {

    override fun updateInitialState(
        initialState: ViewModel.InitialState,
        recentlyUsedPlaces: List<Place>,
        config: AutocompleteConfig,
        selectedPlaces: List<Place>,
        listener: (UIEvents) -> Unit
    ): ViewModel.InitialState {
        // Any earlier recent-searches section is dropped, and a rebuilt one goes first. For
        // example, [Nearby, Recent, AnyPlace] with two recent places becomes [Recent(2 items),
        // Nearby, AnyPlace]; with no recent places it becomes [Nearby, AnyPlace].
        val others = initialState.sections.filter { it !is ViewModel.InitialStateSection.RecentSearchesSection }
        val recent = if (recentlyUsedPlaces.isEmpty()) emptyList() else listOf(
            ViewModel.InitialStateSection.RecentSearchesSection(
                resources.getString(R.string.autocomplete_recent_searches),
                recentlyUsedPlaces.mapIndexed { rank, place -> item(place, rank, selectedPlaces, listener) }
            )
        )
        // The bottom bar is carried over from the earlier state rather than rebuilt from the
        // config and selection.
        return ViewModel.InitialState(initialState.hint, recent + others, initialState.bottomBarOptions,
            selectedItems(selectedPlaces, listener), initialState.expanded)
    }

    /**
     * The error code is always 0 here.
     */
    override fun createLoadingError(selectedPlaces: List<Place>, listener: (UIEvents) -> Unit) =
        ViewModel.LoadingError(resources.getString(R.string.autocomplete_error_title),
            resources.getString(R.string.autocomplete_error_text), 0, selectedItems(selectedPlaces, listener))

    /**
     * Results are ranked by their position in places, and hasMoreResults is always false.
     */
    override fun createAutocompleteResult(
        searchTerm: String,
        config: AutocompleteConfig,
        places: List<Place>,
        selectedPlaces: List<Place>,
        listener: (UIEvents) -> Unit
    ) = ViewModel.AutocompleteResult(searchTerm,
        places.mapIndexed { rank, place -> item(place, rank, selectedPlaces, listener) },
        false, selectedItems(selectedPlaces, listener))

    /**
     * A single-select config shows only the close button. A multi-select config shows only
     * confirm, and only once a place is picked, so multi-select with nothing picked shows neither.
     */
    override fun createBottomBar(config: AutocompleteConfig, selectedPlaces: List<Place>, listener: (UIEvents) -> Unit) =
        ViewModel.BottomBar(
            showClose = !config.canSelectMultiplePlaces,
            showConfirm = config.canSelectMultiplePlaces && selectedPlaces.isNotEmpty(),
            closeAction = { listener(UIEvents.CloseSelected) },
            confirmButtonAction = { listener(UIEvents.SelectionConfirmed) }
        )

    override fun createInitialState(
        config: AutocompleteConfig,
        selectedPlaces: List<Place>,
        listener: (UIEvents) -> Unit,
        expanded: Boolean,
        nearby: List<Place>
    ): ViewModel.InitialState {
        // Nearby goes before any-place. When neither condition holds, the initial state has no
        // sections.
        val sections = mutableListOf<ViewModel.InitialStateSection>()
        if (config.canSearchNearbyPlaces && nearby.isNotEmpty()) {
            sections += ViewModel.InitialStateSection.NearbySection(resources.getString(R.string.autocomplete_nearby),
                { listener(UIEvents.NearbyPlacesSelected) },
                nearby.mapIndexed { rank, place -> item(place, rank, selectedPlaces, listener) }, true)
        }
        if (config.canSelectAnyPlace) {
            // The any-place row sends AnyPlaceSelected rather than ItemSelected, so it never
            // enters the selected places through item taps.
            sections += ViewModel.InitialStateSection.AnyPlaceSection(null, listOf(
                AutocompleteItem(title = resources.getString(R.string.autocomplete_any_place), code = "",
                    type = AutocompleteItem.ItemType.ANY, rank = 0, action = { listener(UIEvents.AnyPlaceSelected) }, enabled = true)
            ))
        }
        return ViewModel.InitialState(resources.getString(R.string.autocomplete_hint), sections,
            createBottomBar(config, selectedPlaces, listener), selectedItems(selectedPlaces, listener), expanded)
    }

    /**
     * when covers both suggestion types with no else branch, so a new SuggestionType won't compile
     * until it is mapped here.
     */
    override fun createSuggestion(type: AggregationResult.SuggestionType) = ViewModel.Suggestion(
        resources.getString(when (type) {
            AggregationResult.SuggestionType.NO_RESULTS -> R.string.autocomplete_no_results_text
            AggregationResult.SuggestionType.TOO_MANY_RESULTS -> R.string.autocomplete_too_short_text
        })
    )

    override fun createNoResultsFound(selectedPlaces: List<Place>, listener: (UIEvents) -> Unit) =
        ViewModel.NoResultsFound(resources.getString(R.string.autocomplete_no_results_title),
            resources.getString(R.string.autocomplete_no_results_text),
            ViewModel.Resource(R.drawable.flights_searchform_placeholder, ViewModel.ResourceType.IMAGE),
            selectedItems(selectedPlaces, listener))

    override fun createSearchTermTooShort(selectedPlaces: List<Place>, listener: (UIEvents) -> Unit) =
        ViewModel.SearchTermTooShort(resources.getString(R.string.autocomplete_too_short_text),
            ViewModel.Resource(R.drawable.flights_searchform_placeholder, ViewModel.ResourceType.IMAGE),
            selectedItems(selectedPlaces, listener))

    /**
     * Result and initial states keep their items and only re-mark them in place. Other states are
     * rebuilt with the new selected rows. Types not listed, such as progress or validation errors,
     * are returned as they are.
     */
    override fun withSelectedPlaces(viewModel: ViewModel, selectedPlaces: List<Place>, listener: (UIEvents) -> Unit): ViewModel {
        val selected = selectedItems(selectedPlaces, listener)
        return when (viewModel) {
            is ViewModel.AutocompleteResult -> ViewModel.AutocompleteResult(viewModel.searchTerm,
                viewModel.autocompleteResults.markedFrom(selectedPlaces),
                viewModel.hasMoreResults, selected, viewModel.expanded, viewModel.highlightedIndex)
            is ViewModel.InitialState -> ViewModel.InitialState(viewModel.hint,
                viewModel.sections.onEach { it.autocompleteResults.markedFrom(selectedPlaces) }, viewModel.bottomBarOptions, selected, viewModel.expanded)
            is ViewModel.NoResultsFound -> ViewModel.NoResultsFound(viewModel.title, viewModel.text, viewModel.resource, selected)
            is ViewModel.SearchTermTooShort -> ViewModel.SearchTermTooShort(viewModel.title, viewModel.resource, selected)
            is ViewModel.LoadingError -> ViewModel.LoadingError(viewModel.title, viewModel.text, viewModel.errorCode, selected)
            else -> viewModel
        }
    }

    override fun refreshInitialState(
        initialState: ViewModel.InitialState,
        config: AutocompleteConfig,
        selectedPlaces: List<Place>,
        listener: (UIEvents) -> Unit
    ) = ViewModel.InitialState(initialState.hint, initialState.sections.onEach { it.autocompleteResults.markedFrom(selectedPlaces) },
        createBottomBar(config, selectedPlaces, listener), selectedItems(selectedPlaces, listener), initialState.expanded)

    override fun createValidationError(errors: List<Throwable>) =
        ViewModel.ValidationError(errors.mapNotNull { it.message }.joinToString("\n"))

    override fun withSelectedPlace(viewModel: ViewModel, place: Place, listener: (UIEvents) -> Unit, add: Boolean): ViewModel {
        // The current selection is rebuilt from the view model's SelectedItems, not from the
        // original places: each gets type OTHER and its label, or its code when there is no label.
        // A model without selected items starts from an empty list.
        val current = (viewModel as? ViewModel.SelectedItemsViewModel)?.selectedItems.orEmpty()
            .map { Place(it.code, it.label ?: it.code, Place.Type.OTHER) }
        // Matching is by code. Adding first removes any entry with the same code, so codes stay
        // unique and a re-added place moves to the end. For example, [A, B] plus A gives [B, A],
        // and removing A gives [B].
        val updated = if (add) current.filter { it.code != place.code } + place else current.filter { it.code != place.code }
        return withSelectedPlaces(viewModel, updated, listener)
    }

    override fun createLoadingProgress() = ViewModel.LoadingProgress()

    /**
     * An item counts as selected when any selected place has the same code. Its subtitle joins
     * city and country names with ", ", and is null when both are missing.
     */
    private fun item(place: Place, rank: Int, selectedPlaces: List<Place>, listener: (UIEvents) -> Unit) = AutocompleteItem(
        title = place.name,
        code = place.code,
        type = when (place.type) {
            // Every Place.Type maps one-to-one to the item type of the same name.
            Place.Type.AIRPORT -> AutocompleteItem.ItemType.AIRPORT
            Place.Type.MULTIPORT -> AutocompleteItem.ItemType.MULTIPORT
            Place.Type.CITY -> AutocompleteItem.ItemType.CITY
            Place.Type.COUNTRY -> AutocompleteItem.ItemType.COUNTRY
            Place.Type.REGION -> AutocompleteItem.ItemType.REGION
            Place.Type.HOTEL -> AutocompleteItem.ItemType.HOTEL
            Place.Type.OTHER -> AutocompleteItem.ItemType.OTHER
        },
        subtitle = listOfNotNull(place.cityName, place.countryName).joinToString(", ").ifEmpty { null },
        rank = rank,
        action = { listener(UIEvents.ItemSelected(place)) },
        enabled = true,
        selected = selectedPlaces.any { it.code == place.code },
        selectable = true
    )

    /** Marks each item whose place is among [selectedPlaces] and unmarks the others. */
    private fun List<AutocompleteItem>.markedFrom(selectedPlaces: List<Place>) =
        onEach { item -> item.selected = selectedPlaces.any { it.code == item.code } }

    /**
     * Removing a selected row sends SelectedItemRemoved with the original place, not a rebuilt
     * one.
     */
    private fun selectedItems(places: List<Place>, listener: (UIEvents) -> Unit) = places.map { place ->
        ViewModel.SelectedItem(place.code, place.code, place.name) { listener(UIEvents.SelectedItemRemoved(place)) }
    }
}
