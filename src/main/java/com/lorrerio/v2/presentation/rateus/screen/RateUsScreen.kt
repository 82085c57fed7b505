package com.lorrerio.v2.presentation.rateus.screen

import com.lorrerio.service.accessibility.AccessibilityApi
import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.shared.components.Screen
import com.lorrerio.v2.presentation.shared.rateus.module.RateUsModule
import com.lorrerio.v2.presentation.shared.rateus.screen.RateUsScreenView

/**
 * The screen the user opens to rate the app: it asks, whatever was answered before, and closes
 * once answered.
 */
class RateUsScreen(
    private val accessibilityApi: AccessibilityApi,
    uiContext: UIContext,
    resourcesProvider: ResourcesProvider,
) : Screen<RateUsScreenView> {

    /** Called when the user has answered, to close the screen. */
    var onClose: () -> Unit = {}

    override fun bindView(view: RateUsScreenView) {
        // askAlways = true asks even after an earlier answer. The callback runs once the user
        // answers and closes the screen through onClose.
        view.binding.rateUsModule.show(RateUsModule(view.context, accessibilityApi, askAlways = true)) { onClose() }
    }

    /**
     * Nothing to start or stop; the module does all its work from bindView.
     */
    override fun start() {
    }

    override fun stop() {
    }
}
