/*
 * Keeps the autocomplete's mutable state on the main dispatcher: the picks, the recently picked
 * places, the typed phrase and the last screen view model. Service calls run on the io dispatcher
 * inside coroutines of one scope. detachView cancels that scope and replaces it, so the module can
 * be attached again. Every view model goes through render, which remembers every view model except
 * a bottom bar. attachView replays the remembered one, and withSelectedPlace builds on it.
 */
package com.lorrerio.v2.presentation.autocomplete.module

import com.lorrerio.autocomplete.capabilities.LastPickedPlace
import com.lorrerio.v2.autocomplete.domain.capabilities.Place
import com.lorrerio.v2.autocomplete.infrastructure.AutocompleteDataProvider
import com.lorrerio.v2.autocomplete.infrastructure.AutocompletePlace
import com.lorrerio.v2.infrastructure.common.autocomplete.AutocompleteConfigProvider
import com.lorrerio.v2.presentation.autocomplete.module.AutocompleteModule.View.UIEvents
import com.lorrerio.v2.utils.coroutines.ApplicationDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The autocomplete's logic: the initial state lists the last picked places, typed text is searched
 * in the autocomplete service once it is long enough (the last picked of the matches first), and a
 * picked place is remembered. With single selection a pick closes the module; with multiple
 * selection the picks gather until confirmed. The picks are read through [selectedPlaces].
 */
