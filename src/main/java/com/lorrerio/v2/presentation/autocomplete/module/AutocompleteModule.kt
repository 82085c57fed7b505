/*
 * Defines the contract between an autocomplete module and its view. The module's View receives
 * whole screen states through render and reports user actions as UIEvents through the listener it
 * registers. The module in turn reports closing and location permission requests to its own caller
 * as OutgoingEvents. ViewModelFactory turns places, the AutocompleteConfig flags and the current
 * selection into those screen states, and most of its builders also take the UI event listener.
 * Most states extend SelectedItemsViewModel, so the current selection travels with them.
 */
package com.lorrerio.v2.presentation.autocomplete.module

import com.lorrerio.v2.autocomplete.domain.capabilities.AggregationResult
import com.lorrerio.v2.autocomplete.domain.capabilities.Place
import com.lorrerio.v2.presentation.shared.components.UIModule

interface AutocompleteModule : UIModule<AutocompleteModule.View> {
    /**
     * render takes one complete state at a time; setEventListener registers the single callback
     * through which every user action comes back.
     */
    interface View {
        fun render(viewModel: ViewModel)

        fun setEventListener(listener: (UIEvents) -> Unit)

        /**
         * Only SearchPhraseChanged, ItemSelected and SelectedItemRemoved carry data; the other
         * events are singletons that compare equal by identity.
         */
        sealed class UIEvents {
            object ClearSelected : UIEvents()
            class SearchPhraseChanged(val phrase: String) : UIEvents()
            object CloseSelected : UIEvents()
            object NearbyPlacesSelected : UIEvents()
            class ItemSelected(val place: Place) : UIEvents()
            object SelectionConfirmed : UIEvents()
            class SelectedItemRemoved(val place: Place) : UIEvents()
            object AnyPlaceSelected : UIEvents()
            object LastSelectionDeletionAttempted : UIEvents()
        }

        /**
         * Marker interface with no members: each screen state is a class implementing it, so a
         * consumer can only tell states apart by their concrete type.
         */
        interface ViewModel {
            class LoadingProgress : ViewModel
            class ValidationError(val message: String) : ViewModel
            class Suggestion(val suggestion: String) : ViewModel

            /**
             * Base for NoResultsFound, LoadingError, LocationError, ConnectionError, InitialState,
             * AutocompleteResult and SearchTermTooShort; it is open, unlike most states here.
             */
            open class SelectedItemsViewModel(
                val selectedItems: List<SelectedItem>
            ) : ViewModel

            /**
             * Equality and hash use id alone, so two chips with the same id but different code,
             * label or remove action compare equal, and the lambda never affects equality.
             */
            class SelectedItem(
                val id: String,
                val code: String,
                val label: String?,
                val chipRemoveAction: () -> Unit
            ) {
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    // A null other yields false here, because null?.javaClass is null and differs
                    // from this class.
                    if (other?.javaClass != javaClass) return false

                    other as SelectedItem

                    if (id != other.id) return false

                    return true
                }

                override fun hashCode(): Int {
                    return id.hashCode()
                }
            }

            class NoResultsFound(
                val title: String,
                val text: String,
                val resource: Resource,
                selectedItems: List<SelectedItem>,
            ) : SelectedItemsViewModel(selectedItems)

            class LoadingError(
                val title: String,
                val text: String,
                val errorCode: Int,
                selectedItems: List<SelectedItem>
            ) : SelectedItemsViewModel(selectedItems)

            /**
             * All four properties start null and have private setters, so only members of this
             * class can assign them; the selection passed to the base is always empty.
             */
            class LocationError protected constructor() : SelectedItemsViewModel(emptyList()) {
                var title: String? = null
                    private set
                var text: String? = null
                    private set
                var buttonText: String? = null
                    private set
                var settingsAction: (() -> Unit)? = null
                    private set
            }

            /**
             * Same shape as LocationError, with retryAction in place of settingsAction and an
             * always empty selection.
             */
            class ConnectionError protected constructor() : SelectedItemsViewModel(emptyList()) {
                var title: String? = null
                    private set
                var text: String? = null
                    private set
                var buttonText: String? = null
                    private set
                var retryAction: (() -> Unit)? = null
                    private set
            }

            /**
             * expanded is mutable after construction, unlike the other fields, and defaults to
             * false.
             */
            open class InitialState(
                val hint: String,
                val sections: List<InitialStateSection>,
                val bottomBarOptions: BottomBar,
                selectedItems: List<SelectedItem>,
                var expanded: Boolean = false
            ) : SelectedItemsViewModel(selectedItems)

            /**
             * highlightedIndex defaults to null and expanded to false; expanded is the only
             * mutable field.
             */
            class AutocompleteResult(
                val searchTerm: String,
                val autocompleteResults: List<AutocompleteItem>,
                val hasMoreResults: Boolean,
                selectedItems: List<SelectedItem>,
                var expanded: Boolean = false,
                val highlightedIndex: Int? = null
            ) : SelectedItemsViewModel(selectedItems)

            class SearchTermTooShort(
                val title: String,
                val resource: Resource,
                selectedItems: List<SelectedItem>
            ) : SelectedItemsViewModel(selectedItems)

