/*
 * Holds the search settings chosen by AutocompleteActivity and turns them into an
 * AutocompleteScreen when the component asks. createScreen picks the last-picked-places store for
 * the scope. It passes that store's getAll and add to AutocompleteModuleImpl as function
 * references, along with the config, data provider and dispatchers. The module is then wrapped
 * with the location service in the screen.
 */
package com.lorrerio.v2.presentation.shared.autocomplete.screen

import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.autocomplete.infrastructure.AutocompleteDataProvider
import com.lorrerio.v2.infrastructure.autocomplete.lastpickplace.SharedPreferencesLastPickPlacesFlightsRepositoryLocalDataStore
import com.lorrerio.v2.infrastructure.autocomplete.lastpickplace.SharedPreferencesLastPickPlacesHotelsRepositoryLocalDataStore
import com.lorrerio.v2.infrastructure.common.autocomplete.AutocompleteConfigProvider
import com.lorrerio.v2.presentation.autocomplete.module.AutocompleteConfig
import com.lorrerio.v2.presentation.autocomplete.module.AutocompleteModuleImpl
import com.lorrerio.v2.presentation.autocomplete.module.AutocompleteScope
import com.lorrerio.v2.presentation.autocomplete.module.AutocompleteViewModelFactory
import com.lorrerio.v2.presentation.autocomplete.screen.AutocompleteScreen
import com.lorrerio.v2.presentation.services.location.LocationService
import com.lorrerio.v2.presentation.shared.UIContext
import com.russhwolf.settings.Settings

/**
 * Builds the autocomplete screen for a search (flights or hotels): the places come from the
 * autocomplete service and the last picked ones from the search's own store in [settings].
 */
class ServicesComponentModule(
    private val scope: AutocompleteScope,
    private val config: AutocompleteConfig,
    private val dataProvider: AutocompleteDataProvider,
    private val configProvider: AutocompleteConfigProvider,
    private val settings: Settings,
) {
    /**
     * Makes a new screen on each call; the component's DoubleCheck is what keeps one per
     * component.
     */
    fun createScreen(uiContext: UIContext, locationService: LocationService, resourcesProvider: ResourcesProvider): AutocompleteScreen {
        // One view model factory per screen, built from the resources available at creation.
        val factory = AutocompleteViewModelFactory(resourcesProvider.getResources())
        // Used as an expression, so the compiler needs a branch for every scope value; both scopes
        // use separate stores over the same settings.
        val module = when (scope) {
            AutocompleteScope.FLIGHTS -> SharedPreferencesLastPickPlacesFlightsRepositoryLocalDataStore(settings).let {
                // The module gets only the store's getAll and add, as function references, along
                // with the UI context's dispatchers.
                AutocompleteModuleImpl(config, scope, dataProvider, configProvider, it::getAll, it::add, factory, uiContext.dispatchers())
            }
            AutocompleteScope.HOTELS -> SharedPreferencesLastPickPlacesHotelsRepositoryLocalDataStore(settings).let {
                AutocompleteModuleImpl(config, scope, dataProvider, configProvider, it::getAll, it::add, factory, uiContext.dispatchers())
            }
        }
        return AutocompleteScreen(module, locationService)
    }
}