class AutocompleteModuleImpl(
    private val config: AutocompleteConfig,
    private val scope: AutocompleteScope,
    private val dataProvider: AutocompleteDataProvider,
    private val configProvider: AutocompleteConfigProvider,
    private val lastPicked: suspend () -> List<LastPickedPlace>,
    private val rememberPicked: suspend (LastPickedPlace) -> Unit,
    private val viewModelFactory: AutocompleteModule.ViewModelFactory,
    private val dispatchers: ApplicationDispatchers = ApplicationDispatchers(),
) : AutocompleteModule {

    private var view: AutocompleteModule.View? = null
    /**
     * Does nothing by default, so Close and permission requests made before
     * setOutgoingEventListener are dropped.
     */
    private var outgoing: (AutocompleteModule.OutgoingEvents) -> Unit = {}
    /**
     * A var because detachView swaps in a fresh scope: a cancelled scope cannot launch again.
     */
    private var coroutines = CoroutineScope(SupervisorJob() + dispatchers.main)
    /**
     * The running search. A new phrase cancels it.
     */
    private var search: Job? = null
    /**
     * The load of the recent places, which a search joins before ordering its results.
     */
    private var recentLoad: Job? = null
    /**
     * Most recent first. A pick moves its place to the front, e.g. picking B with [A, B, C] gives
     * [B, A, C].
     */
    private var recent: List<Place> = emptyList()
    private var current: AutocompleteModule.View.ViewModel? = null
    /**
     * The latest phrase. A finished search compares its own text with it and drops results for an
     * older phrase.
     */
    private var phrase = ""

    var selectedPlaces: List<Place> = emptyList()
        private set

    /**
     * One listener instance is handed to the view and to every view model, so all UI events reach
     * onEvent.
     */
    private val listener: (UIEvents) -> Unit = { onEvent(it) }

    override fun setOutgoingEventListener(listener: (AutocompleteModule.OutgoingEvents) -> Unit) {
        outgoing = listener
    }

    override fun attachView(view: AutocompleteModule.View) {
        this.view = view
        view.setEventListener(listener)
        // Replays the last screen to a view attached after run. The bottom bar is not replayed.
        current?.let { view.render(it) }
    }

    override fun detachView() {
        view = null
        coroutines.cancel()
        coroutines = CoroutineScope(SupervisorJob() + dispatchers.main)
    }

    override fun run() {
        showInitialState()
        render(viewModelFactory.createBottomBar(config, selectedPlaces, listener))
        recentLoad = coroutines.launch {
            recent = try {
                withContext(dispatchers.io) { lastPicked() }.map { it.toPlace() }
            } catch (e: Exception) {
                emptyList()
            }
            // If the user has typed meanwhile, the loaded places are not shown now. They are still
            // used for ordering and for the next initial state.
            val initial = current as? AutocompleteModule.View.ViewModel.InitialState ?: return@launch
            render(viewModelFactory.updateInitialState(initial, recent, config, selectedPlaces, listener))
        }
    }

    private fun onEvent(event: UIEvents) {
        when (event) {
            is UIEvents.SearchPhraseChanged -> onPhrase(event.phrase)
            is UIEvents.ItemSelected -> onSelected(event.place)
            is UIEvents.SelectedItemRemoved -> {
                selectedPlaces = selectedPlaces - event.place
                current?.let { render(viewModelFactory.withSelectedPlace(it, event.place, listener, false)) }
                render(viewModelFactory.createBottomBar(config, selectedPlaces, listener))
            }
            // Removes the last pick as its own remove action would. Does nothing when there are no
            // picks.
            UIEvents.LastSelectionDeletionAttempted -> selectedPlaces.lastOrNull()?.let { onEvent(UIEvents.SelectedItemRemoved(it)) }
            // Goes through onPhrase, so a running search is cancelled and the initial state
            // returns.
            UIEvents.ClearSelected -> onPhrase("")
            UIEvents.CloseSelected -> outgoing(AutocompleteModule.OutgoingEvents.Close)
            // Confirming with no picks keeps the module open.
            UIEvents.SelectionConfirmed -> if (selectedPlaces.isNotEmpty()) outgoing(AutocompleteModule.OutgoingEvents.Close)
            // The picks are dropped, so the module closes with an empty list. The event is ignored
            // when the config does not allow any place.
            UIEvents.AnyPlaceSelected -> if (config.canSelectAnyPlace) {
                selectedPlaces = emptyList()
                outgoing(AutocompleteModule.OutgoingEvents.Close)
            }
            // The module only asks for the permission. The callback, run once it is granted, just
            // shows the initial state again.
            UIEvents.NearbyPlacesSelected -> outgoing(AutocompleteModule.OutgoingEvents.AskForLocationPermission(scope) {
                showInitialState()
            })
        }
    }

    private fun onPhrase(text: String) {
        phrase = text
        search?.cancel()
        when {
            text.isBlank() -> showInitialState()
            // Text that is not blank but that configProvider finds not searchable shows the
            // too-short view and starts no search.
            !configProvider.isSearchable(text) -> render(viewModelFactory.createSearchTermTooShort(selectedPlaces, listener))
            else -> {
                render(viewModelFactory.createLoadingProgress())
                search = coroutines.launch {
                    val found = try {
                        withContext(dispatchers.io) { dataProvider.findPlaces(text, placeType()) }.map { it.toPlace() }
                    } catch (e: Exception) {
                        // A search cancelled by a newer phrase also lands here. Its phrase no
                        // longer matches, so it renders nothing.
                        if (phrase == text) render(viewModelFactory.createLoadingError(selectedPlaces, listener))
                        return@launch
                    }
                    // Drops results the user has typed past, even when the job was not cancelled
                    // in time.
                    if (phrase != text) return@launch
                    // Waits for the recent places so the ordering below uses them. For example,
                    // recent [B, A] and found [A, C, B] give [B, A, C]. sortedBy is stable, so
                    // places never picked keep the service's order at the end.
                    recentLoad?.join()
                    // the places picked before come first, in the order they were picked (latest first)
                    val ordered = found.sortedBy { place -> recent.indexOfFirst { it.code == place.code }.let { if (it < 0) Int.MAX_VALUE else it } }
                    render(
                        if (ordered.isEmpty()) viewModelFactory.createNoResultsFound(selectedPlaces, listener)
                        else viewModelFactory.createAutocompleteResult(text, config, ordered, selectedPlaces, listener)
                    )
                }
            }
        }
    }

    private fun onSelected(place: Place) {
        // A place whose code is already picked is ignored, also in single selection, so picking it
        // again neither saves it nor closes the module.
        if (selectedPlaces.any { it.code == place.code }) return
        // Single selection replaces the pick; multiple selection appends it.
        selectedPlaces = if (config.canSelectMultiplePlaces) selectedPlaces + place else listOf(place)
        // Updated at once, so a later search orders by this pick even before it is stored.
        recent = listOf(place) + recent.filter { it.code != place.code }
        // The view updates, or the module closes, only after the save attempt ends, whether or not
        // it succeeded.
        coroutines.launch {
            try {
                withContext(dispatchers.io) { rememberPicked(place.toLastPicked()) }
            } catch (e: Exception) {
                // a place that could not be remembered is still picked
            }
            if (config.canSelectMultiplePlaces) {
                current?.let { render(viewModelFactory.withSelectedPlace(it, place, listener, true)) }
                render(viewModelFactory.createBottomBar(config, selectedPlaces, listener))
            } else {
                outgoing(AutocompleteModule.OutgoingEvents.Close)
            }
        }
    }

    private fun showInitialState() {
        // Built without recent places, then given them through updateInitialState when any are
        // known.
        val initial = viewModelFactory.createInitialState(config, selectedPlaces, listener, false, emptyList())
        render(if (recent.isEmpty()) initial else viewModelFactory.updateInitialState(initial, recent, config, selectedPlaces, listener))
    }

    private fun render(viewModel: AutocompleteModule.View.ViewModel) {
        if (viewModel !is AutocompleteModule.View.ViewModel.BottomBar) current = viewModel
        view?.render(viewModel)
    }

    /**
     * The when covers every scope, so a new AutocompleteScope value must be mapped here.
     */
    private fun placeType() = when (scope) {
        AutocompleteScope.FLIGHTS -> AutocompleteDataProvider.PlaceType.FLIGHTS
        AutocompleteScope.HOTELS -> AutocompleteDataProvider.PlaceType.HOTELS
    }

    private fun AutocompletePlace.toPlace() =
        Place(code, name, Place.Type.of(type), cityName, countryName, countryCode)

    private fun LastPickedPlace.toPlace() =
        Place(code, name, Place.Type.of(type), cityName, countryName, countryCode)

    /**
     * Stores the type as its lowercased enum name. On load, LastPickedPlace.toPlace passes that
     * string to Place.Type.of.
     */
    private fun Place.toLastPicked() =
        LastPickedPlace(code, name, type.name.lowercase(), cityName, countryName, countryCode)
}