            /**
             * Sealed, so the three subclasses below are the only kinds of section; only
             * AnyPlaceSection may pass a null title, since the other two take a non-null String.
             */
            sealed class InitialStateSection(
                val title: String?,
                val autocompleteResults: List<AutocompleteItem>
            ) {
                class RecentSearchesSection(
                    title: String,
                    autocompleteResults: List<AutocompleteItem>
                ) : InitialStateSection(title, autocompleteResults)

                /**
                 * Besides its items, this section carries its own action and an enabled flag.
                 */
                class NearbySection(
                    title: String,
                    val action: () -> Unit,
                    autocompleteResults: List<AutocompleteItem>,
                    val enabled: Boolean
                ) : InitialStateSection(title, autocompleteResults)

                class AnyPlaceSection(
                    title: String?,
                    autocompleteResults: List<AutocompleteItem>
                ) : InitialStateSection(title, autocompleteResults)
            }

            class Resource(
                val resourceId: Int,
                val type: ResourceType,
            )

            /**
             * A ViewModel in its own right, but not a SelectedItemsViewModel, so it carries no
             * selection.
             */
            class BottomBar(
                val showClose: Boolean,
                val showConfirm: Boolean,
                val closeAction: () -> Unit,
                val confirmButtonAction: () -> Unit
            ) : ViewModel

            /**
             * title, subtitle and count default to null, children is an optional nested list, and
             * selected is the only mutable field.
             */
            class AutocompleteItem(
                val title: String? = null,
                val code: String,
                val type: ItemType,
                val subtitle: String? = null,
                val rank: Int,
                val count: Int? = null,
                val action: () -> Unit,
                val highlighted: Boolean = false,
                val enabled: Boolean,
                var selected: Boolean = false,
                val selectable: Boolean = false,
                val children: List<AutocompleteItem>? = null
            ) {
                enum class ItemType {
                    AIRPORT,
                    MULTIPORT,
                    CITY,
                    COUNTRY,
                    REGION,
                    OTHER,
                    ANY,
                    HOTEL
                }

                /**
                 * Equality uses code and type only: two items with the same code and type CITY are
                 * equal even if title, rank or selected differ, while the same code as AIRPORT and
                 * as CITY are not.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other?.javaClass != javaClass) return false

                    other as AutocompleteItem

                    if (code != other.code) return false
                    if (type != other.type) return false

                    return true
                }

                override fun hashCode(): Int {
                    var result = code.hashCode()
                    result = 31 * result + type.hashCode()
                    return result
                }
            }

            enum class ResourceType {
                ANIMATION,
                IMAGE,
            }
        }
    }

    /**
     * Events sent from the module to its caller rather than to the view; AskForLocationPermission
     * carries the callback to run once permission is granted.
     */
    sealed class OutgoingEvents {
        object Close : OutgoingEvents()
        class AskForLocationPermission(val autocompleteScope: AutocompleteScope,
                                       val onPermissionGranted: () -> Unit) : OutgoingEvents()
    }

    fun setOutgoingEventListener(listener: (OutgoingEvents) -> Unit)

    /**
     * Every builder except createSuggestion, createValidationError and createLoadingProgress takes
     * a listener of the same function type that View.setEventListener accepts.
     */
    interface ViewModelFactory {
        // Builds a new InitialState from an existing one plus recently used places;
        // refreshInitialState takes the same inputs minus those places.
        fun updateInitialState(
            initialState: View.ViewModel.InitialState,
            recentlyUsedPlaces: List<Place>,
            config: AutocompleteConfig,
            selectedPlaces: List<Place>,
            listener: (View.UIEvents) -> Unit
        ): View.ViewModel.InitialState

        fun createLoadingError(
            selectedPlaces: List<Place>,
            listener: (View.UIEvents) -> Unit
        ): View.ViewModel.LoadingError

        fun createAutocompleteResult(
            searchTerm: String,
            config: AutocompleteConfig,
            places: List<Place>,
            selectedPlaces: List<Place>,
            listener: (View.UIEvents) -> Unit
        ): View.ViewModel.AutocompleteResult

        fun createBottomBar(
            config: AutocompleteConfig,
            selectedPlaces: List<Place>,
            listener: (View.UIEvents) -> Unit
        ): View.ViewModel.BottomBar

        // Unlike the other builders, this one also takes the expanded flag and the nearby places
        // directly.
        fun createInitialState(
            config: AutocompleteConfig,
            selectedPlaces: List<Place>,
            listener: (View.UIEvents) -> Unit,
            expanded: Boolean,
            nearby: List<Place>
        ): View.ViewModel.InitialState

        fun createSuggestion(type: AggregationResult.SuggestionType): View.ViewModel.Suggestion

        fun createNoResultsFound(
            selectedPlaces: List<Place>,
            listener: (View.UIEvents) -> Unit
        ): View.ViewModel.NoResultsFound

        fun createSearchTermTooShort(
            selectedPlaces: List<Place>,
            listener: (View.UIEvents) -> Unit
        ): View.ViewModel.SearchTermTooShort

        // Takes and returns the general ViewModel type, so the caller gets no guarantee the
        // concrete state type is kept.
        fun withSelectedPlaces(
            viewModel: View.ViewModel,
            selectedPlaces: List<Place>,
            listener: (View.UIEvents) -> Unit
        ): View.ViewModel

        fun refreshInitialState(
            initialState: View.ViewModel.InitialState,
            config: AutocompleteConfig,
            selectedPlaces: List<Place>,
            listener: (View.UIEvents) -> Unit
        ): View.ViewModel.InitialState

        // Many errors go in and a single ValidationError with one message comes out.
        fun createValidationError(errors: List<Throwable>): View.ViewModel.ValidationError

        // The add flag chooses between adding the place to the selection and removing it.
        fun withSelectedPlace(
            viewModel: View.ViewModel,
            place: Place,
            listener: (View.UIEvents) -> Unit,
            add: Boolean
        ): View.ViewModel

        fun createLoadingProgress(): View.ViewModel.LoadingProgress
    }
}
