/*
 * Module that creates the info menu's InfoScreen from the four services the component passes in.
 */
package com.lorrerio.v2.presentation.info.home.screen

import com.lorrerio.service.accessibility.AccessibilityApi
import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.userzone.info.screen.InfoScreen
import com.lorrerio.v2.services.pushnotification.PushTokenRepository

/** Builds the info menu screen (ServicesComponentModule_ProvideScreenFactory calls it). */
open class ServicesComponentModule {
    /**
     * Builds a new InfoScreen on each call, with no caching of its own. Sharing one screen is left
     * to the component's DoubleCheck wrapper.
     */
    open fun provideScreen(
        accessibilityApi: AccessibilityApi,
        uiContext: UIContext,
        resourcesProvider: ResourcesProvider,
        pushTokenRepository: PushTokenRepository,
    ): InfoScreen = InfoScreen(accessibilityApi, uiContext, resourcesProvider, pushTokenRepository)
}
