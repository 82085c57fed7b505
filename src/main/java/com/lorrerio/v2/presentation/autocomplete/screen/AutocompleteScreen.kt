package com.lorrerio.v2.presentation.autocomplete.screen

import com.lorrerio.v2.autocomplete.domain.capabilities.Place
import com.lorrerio.v2.presentation.autocomplete.module.AutocompleteModule
import com.lorrerio.v2.presentation.autocomplete.module.AutocompleteModuleImpl
import com.lorrerio.v2.presentation.services.location.LocationService
import com.lorrerio.v2.presentation.shared.autocomplete.module.AutocompleteModuleView
import com.lorrerio.v2.presentation.shared.components.Screen

/**
 * The autocomplete screen: runs the autocomplete module on its view and, when the module closes,
 * hands the picked places (none when the user just closed it) to [onClose]. A nearby search goes on
 * only with the location permission; without it [onLocationNeeded] asks for it.
 */
class AutocompleteScreen(
    private val module: AutocompleteModuleImpl,
    private val locationService: LocationService,
) : Screen<AutocompleteModuleView> {

    /**
     * No-op until the owner sets it.
     */
    var onClose: (List<Place>) -> Unit = {}
    var onLocationNeeded: () -> Unit = {}

    override fun bindView(view: AutocompleteModuleView) {
        // The listener is set before the view is attached, so it is in place for any event the
        // module sends from then on.
        module.setOutgoingEventListener { event ->
            when (event) {
                // The selection is read at close time; closing with nothing picked hands over an
                // empty list.
                AutocompleteModule.OutgoingEvents.Close -> onClose(module.selectedPlaces)
                is AutocompleteModule.OutgoingEvents.AskForLocationPermission ->
                    if (locationService.isPermissionGranted()) event.onPermissionGranted() else onLocationNeeded()
            }
        }
        module.attachView(view)
    }

    override fun start() {
        module.run()
    }

    override fun stop() {
        module.detachView()
    }
}
