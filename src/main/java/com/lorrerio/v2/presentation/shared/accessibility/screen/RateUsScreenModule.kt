/*
 * Builds the accessibility info screen from the services it is given; both class and method are
 * open, so a subclass can return a different screen.
 */
package com.lorrerio.v2.presentation.shared.accessibility.screen

import com.lorrerio.service.accessibility.AccessibilityApi
import com.lorrerio.service.remoteconfig.bizon.BizonRemoteConfigService
import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.presentation.accessibility.screen.AccessibilityInfoScreen
import com.lorrerio.v2.presentation.shared.UIContext

/** Builds the accessibility info screen (RateUsScreenModule_ProvideScreenFactory of this package calls it). */
open class RateUsScreenModule {
    /**
     * Passes its four arguments unchanged, in the same order, to the screen constructor; a new
     * screen is made on each call.
     */
    open fun createScreen(
        bizonRemoteConfigService: BizonRemoteConfigService,
        accessibility: AccessibilityApi,
        uiContext: UIContext,
        resourcesProvider: ResourcesProvider,
    ): AccessibilityInfoScreen = AccessibilityInfoScreen(bizonRemoteConfigService, accessibility, uiContext, resourcesProvider)
}
