/*
 * Runs between start and stop. start opens a main-dispatcher scope and, inside it, reads the
 * remote configuration held in memory, fetching it when there is none. It then shows the
 * persons-with-disabilities number on the bound view. stop cancels that scope.
 */
package com.lorrerio.v2.presentation.accessibility.screen

import com.lorrerio.service.accessibility.AccessibilityApi
import com.lorrerio.service.remoteconfig.bizon.BizonRemoteConfigService
import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.shared.accessibility.screen.AccessibilityInfoScreenView
import com.lorrerio.v2.presentation.shared.components.Screen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Accessibility info: the number of the customer service for persons with disabilities, from the
 * remote (Bizon) configuration; fetched first when the configuration has not arrived yet.
 */
class AccessibilityInfoScreen(
    private val bizonRemoteConfigService: BizonRemoteConfigService,
    accessibility: AccessibilityApi,
    private val uiContext: UIContext,
    resourcesProvider: ResourcesProvider,
) : Screen<AccessibilityInfoScreenView> {

    /**
     * Read only when the configuration arrives, not when start runs.
     */
    private var view: AccessibilityInfoScreenView? = null
    private var scope: CoroutineScope? = null

    override fun bindView(view: AccessibilityInfoScreenView) {
        this.view = view
    }

    override fun start() {
        val scope = CoroutineScope(SupervisorJob() + uiContext.dispatchers().main).also { scope = it }
        scope.launch {
            val configuration = bizonRemoteConfigService.configuration ?: bizonRemoteConfigService.fetch()
            // A missing configuration or number is still passed to show as null, so the module
            // decides what to display without a number.
            view?.binding?.accessibilityInfoModule?.show(configuration?.callCenter?.personsWithDisabilitiesNumber)
        }
    }

    override fun stop() {
        // Cancels the coroutine started by start. Setting the scope to null makes a second stop do
        // nothing.
        scope?.cancel()
        scope = null
    }
}
