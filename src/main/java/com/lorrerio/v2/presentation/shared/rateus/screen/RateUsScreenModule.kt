/*
 * Creates a new RateUsScreen from the accessibility API, the UI context and the resources provider
 * passed in. The class and the method are open, so a subclass can override them.
 */
package com.lorrerio.v2.presentation.shared.rateus.screen

import com.lorrerio.service.accessibility.AccessibilityApi
import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.presentation.rateus.screen.RateUsScreen
import com.lorrerio.v2.presentation.shared.UIContext

/** Builds the rate-us screen (RateUsScreenModule_ProvideScreenFactory calls it). */
open class RateUsScreenModule {
    open fun provideScreen(
        accessibility: AccessibilityApi,
        uiContext: UIContext,
        resourcesProvider: ResourcesProvider,
    ): RateUsScreen = RateUsScreen(accessibility, uiContext, resourcesProvider)
}
